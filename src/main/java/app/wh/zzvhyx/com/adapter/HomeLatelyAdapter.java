/*
 * Lists recently played games in a RecyclerView. Each row shows an icon and a name, with
 * edge-aware margins. Tapping a row starts the H5 game only for a logged-in user; otherwise it
 * opens the login flow. The data comes in through setListData, which replaces the list and redraws
 * all rows.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.HomeDataBean;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.tools.PromoteTools;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HomeLatelyAdapter extends RecyclerView.Adapter<HomeLatelyAdapter.ViewHolder> {
    private List<HomeDataBean.RecentPlayBean> listData = new ArrayList<>();
    private Activity activity;

    public HomeLatelyAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The list is replaced and not copied. The full refresh matters because every row's margins
     * depend on the list size.
     */
    public void setListData(List<HomeDataBean.RecentPlayBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeLatelyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_lately, parent, false);
        return new HomeLatelyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeLatelyAdapter.ViewHolder holder, int position) {
        final HomeDataBean.RecentPlayBean bean = listData.get(position);
        holder.tvGameName.setText(bean.getGame_name());
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);

        int paddingL = 0;
        int paddingR = 0;
        // Outer rows get 30pt on their outer side and inner sides get 20pt. For three items,
        // position 0 gets left 30 and right 20, position 1 gets 20 and 20, and position 2 gets 20
        // and 30. A single item is both first and last, so it gets 30 on both sides.
        if (position == 0) {
            paddingL = AdaptScreenUtils.pt2Px(30);
        } else {
            paddingL = AdaptScreenUtils.pt2Px(20);
        }

        if (position == listData.size() - 1) {
            paddingR = AdaptScreenUtils.pt2Px(30);
        } else {
            paddingR = AdaptScreenUtils.pt2Px(20);
        }
        // Both margins are written on every bind because a recycled row may carry an edge margin
        // from its previous position.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.rootLl.getLayoutParams();
        layoutParams.leftMargin = paddingL;
        layoutParams.rightMargin = paddingR;
        holder.rootLl.setLayoutParams(layoutParams);

        // Login is checked at tap time, not at bind time, so a user who logs in after the list was
        // drawn can play without a refresh.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SQLiteDbHelper.getUser() == null) {
                    CHLLoginManager.getInstance().launcherLogin(activity);
                } else {
                    // The URL is built as OPEN_H5_GAME, then the game id, then "/pid/", then the
                    // promote id. The game's screen type is passed along with it.
                    MCUtils.getAuthCodePlayH5Game(activity, HttpCom.OPEN_H5_GAME + bean.getGame_id() + "/pid/" + PromoteTools.getInstance().getPromoteId(),
                            bean.getScreen_type());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.ll_home_lately)
        LinearLayout rootLl;
        private final View view;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
            // The icon corner radius is set once here, because the holder is reused for other
            // positions.
            imgIcon.setCornerRadius(9);
        }
    }
}
