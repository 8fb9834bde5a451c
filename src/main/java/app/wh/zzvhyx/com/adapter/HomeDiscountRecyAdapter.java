/*
 * Shows a list of games with their discounts, one row per HomeDiscountBean given through
 * setListData. Binding loads the icon with Glide, shows the name and the first game type, and
 * rebuilds the row's FlowLayout with one inflated chip per discount entry in setType. It also sets
 * the button label from Constant.CHANGE_GAME_TYPE. Tapping a row opens the game detail screen with
 * the game id as a string extra.
 */
package app.wh.zzvhyx.com.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.HomeDiscountBean;
import app.wh.zzvhyx.com.bean.HomeDiscountInfoEntity;
import app.wh.zzvhyx.com.model.Utils;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeDiscountRecyAdapter extends RecyclerView.Adapter<HomeDiscountRecyAdapter.SYViewHolder> {

    private static final String TAG = "HomeDiscountRecyAdapter";
    private FragmentActivity activity;
    /**
     * Starts empty, so getItemCount returns 0 until setListData supplies a list.
     */
    private List<HomeDiscountBean> listData = new ArrayList<>();

    public HomeDiscountRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setListData(List<HomeDiscountBean> listData){
        this.listData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_game_discount,parent,false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SYViewHolder holder, int position) {
        final HomeDiscountBean bean = listData.get(position);
        Glide.with(MCUtils.con).load(bean.getIcon())
                .apply(GlideUtils.getInstance().getApply())
                .into(holder.imgGameIcon);
        holder.tvGameName.setText(bean.getRelation_game_name());
        if(!TextUtils.isEmpty(bean.getGame_type_name())){
            // Only the first comma-separated type is shown, so "RPG,Card" shows "RPG". A name made
            // only of commas, such as ",", splits to an empty array and hides the view, just as an
            // empty name does.
            String[] types = bean.getGame_type_name().split(",");
            if(types != null && types.length>0){
                holder.tvGameType.setText(types[0]);
                holder.tvGameType.setVisibility(View.VISIBLE);
            }else {
                holder.tvGameType.setVisibility(View.GONE);
            }
        }else {
            holder.tvGameType.setVisibility(View.GONE);
        }
        // The chips are rebuilt on every bind because the FlowLayout belongs to a recycled holder.
        setType(holder.flDis,bean.getDisInfoList());
        if(Constant.CHANGE_GAME_TYPE==1){
            holder.downTv.setText("下载");
        }else {
            holder.downTv.setText("去玩");
        }
        // The listener is set again on each bind so it uses this row's bean.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                intent.putExtra("game_id",""+bean.getGame_id());
                activity.startActivity(intent);
            }
        });
    }

    private void setType(FlowLayout flayout, List<HomeDiscountInfoEntity> disTypes){
        // Removes the chips left from the row this holder showed before, or they would pile up. A
        // null or empty list leaves the layout empty.
        flayout.removeAllViews();
        if(disTypes == null || disTypes.isEmpty()) return;
        for (int i = 0; i < disTypes.size(); i++) {
            // Inflated with no parent, so the chip has no layout params until addView. The margins
            // are therefore read only after addView, and the cast relies on FlowLayout giving its
            // children MarginLayoutParams.
            LinearLayout typeLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.list_item_dis_type, null);
            TextView tvDisVule = typeLayout.findViewById(R.id.tv_dis_value);
            TextView tvDisTitle = typeLayout.findViewById(R.id.tv_dis_title);
            // The tag holds the entry's index in disTypes.
            typeLayout.setTag(i);
            tvDisVule.setText(disTypes.get(i).getDisValue());
            tvDisTitle.setText(disTypes.get(i).getDisTitle());
            flayout.addView(typeLayout);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) typeLayout.getLayoutParams();
            // Gives a 10 dp gap to the right of each chip and 3 dp above and below, converted with
            // Utils.dip2px.
            layoutParams.rightMargin = Utils.dip2px(activity, 10);
            layoutParams.topMargin = Utils.dip2px(activity, 3);
            layoutParams.bottomMargin = Utils.dip2px(activity, 3);
            typeLayout.setLayoutParams(layoutParams);
            typeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Holder for one discount game row. Its fields are filled by ButterKnife.bind, view keeps the
     * item view for the click listener, and the icon gets corner radius 9.
     */
    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_game_icon)
        NiceImageView imgGameIcon;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_game_type)
        TextView tvGameType;
        @BindView(R.id.fl_dis)
        FlowLayout flDis;
        @BindView(R.id.btn_down)
        TextView downTv;

        private final View view;

        public SYViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
            imgGameIcon.setCornerRadius(9);
        }
    }
}
