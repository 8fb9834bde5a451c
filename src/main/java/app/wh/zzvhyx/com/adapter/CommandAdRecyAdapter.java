/*
 * Shows a fixed row of four entries, each with an icon and a title picked by its position, and
 * routes taps either to login or to that entry's destination. getItemCount, the display branches
 * in onBindViewHolder and the action branches in the click listener all rely on positions 0 to 3,
 * so they must change together. Every tap first checks for a stored user, and when there is none
 * it opens the login flow instead of acting.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;

public class CommandAdRecyAdapter extends RecyclerView.Adapter<CommandAdRecyAdapter.AdViewHolder> {
        /**
         * The host activity, which the login launcher and MCUtils.getAuthCode receive when an
         * entry is tapped.
         */
        private Activity activity;
        public CommandAdRecyAdapter(Activity activity) {
                this.activity = activity;
        }


        @Override
        public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches the row itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_command_ad, parent, false);

                return new AdViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AdViewHolder holder, final int position) {
                // Position alone decides the content, since there is no backing list: position 2
                // always gets the third icon and title.
                if (position == 0) {
                        holder.imgIcon.setImageResource(R.mipmap.icon_ad_1);
                        holder.tvTitle.setText("任务赚金");
                } else if (position == 1) {
                        holder.imgIcon.setImageResource(R.mipmap.icon_ad_2);
                        holder.tvTitle.setText("试玩有奖");
                } else if (position == 2) {
                        holder.imgIcon.setImageResource(R.mipmap.icon_ad_3);
                        holder.tvTitle.setText("代金券");
                } else if (position == 3) {
                        holder.imgIcon.setImageResource(R.mipmap.icon_ad_4);
                        holder.tvTitle.setText("尊享卡");
                }
                holder.view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                // A null user means nobody is logged in, so the login screen opens
                                // and the entry's action is skipped. The user must tap again after
                                // logging in.
                                if (SQLiteDbHelper.getUser() == null) {
                                        CHLLoginManager.getInstance().launcherLogin(activity);
                                        return;
                                }
                                // Entry 0 posts a bus event tagged main_tab_zj for its
                                // subscribers. Entries 1 to 3 each request an auth code, each with
                                // a different HttpCom URL.
                                if (position == 0) {
                                        BusUtils.post("main_tab_zj");
                                } else if (position == 1) {
                                        MCUtils.getAuthCode(activity, HttpCom.TPLAY_URL);
                                } else if (position == 2) {
                                        MCUtils.getAuthCode(activity, HttpCom.COUPON_URL);
                                } else if (position == 3) {
                                        MCUtils.getAuthCode(activity, HttpCom.MCCARD_URL);
                                }
                        }
                });
        }

        @Override
        public int getItemCount() {
                // Fixed at four to match the position branches above.
                return 4;
        }

        public class AdViewHolder extends RecyclerView.ViewHolder {
                private final View view;
                @BindView(R.id.iv_icon)
                ImageView imgIcon;
                @BindView(R.id.tv_title)
                TextView tvTitle;

                public AdViewHolder(View view) {
                        super(view);
                        // ButterKnife.bind finds CommandAdRecyAdapter$AdViewHolder_ViewBinding and
                        // uses it to fill imgIcon and tvTitle from this row.
                        ButterKnife.bind(this, view);
                        this.view = view;
                }
        }
}
