/*
 * Shows InformationBean items as news rows, each with its time, title and a Glide-loaded thumbnail
 * with corner radius 4. Tapping a row opens NewsDetailActivity with the article id and the title
 * given to the constructor, so the same adapter can back lists that differ only in that title.
 * setListData swaps in a new list and redraws all rows.
 */
package app.wh.zzvhyx.com.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class NewsRecyAdapter extends RecyclerView.Adapter<NewsRecyAdapter.SYViewHolder> {
    private TipsDialog giftDialog;
    private List<InformationBean> listData = new ArrayList<>();
    private FragmentActivity activity;
    /**
     * Passed on unchanged as the "title" extra of every detail screen this adapter opens.
     */
    private String title = "";

    public NewsRecyAdapter(FragmentActivity mActivity, String title) {
        this.activity = mActivity;
        this.title = title;
    }

    /**
     * Stores the given reference, so the list must be non-null for getItemCount and binding to
     * work.
     */
    public void setListData(List<InformationBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_information_infomation, parent, false);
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
        // Only the article id varies per row; title is set once in the constructor and is the same
        // for every tap.
        mHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, NewsDetailActivity.class);
                intent.putExtra("article_id", bean.getArticle_id());
                intent.putExtra("title", title);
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
        private final View view;

        public SYViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
            // Set once in the constructor because the radius is the same for every row.
            imgIcon.setCornerRadius(4);
        }
    }
}
