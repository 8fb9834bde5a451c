/*
 * Shows a list of articles, each with a thumbnail, a shortened title and a time, and opens
 * NewsDetailActivity with the article id when a row is tapped. The adapter starts with an empty
 * list, so it shows nothing until setData hands it a list. It keeps that list by reference and
 * redraws every row.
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
import app.wh.zzvhyx.com.bean.HomeDataBean;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.NewsDetailActivity;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GameNewsRecyAdapter extends RecyclerView.Adapter<GameNewsRecyAdapter.SYViewHolder> {
    private Activity activity;
    private List<HomeDataBean.ArticleBean> objects = new ArrayList<>();

    public GameNewsRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_news, parent, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        final HomeDataBean.ArticleBean articleBean = objects.get(position);
        // The same drawable stands in while the thumbnail loads and when loading fails.
        Glide.with(MCUtils.con).load(articleBean.getThumbnail()).placeholder(R.drawable.error_img_bg1).error(R.drawable.error_img_bg1).into(holder.imgIcon);
        holder.tvTime.setText(articleBean.getCreate_time());
        // Titles over 26 characters are cut to their first 26 plus an ellipsis, so a 30-character
        // title shows 26 characters followed by "...".
        if (articleBean.getPost_title().length() > 26) {
            holder.tvTitle.setText(articleBean.getPost_title().substring(0, 26) + "...");
        } else {
            holder.tvTitle.setText(articleBean.getPost_title());
        }
        // The divider view is hidden only under the last row, so rows are separated but the list
        // has no trailing line.
        if (position == objects.size() - 1) {
            holder.newV.setVisibility(View.GONE);
        } else {
            holder.newV.setVisibility(View.VISIBLE);
        }
        // holder.view is the row's root view, the same one passed to the holder constructor, so a
        // tap anywhere on the row opens the article.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NewsDetailActivity.class);
                intent.putExtra("article_id", articleBean.getArticle_id());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    /**
     * Replaces the list and redraws every row, since the old positions may no longer match the new
     * data.
     */
    public void setData(List<HomeDataBean.ArticleBean> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.view_home_news)
        View newV;
        private final View view;

        public SYViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
            imgIcon.setCornerRadius(5);
        }
    }

}
