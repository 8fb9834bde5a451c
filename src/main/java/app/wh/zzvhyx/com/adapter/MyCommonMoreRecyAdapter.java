/*
 * Shows a fixed list of MyGridBean entries as icon-and-title grid cells. A click on a cell first
 * requires a logged-in user and sends the user to login if there is none. Otherwise the cell's
 * position picks the action: three positions open local screens and the fourth passes an address
 * constant to MCUtils.getAuthCode. The list is given once in the constructor, and the adapter has
 * no method to replace it.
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
import app.wh.zzvhyx.com.ui.activity.GameBillActivity;
import app.wh.zzvhyx.com.ui.activity.MyGameActivity;
import app.wh.zzvhyx.com.ui.activity.MyGiftActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

/**
 * 我的 - 更多 grid: position decides the click target, in the order HomeMyFragment builds the list
 * (我的游戏, 我的礼包, 游戏账单, 投诉反馈).
 */
public class MyCommonMoreRecyAdapter extends RecyclerView.Adapter<MyCommonMoreRecyAdapter.GridViewHolder> {
    /**
     * The order of this list must match the switch in onBindViewHolder; moving an entry changes
     * which screen its cell opens.
     */
    private ArrayList<MyGridBean> listData;
    private Activity activity;

    public MyCommonMoreRecyAdapter(ArrayList<MyGridBean> listData, Activity activity) {
        this.listData = listData;
        this.activity = activity;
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
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no stored user, the login flow starts and the click does nothing else.
                if (SQLiteDbHelper.getUser() == null) {
                    CHLLoginManager.getInstance().launcherLogin(activity);
                    return;
                }
                // position is the value captured at bind time; any position above 3 falls through
                // and does nothing.
                switch (position) {
                    case 0:
                        activity.startActivity(new Intent(activity, MyGameActivity.class));
                        break;
                    case 1:
                        activity.startActivity(new Intent(activity, MyGiftActivity.class));
                        break;
                    case 2:
                        activity.startActivity(new Intent(activity, GameBillActivity.class));
                        break;
                    case 3:
                        MCUtils.getAuthCode(activity, HttpCom.FEEDBACK);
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

        public GridViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills imgIcon and tvTitle through the matching _ViewBinding class,
            // so those fields must stay non-private.
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }
}
