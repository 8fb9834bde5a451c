/*
 * Lists BalanceBindBean rows, each showing a Glide-loaded icon, a game name and a bound balance.
 * setListData swaps in a whole new list and redraws all rows. The first row gets a 12dp top margin
 * and every other row gets none, so the gap appears only above the list.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.BalanceBindBean;
import app.wh.zzvhyx.com.model.Utils;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BalanceBindBRecyAdapter extends RecyclerView.Adapter<BalanceBindBRecyAdapter.SYViewHolder> {

    private List<BalanceBindBean> listData;
    private FragmentActivity activity;

    public BalanceBindBRecyAdapter(FragmentActivity activity) {
        // Starts empty so getItemCount returns 0 before setListData is called.
        this.listData = new ArrayList<>();
        this.activity = activity;
    }

    public void setListData(List<BalanceBindBean> se) {
        // The list is kept by reference and must not be null, since getItemCount calls size() on
        // it without a check.
        this.listData = se;
        this.notifyDataSetChanged();
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_balance_bind, viewGroup, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SYViewHolder myViewHolder, int i) {

        BalanceBindBean bean = listData.get(i);
        // Loads with the context held in MCUtils.con rather than the adapter's activity, using
        // request options shared through GlideUtils.
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(myViewHolder.imgIcon);
        myViewHolder.tvName.setText(bean.getGame_name());
        myViewHolder.tvBalance.setText(bean.getBind_balance());
        myViewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The cast requires the row root to sit in a parent whose layout params are
        // MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) myViewHolder.rootV.getLayoutParams();
        // The margin is set in both branches because holders are recycled: a holder first bound at
        // position 0 and reused lower down would otherwise keep its 12dp gap.
        if (i == 0) {
            params.topMargin = Utils.dip2px(activity, 12);
        } else {
            params.topMargin = 0;
        }
        myViewHolder.rootV.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item_root)
        ViewGroup rootV;
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_balance)
        TextView tvBalance;

        private final View view;

        public SYViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
            // Set once per holder because the radius is the same for every row.
            imgIcon.setCornerRadius(6);
        }
    }
}
