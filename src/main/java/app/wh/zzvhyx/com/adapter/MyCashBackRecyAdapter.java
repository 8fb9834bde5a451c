/*
 * Lists FanLiBean.DataBean records as rows of item_my_cashback that show the game name, rebate
 * amount and time. setData replaces the list and redraws every row. Rows have no click handling.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.FanLiBean;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利明细: one rebate record per row (game, rebate amount, time).
 */
public class MyCashBackRecyAdapter extends RecyclerView.Adapter<MyCashBackRecyAdapter.SYViewHolder> {
    /**
     * Empty until setData is called, so zero rows show at first.
     */
    private List<FanLiBean.DataBean> listData = new ArrayList<>();
    private Activity activity;

    public MyCashBackRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<FanLiBean.DataBean> list) {
        // Stores the given list itself, so changes made to it later show only after another
        // notify.
        listData = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_cashback, parent, false);
        return new SYViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SYViewHolder holder, int position) {
        FanLiBean.DataBean o = listData.get(position);
        holder.tvName.setText(o.getGame_name());
        // The amount gets a leading plus sign, so 12.5 is shown as +12.5.
        holder.tvMoney.setText("+" + o.getRatio_amount());
        holder.tvTime.setText(o.getCreate_time());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;

        /**
         * ButterKnife.bind fills the three TextView fields through the matching _ViewBinding
         * class, so those fields must stay non-private.
         */
        public SYViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
