/*
 * Shows search results for articles as a list of titles, and opens NewsDetailActivity for the
 * tapped article. The activity given to the constructor inflates nothing; it is used only as the
 * Intent context and to start the detail screen. Rows appear only after setData supplies a list,
 * since the item count is 0 while the list is null.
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
import app.wh.zzvhyx.com.bean.SearchBean;
import app.wh.zzvhyx.com.ui.activity.NewsDetailActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SearchNewsRecyAdapter extends RecyclerView.Adapter<SearchNewsRecyAdapter.SYViewHolder> {

    private Activity activity;
    private List<SearchBean.ArticleBean> gameBeans;

    public SearchNewsRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        SYViewHolder holder = new SYViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final SYViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so the list is non-null here once
        // any row exists.
        final SearchBean.ArticleBean articleBean = gameBeans.get(position);
        holder.tvName.setText(articleBean.getPost_title());
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NewsDetailActivity.class);
                // The article id is passed with its getter's own type under the key "article_id".
                intent.putExtra("article_id", articleBean.getArticle_id());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gameBeans == null ? 0 : gameBeans.size();
    }

    /**
     * Keeps the caller's list by reference, not a copy, and redraws every row; passing null
     * empties the list.
     */
    public void setData(List<SearchBean.ArticleBean> gameBeans) {
        this.gameBeans = gameBeans;
        notifyDataSetChanged();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        private final View view;

        public SYViewHolder(View view) {
            super(view);
            // ButterKnife fills tvName from the row view before the view field is kept for the
            // click listener in onBindViewHolder.
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }
}
