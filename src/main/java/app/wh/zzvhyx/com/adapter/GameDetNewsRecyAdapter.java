/*
 * Lists a game's news posts, each row showing a coloured category label and the post title.
 * setData hands over the list and redraws. onBindViewHolder matches the category name against four
 * fixed names to pick the label's background and text, and it makes the whole row open
 * NewsDetailActivity with the post's article id.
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
import app.wh.zzvhyx.com.bean.GameDeiNewsBean;
import app.wh.zzvhyx.com.ui.activity.NewsDetailActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class GameDetNewsRecyAdapter extends RecyclerView.Adapter<GameDetNewsRecyAdapter.SYViewHolder> {
    private Activity activity;
    private ArrayList<GameDeiNewsBean> gameDeiNewsBeans;

    /**
     * The activity serves as the Intent's context and starts NewsDetailActivity.
     */
    public GameDetNewsRecyAdapter(Activity act) {
        this.activity = act;
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_game_det_news, parent, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        final GameDeiNewsBean gameDeiNewsBean = gameDeiNewsBeans.get(position);
        // Four separate exact-string checks (event, announcement, news, guide); at most one can
        // match, and getCategory_name must be non-null for equals to be called.
        if (gameDeiNewsBean.getCategory_name().equals("活动")) {
            holder.tvLable.setBackgroundResource(R.drawable.news_lable_hong_bg);
            holder.tvLable.setText("活动");
        }
        if (gameDeiNewsBean.getCategory_name().equals("公告")) {
            holder.tvLable.setBackgroundResource(R.drawable.news_lable_lv_bg);
            holder.tvLable.setText("公告");
        }
        if (gameDeiNewsBean.getCategory_name().equals("资讯")) {
            holder.tvLable.setBackgroundResource(R.drawable.news_lable_cheng_bg);
            holder.tvLable.setText("资讯");
        }
        if (gameDeiNewsBean.getCategory_name().equals("攻略")) {
            holder.tvLable.setBackgroundResource(R.drawable.news_lable_lan_bg);
            holder.tvLable.setText("攻略");
        }
        holder.tvTitle.setText(gameDeiNewsBean.getPost_title());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, NewsDetailActivity.class);
                // "title" takes the category name, as the news tabs pass theirs.
                intent.putExtra("article_id", gameDeiNewsBean.getArticle_id());
                intent.putExtra("title", gameDeiNewsBean.getCategory_name());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setData supplies a list, so the null list is never indexed.
        return gameDeiNewsBeans == null ? 0 : gameDeiNewsBeans.size();
    }

    /**
     * Keeps the caller's list itself and redraws all rows.
     */
    public void setData(ArrayList<GameDeiNewsBean> gameDeiNewsBeans) {
        this.gameDeiNewsBeans = gameDeiNewsBeans;
        notifyDataSetChanged();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        @BindView(R.id.tv_lable)
        TextView tvLable;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public SYViewHolder(View view) {
            super(view);
            // Fills the fields before the holder is used; the row view is kept so onBindViewHolder
            // can set its click listener.
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }
}
