/*
 * Shows a list of game payment records, one row per DataBean, with amount, game name, pay time and
 * pay way. Callers hand over the full list through setData, which replaces the current list and
 * redraws every row. Each row holder gets its view fields in its constructor through the
 * ButterKnife binding, and onBindViewHolder then fills them from the record at that position.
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
import app.wh.zzvhyx.com.bean.GameBillBean;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class GameBillRecyAdapter extends RecyclerView.Adapter<GameBillRecyAdapter.SYViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private List<GameBillBean.DataBean> listData = new ArrayList<>();
    private Activity activity;

    public GameBillRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it appear only
     * after another notify.
     */
    public void setData(List<GameBillBean.DataBean> list) {
        listData = list;
        notifyDataSetChanged();
    }

    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_bill, parent, false);
        return new SYViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SYViewHolder holder, int position) {
        GameBillBean.DataBean o = listData.get(position);
        // The amount is shown as a spending: a pay_amount of 6 is displayed as "-6".
        holder.tvPrice.setText("-" + o.getPay_amount());
        holder.tvName.setText(o.getGame_name());
        holder.tvTime.setText(o.getPay_time());
        holder.tvPayType.setText(o.getPay_way());
        // Set again on every bind, replacing the listener a recycled holder had from its previous
        // position.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.item_root)
        ViewGroup rootV;

        /**
         * Holds the row's root view so onBindViewHolder can attach the click listener to it.
         */
        private final View view;

        public SYViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before onBindViewHolder reads the text fields, since they stay null until
            // bound.
            ButterKnife.bind(this, itemView);
            this.view = itemView;
        }
    }
}
