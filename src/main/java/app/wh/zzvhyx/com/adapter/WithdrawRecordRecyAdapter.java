/*
 * Shows a list of withdrawal records, one row per DataBean, with its amount, creation time and
 * type as text. setListData swaps in a new list and redraws all rows. Until it is called the list
 * is null and getItemCount reports 0, so the RecyclerView shows nothing. Each row holder binds its
 * three views once when created, and onBindViewHolder only copies values into them.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.WithdrawRecordEntity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class WithdrawRecordRecyAdapter extends RecyclerView.Adapter<WithdrawRecordRecyAdapter.WithdrawRecordHolder> {
    private static final String TAG = "WithdrawRecordRecyAdapter";
    private FragmentActivity      activity;
    private List<WithdrawRecordEntity.DataBean>           listData;

    /**
     * Keeps the given list by reference and redraws every row; passing null empties the view
     * through the check in getItemCount.
     */
    public void setListData(List<WithdrawRecordEntity.DataBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    public WithdrawRecordRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public WithdrawRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View         itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_record,parent, false);
        return new WithdrawRecordHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WithdrawRecordHolder holder, int position) {
        WithdrawRecordEntity.DataBean dataBean = listData.get(position);
        holder.tvRecordMoney.setText(dataBean.getApply_amount());
        holder.tvRecordDate.setText(dataBean.getCreate_time());
        holder.tvRecordType.setText(dataBean.getType());
    }

    @Override
    public int getItemCount() {
        // Guards against the null list that exists before setListData, so the adapter can be
        // attached early.
        return listData == null ? 0: listData.size();
    }

    public class WithdrawRecordHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_record_money)
        TextView tvRecordMoney;

        @BindView(R.id.txt_record_date)
        TextView tvRecordDate;

        @BindView(R.id.txt_record_type)
        TextView tvRecordType;

        public WithdrawRecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
