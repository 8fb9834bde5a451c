/*
 * Fills a RecyclerView with recommended games from a list set through setListData. Each row shows
 * the icon, the name and the first tag. Tapping a row opens GameDetActivity with the game id. The
 * list starts empty, so the adapter shows nothing until data arrives.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.HomeDataBean;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HomeH5RecommendAdapter extends RecyclerView.Adapter<HomeH5RecommendAdapter.ViewHolder> {
    private List<HomeDataBean.RecommendBean> listData = new ArrayList<>();
    private Activity activity;

    public HomeH5RecommendAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The list is replaced and not copied, and the full refresh rebinds every row. Passing null
     * would break getItemCount.
     */
    public void setListData(List<HomeDataBean.RecommendBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeH5RecommendAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_h5_recommend, parent, false);
        return new HomeH5RecommendAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeH5RecommendAdapter.ViewHolder holder, int position) {
        final HomeDataBean.RecommendBean bean = listData.get(position);

        holder.tvGameName.setText(bean.getGame_name());
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        // Only the first tag is shown; a game with tags such as two entries shows just entry 0.
        // INVISIBLE, not GONE, keeps the tag's space so rows without tags stay the same height.
        if (bean.getTag_name().size() > 0) {
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(bean.getTag_name().get(0));
        } else {
            holder.tvTag.setVisibility(View.INVISIBLE);
        }

        // A new listener is set per bind so a recycled holder opens the game now at this position.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                intent.putExtra("game_id", bean.getGame_id() + "");
                activity.startActivity(intent);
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
        @BindView(R.id.tv_tag)
        TextView tvTag;
        private final View view;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
            // A radius of 9 is applied once per holder, because holders are reused across
            // positions.
            imgIcon.setCornerRadius(9);
        }
    }
}
