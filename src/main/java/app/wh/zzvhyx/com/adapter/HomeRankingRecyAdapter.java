/*
 * Shows a list of RankingBean as numbered rows of item_home_ranking. setListData swaps in the list
 * and redraws every row. onBindViewHolder fills the row's text, loads the icon through Glide and
 * sets a click that opens GameDetActivity for that row's game. The holder's fields are filled by
 * the matching _ViewBinding class through ButterKnife.bind.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.RankingBean;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏排行: numbered game rows; tapping a row opens the game detail screen.
 */
public class HomeRankingRecyAdapter extends RecyclerView.Adapter<HomeRankingRecyAdapter.SYViewHolder> {
    /**
     * Starts empty, so no rows show until setListData is called.
     */
    private List<RankingBean> listData = new ArrayList<>();
    private Activity activity;

    public HomeRankingRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setListData(List<RankingBean> listData) {
        // Keeps the caller's list itself; notifyDataSetChanged redraws all rows without per-item
        // animation.
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_ranking, parent, false);
        return new SYViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        final RankingBean bean = listData.get(position);
        // Rank is 1-based, so the row at position 0 shows 1.
        holder.tvNum.setText(String.valueOf(position + 1));
        holder.tvGameName.setText(bean.getGame_name());
        // For example, type RPG, size 1.2G and 300 downloads give "RPG | 1.2G | 300人下载".
        holder.tvType.setText(bean.getGame_type_name() + " | " + bean.getGame_size() + " | " + bean.getDow_num() + "人下载");
        holder.tvFeatures.setText(bean.getFeatures());
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        // The listener is set again on every bind, so a recycled holder opens the game of the bean
        // it now shows.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                // String concatenation turns the id into a String extra under game_id, whatever
                // type getId returns.
                intent.putExtra("game_id", "" + bean.getId());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_features)
        TextView tvFeatures;
        /**
         * The whole row view is kept so onBindViewHolder can attach the row's click listener to
         * it.
         */
        private final View view;

        public SYViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
        }
    }
}
