/*
 * Shows one date group's collected games as cells with icon and name. The cell state comes from
 * two flags on each bean: show puts the cell in edit mode, and Select marks it for deletion. In
 * edit mode the select button is visible and the cell's own click is turned off. A tap on the
 * button flips Select and reports the select-all state to MyGameCollectFragment through its static
 * instance. Deselecting always clears select-all. Selecting sets it only when
 * GameCollectGroupAdapter.instance counts as many selected items across all groups as allSize.
 * Outside edit mode, tapping a cell opens GameDetActivity for that game.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.GameCollectBean;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;
import app.wh.zzvhyx.com.ui.fragment.MyGameCollectFragment;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GameCollectChildAdapter extends RecyclerView.Adapter<GameCollectChildAdapter.ViewHolder> {
    private String TAG = "GameCollectChildAdapter";

    private Activity activity;
    private List<GameCollectBean.ListBean> listData = new ArrayList<>();
    /**
     * Total compared with the number of selected items to decide whether everything is selected.
     */
    private int allSize;

    public GameCollectChildAdapter(Activity activity, List<GameCollectBean.ListBean> list, int allSize) {
        this.activity = activity;
        // Keeps the list passed in; the group adapter refills that same list and then calls
        // notifyDataSetChanged on this adapter.
        listData = list;
        this.allSize = allSize;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GameCollectBean.ListBean bean = listData.get(position);
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        holder.tvGameName.setText(bean.getGame_name());

        // Disabling itemView makes it ignore taps, so a cell does not open the detail screen while
        // the user is selecting.
        if (bean.show) {
            holder.btnSelect.setVisibility(View.VISIBLE);
            holder.itemView.setEnabled(false);
        } else {
            holder.btnSelect.setVisibility(View.GONE);
            holder.itemView.setEnabled(true);
        }
        //是否选择
        if (bean.Select) {
            holder.imgSelect.setBackgroundResource(R.drawable.withdraw_pay_selected);
        } else {
            holder.imgSelect.setBackgroundResource(R.drawable.withdraw_pay_unselected);
        }
        holder.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written on the bean itself, so it survives rebinding and getDelete
                // can see it.
                if (bean.Select) {
                    bean.Select = false;
                    holder.imgSelect.setBackgroundResource(R.drawable.withdraw_pay_unselected);
                    // After any deselect not everything is selected, so the fragment's select-all
                    // is turned off.
                    if (MyGameCollectFragment.instance != null) {
                        MyGameCollectFragment.instance.selectAllCollect(false);
                    }
                } else {
                    bean.Select = true;
                    holder.imgSelect.setBackgroundResource(R.drawable.withdraw_pay_selected);
                    if (GameCollectGroupAdapter.instance != null) {
                        // getDelete already counts this bean, since Select was set just above;
                        // with allSize 5 and four cells selected earlier, this fifth pick gives
                        // size 5 and turns select-all on.
                        if (GameCollectGroupAdapter.instance.getDelete().size() == allSize) {
                            if (MyGameCollectFragment.instance != null) {
                                MyGameCollectFragment.instance.selectAllCollect(true);
                            }
                        }
                    }

                }

            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                // The id is sent as a String extra, built by prefixing "".
                intent.putExtra("game_id", "" + bean.getGame_id());
                activity.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return listData.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.img_select)
        ImageView imgSelect;
        @BindView(R.id.btn_select)
        RelativeLayout btnSelect;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Applied once per holder, so recycled cells keep the rounded icon without setting it
            // again.
            imgIcon.setCornerRadius(9);
        }
    }
}
