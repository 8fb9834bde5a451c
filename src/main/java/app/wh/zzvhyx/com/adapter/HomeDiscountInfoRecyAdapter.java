/*
 * Lists discount entries, one row per entry showing its value and title, from a list given through
 * setListData. Each setListData call swaps in the new list reference and redraws every row. Rows
 * have no click handling.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.HomeDiscountInfoEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class HomeDiscountInfoRecyAdapter extends RecyclerView.Adapter<HomeDiscountInfoRecyAdapter.DiscountChildHolder> {

    private static final String TAG = "HomeDiscountInfoRecyAdapter";
    private FragmentActivity activity;
    /**
     * Starts empty, so getItemCount returns 0 until the first setListData.
     */
    private List<HomeDiscountInfoEntity> listData = new ArrayList<>();

    public HomeDiscountInfoRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setListData(List<HomeDiscountInfoEntity> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public DiscountChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_discount_info, parent, false);
        return new DiscountChildHolder(view);
    }

    @Override
    public void onBindViewHolder(DiscountChildHolder holder, int position) {
        final HomeDiscountInfoEntity entity = listData.get(position);
        // The divider shows only at odd positions, so positions 1 and 3 show it and 0 and 2 hide
        // it. It is set on every bind because a recycled holder keeps the previous row's
        // visibility.
        holder.viewLine.setVisibility(position % 2 == 1 ? View.VISIBLE : View.GONE);
        holder.tvDisValue.setText(entity.getDisValue());
        holder.tvDisTitle.setText(entity.getDisTitle());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through the generated binding class, so they can
     * be used as soon as the constructor returns.
     */
    public class DiscountChildHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_dis_value)
        TextView tvDisValue;
        @BindView(R.id.tv_dis_title)
        TextView tvDisTitle;

        private final View view;

        public DiscountChildHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
        }
    }

}
