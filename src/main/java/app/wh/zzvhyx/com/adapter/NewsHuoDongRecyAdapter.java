/*
 * Shows InformationBean items as activity-news rows, each with its time, title and a rounded
 * thumbnail loaded through Glide. Tapping a row opens NewsDetailActivity with the article id and
 * the fixed title "活动". setListData replaces the list and redraws every row. onBindViewHolder and
 * getItemCount both read that one list, so it must not be null.
 */
package app.wh.zzvhyx.com.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.InformationBean;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.NewsDetailActivity;
import app.wh.zzvhyx.com.ui.dialog.TipsDialog;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class NewsHuoDongRecyAdapter extends RecyclerView.Adapter<NewsHuoDongRecyAdapter.SYViewHolder> {
    private TipsDialog giftDialog;
    /**
     * Starts empty so getItemCount returns 0 before any data is set.
     */
    private List<InformationBean> listData = new ArrayList<>();
    private FragmentActivity activity;

    public NewsHuoDongRecyAdapter(FragmentActivity mActivity) {
        this.activity = mActivity;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later edits to it show only after another
     * notify call.
     */
    public void setListData(List<InformationBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_information_activitys, parent, false);
        return new SYViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SYViewHolder mHolder, int position) {
        final InformationBean bean = listData.get(position);
        mHolder.tvTime.setText(bean.getCreate_time());
        mHolder.tvMsg.setText(bean.getPost_title());
        Glide.with(MCUtils.con)
                .load(bean.getThumbnail())
                .apply(GlideUtils.getInstance().getApply())
                .into(mHolder.imgIcon);
        // Only the last row gets a bottom margin of 43 pt converted to pixels: with 5 rows,
        // position 4 gets it and positions 0 to 3 get 0. The else branch matters because holders
        // are recycled, and one that last showed the final row would otherwise keep the margin.
        int bot = 0;
        if (position == listData.size() - 1) {
            bot = AdaptScreenUtils.pt2Px(43);
        } else {
            bot = 0;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mHolder.rootLl.getLayoutParams();
        lp.bottomMargin = bot;
        mHolder.rootLl.setLayoutParams(lp);
        // Set again on every bind so the listener captures the bean at this position, not one from
        // an earlier use of the holder.
        mHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, NewsDetailActivity.class);
                intent.putExtra("article_id", bean.getArticle_id());
                intent.putExtra("title", "活动");
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.ll_information_root)
        LinearLayout rootLl;
        private final View view;

        public SYViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
            // Set once per holder because the radius does not depend on the row's data.
            imgIcon.setCornerRadius(9);
        }
    }
}
