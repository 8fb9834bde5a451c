/*
 * Shows a fixed list of MyGridBean entries as grid cells, one of which may carry a red dot.
 * setShowPoint picks the dotted position and redraws all cells. onBindViewHolder shows the dot on
 * that position only and sets a click that first requires a logged-in user and then acts by
 * position. Some positions pass an address constant to MCUtils.getAuthCode, one opens
 * MyCashBackActivity, and one opens MyMsgActivity after clearing the dots.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.MyGridBean;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.MainActivity;
import app.wh.zzvhyx.com.ui.activity.MyCashBackActivity;
import app.wh.zzvhyx.com.ui.activity.MyMsgActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

/**
 * 我的 - 玩家常用 grid: position decides the click target, in the order HomeMyFragment builds the
 * list (代金券, 邀请奖励, 试玩有奖, 小号管理, 我的返利, 消息中心, 我的客服).
 */
public class MyCommonWanjiaRecyAdapter extends RecyclerView.Adapter<MyCommonWanjiaRecyAdapter.GridViewHolder> {
    private ArrayList<MyGridBean> listData;
    private Activity activity;
    /**
     * Position whose red dot shows; -1 shows none.
     */
    private int showPoint = -1;

    public MyCommonWanjiaRecyAdapter(ArrayList<MyGridBean> listData, Activity activity) {
        this.listData = listData;
        this.activity = activity;
    }

    /**
     * Redraws every cell, not just the old and new dotted ones. Any value outside the list, such
     * as -1, hides all dots.
     */
    public void setShowPoint(int showPoint) {
        this.showPoint = showPoint;
        notifyDataSetChanged();
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_common, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, final int position) {
        MyGridBean bean = listData.get(position);
        holder.imgIcon.setImageDrawable(bean.img);
        holder.tvTitle.setText(bean.name);
        // Set on every bind, so a recycled cell drops a dot it showed before; after
        // setShowPoint(5), only the sixth cell shows it.
        holder.imgPoint.setVisibility(position == showPoint ? View.VISIBLE : View.GONE);
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a stored user, only the login flow starts.
                if (SQLiteDbHelper.getUser() == null) {
                    CHLLoginManager.getInstance().launcherLogin(activity);
                    return;
                }
                // The order of the cases must match the list built for this grid; positions above
                // 6 do nothing.
                switch (position) {
                    case 0:
                        MCUtils.getAuthCode(activity, HttpCom.COUPON_URL);
                        break;
                    case 1:
                        MCUtils.getAuthCode(activity, HttpCom.INVITE_URL);
                        break;
                    case 2:
                        MCUtils.getAuthCode(activity, HttpCom.TPLAY_URL);
                        break;
                    case 3:
                        MCUtils.getAuthCode(activity, HttpCom.TRUMPET_URL);
                        break;
                    case 4:
                        activity.startActivity(new Intent(activity, MyCashBackActivity.class));
                        break;
                    case 5:
                        // Opening the message centre clears both unread dots.
                        setShowPoint(-1);
                        // MainActivity.instance may be null when the main screen is not alive, so
                        // its dots are cleared only if it exists.
                        if (MainActivity.instance != null) {
                            MainActivity.instance.hideMsgDots();
                        }
                        activity.startActivity(new Intent(activity, MyMsgActivity.class));
                        break;
                    case 6:
                        MCUtils.getAuthCode(activity, HttpCom.MY_SERVICE);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        @BindView(R.id.iv_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_point)
        View imgPoint;

        public GridViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }
}
