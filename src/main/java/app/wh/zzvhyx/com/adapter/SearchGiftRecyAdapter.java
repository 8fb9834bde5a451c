/*
 * Shows gift search results by name; tapping one opens GiftDetActivity with the gift id as a
 * string extra. Data arrives through setData, which redraws the whole list. Until then the list is
 * null and getItemCount reports 0, so no row is bound.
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
import app.wh.zzvhyx.com.bean.SearchBean;
import app.wh.zzvhyx.com.ui.activity.GiftDetActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SearchGiftRecyAdapter extends RecyclerView.Adapter<SearchGiftRecyAdapter.SYViewHolder> {
    private List<SearchBean.GiftBean> gameBeans;
    private Activity activity;

    public SearchGiftRecyAdapter(Activity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new SYViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SYViewHolder mHolder, int position) {
        final SearchBean.GiftBean giftBean = gameBeans.get(position);
        mHolder.tvName.setText(giftBean.getGiftbag_name());
        mHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, GiftDetActivity.class);
                // The id becomes a String through concatenation, so the detail screen has to read
                // gift_id as a string extra.
                intent.putExtra("gift_id", giftBean.getGift_id() + "");
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which covers both the time before setData and a null passed
        // to it.
        return gameBeans == null ? 0 : gameBeans.size();
    }

    /**
     * Keeps the caller's list reference and refreshes all rows at once, with no per-item change
     * events.
     */
    public void setData(List<SearchBean.GiftBean> gameBeans) {
        this.gameBeans = gameBeans;
        notifyDataSetChanged();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        private final View view;

        public SYViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
        }
    }
}
