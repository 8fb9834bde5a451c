/*
 * Lists game server entries with icon, game name, server name, start time and up to three tags,
 * each row with a remind button that toggles a notice. A tap on the button asks a logged-in user's
 * session to post the server id to SERVER_NOTICE, and on success flips the bean's notice_status
 * and the button style; a user who is not logged in is sent to login instead. Tapping the row
 * opens GameDetActivity for the game. Margins and backgrounds are chosen by position so the whole
 * list reads as one card.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.ServerAfterBean;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.model.Utils;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ServerAfterAdapter extends RecyclerView.Adapter<ServerAfterAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Starts empty so getItemCount is 0 before setListData is called.
     */
    private List<ServerAfterBean> listData = new ArrayList<>();

    public ServerAfterAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the list by reference and redraws every row, since position-based styling of the
     * first and last rows can change.
     */
    public void setListData(List<ServerAfterBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server_after, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ServerAfterBean bean = listData.get(position);
        // Loads the icon into the rounded image view with the shared request options from
        // GlideUtils.
        Glide.with(MCUtils.con)
                .load(bean.getIcon())
                .apply(GlideUtils.getInstance().getApply())
                .into(holder.imgIcon);
        holder.tvGameName.setText(bean.getGame_name());
        holder.tvServerName.setText(bean.getServer_name());
        holder.tvTime.setText(bean.getStart_time());
        // notice_status 0 shows "提醒" in the main color on the outlined background; any other value
        // shows "取消" in white on the filled one. Both branches set text, color and background
        // because recycled holders keep the previous row's styling.
        if (bean.getNotice_status() == 0) {
            holder.btnRemind.setText("提醒");
            holder.btnRemind.setTextColor(activity.getResources().getColor(R.color.mch_main_color));
            holder.btnRemind.setBackgroundResource(R.drawable.btn_down_lan_bg);
        } else {
            holder.btnRemind.setText("取消");
            holder.btnRemind.setTextColor(Color.parseColor("#ffffff"));
            holder.btnRemind.setBackgroundResource(R.drawable.circle_lan_bg);
        }
        holder.btnRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored user, the tap starts login and sends no request; the tap is not
                // repeated after logging in.
                if (SQLiteDbHelper.getUser() == null) {
                    CHLLoginManager.getInstance().launcherLogin(activity);
                } else {
                    PostRequest<McResponse<Object>> request =
                            OkGo.<McResponse<Object>>post(HttpCom.SERVER_NOTICE).tag(this);
                    // Only server_id is sent, so the same request is made whether the reminder is
                    // being set or cancelled.
                    request.params("server_id", bean.getServer_id());
                    request.execute(new JsonCallback<McResponse<Object>>() {
                        @Override
                        public void onSuccess(Response<McResponse<Object>> response) {
                            // The new state is derived from the bean's current status: 0 becomes 1
                            // with the "取消" style, anything else becomes 0 with the "提醒" style.
                            // The bean is updated too, so a later rebind shows the same state.
                            if (bean.getNotice_status() == 0) {
                                holder.btnRemind.setText("取消");
                                holder.btnRemind.setTextColor(Color.parseColor("#ffffff"));
                                holder.btnRemind.setBackgroundResource(R.drawable.circle_lan_bg);
                                bean.setNotice_status(1);
                            } else {
                                holder.btnRemind.setText("提醒");
                                holder.btnRemind.setTextColor(activity.getResources().getColor(R.color.mch_main_color));
                                holder.btnRemind.setBackgroundResource(R.drawable.btn_down_lan_bg);
                                bean.setNotice_status(0);
                            }
                        }

                        @Override
                        public void onError(Response<McResponse<Object>> response) {
                            // Errors close the loading dialog; a log entry and toast appear only
                            // when the response carries an exception.
                            MCUtils.DissLoadDialog();
                            if (response.getException() != null) {
                                MCLog.e("开服提醒失败", MCUtils.getErrorString(response));
                                MCUtils.TS(MCUtils.getErrorString(response));
                            }
                        }
                    });
                }
            }
        });
        // The tag count decides how many labels show, e.g. two tags show lable1 and lable2 and
        // hide lable3. Only counts 0 through 3 have a case.
        switch (bean.getTag_name().size()) {
            case 3:
                holder.lable1.setVisibility(View.VISIBLE);
                holder.lable2.setVisibility(View.VISIBLE);
                holder.lable3.setVisibility(View.VISIBLE);
                holder.lable1.setText(bean.getTag_name().get(0));
                holder.lable2.setText(bean.getTag_name().get(1));
                holder.lable3.setText(bean.getTag_name().get(2));
                break;
            case 2:
                holder.lable1.setVisibility(View.VISIBLE);
                holder.lable2.setVisibility(View.VISIBLE);
                holder.lable3.setVisibility(View.GONE);
                holder.lable1.setText(bean.getTag_name().get(0));
                holder.lable2.setText(bean.getTag_name().get(1));
                break;
            case 1:
                holder.lable1.setVisibility(View.VISIBLE);
                holder.lable2.setVisibility(View.GONE);
                holder.lable3.setVisibility(View.GONE);
                holder.lable1.setText(bean.getTag_name().get(0));
                break;
            case 0:
                holder.lable1.setVisibility(View.GONE);
                holder.lable2.setVisibility(View.GONE);
                holder.lable3.setVisibility(View.GONE);
                break;
        }
        // The whole row opens the game's detail screen, with the id passed as a String under
        // "game_id".
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                intent.putExtra("game_id", "" + bean.getGame_id());
                activity.startActivity(intent);
            }
        });
        // The layout params object is edited in place; each branch sets both margins because
        // recycled holders keep old values.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.rootV.getLayoutParams();
        // For a 3-item list: position 0 gets a 12dp top margin and bg_white_lr_round10, position 1
        // plain white, position 2 a 12dp bottom margin and bg_white_lrb_round10. A single item
        // stays in this branch with bg_white_round10 and no bottom margin.
        if (position == 0) {
            params.topMargin = Utils.dip2px(activity, 12);
            params.bottomMargin = 0;
            if (listData.size() == 1)
                holder.rootV.setBackgroundResource(R.drawable.bg_white_round10);
            else if (listData.size() > 1)
                holder.rootV.setBackgroundResource(R.drawable.bg_white_lr_round10);
        } else if (position == listData.size() - 1) {
            params.topMargin = 0;
            params.bottomMargin = Utils.dip2px(activity, 12);
            holder.rootV.setBackgroundResource(R.drawable.bg_white_lrb_round10);
        } else {
            params.topMargin = 0;
            params.bottomMargin = 0;
            holder.rootV.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        // The list starts non-null, so this is valid before any data is set.
        return listData.size();
    }

    /**
     * Holds one row's views, filled by ButterKnife from the inflated item_server_after layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.btn_remind)
        TextView btnRemind;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_server_name)
        TextView tvServerName;
        @BindView(R.id.lable_1)
        TextView lable1;
        @BindView(R.id.lable_2)
        TextView lable2;
        @BindView(R.id.lable_3)
        TextView lable3;

        @BindView(R.id.item_root)
        ViewGroup rootV;

        /**
         * The row's root view, kept so onBindViewHolder can attach the click that opens game
         * details.
         */
        private final View view;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
            // This runs after ButterKnife.bind because imgIcon is null until binding assigns it.
            imgIcon.setCornerRadius(9);
        }
    }
}
