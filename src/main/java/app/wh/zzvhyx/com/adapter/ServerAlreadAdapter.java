/*
 * Shows servers that have already opened as rows in a RecyclerView. setListData swaps in the rows
 * and redraws them, onCreateViewHolder inflates item_server_alread, and onBindViewHolder fills
 * each reused holder from its ServerAlreadyBean. Binding sets the icon, names, start time, the
 * action button's text and look, up to three tag labels, and a click that opens GameDetActivity
 * with the game id. Row position also picks the margins and background, so the first, middle and
 * last rows differ.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.ServerAlreadyBean;
import app.wh.zzvhyx.com.model.Utils;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 已开服
 */
public class ServerAlreadAdapter extends RecyclerView.Adapter<ServerAlreadAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before setListData is called. It must never be set
     * to null.
     */
    private List<ServerAlreadyBean> listData = new ArrayList<>() ;
    /**
     * Used for colours and drawables, for the margin conversion, and as the context that starts
     * GameDetActivity.
     */
    private Activity activity ;

    public ServerAlreadAdapter(Activity activity){
        this.activity = activity ;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row. A null list would
     * make getItemCount throw.
     */
    public void setListData(List<ServerAlreadyBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_server_alread, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final ServerAlreadyBean bean = listData.get(position);
        Glide.with(MCUtils.con)
                .load(bean.getIcon())
                .apply(GlideUtils.getInstance().getApply())
                .into(viewHolder.imgIcon);
        viewHolder.tvGameName.setText(bean.getGame_name());
        viewHolder.tvServerName.setText(bean.getServer_name());
        viewHolder.tvTime.setText(bean.getStart_time());
        // When Constant.CHANGE_GAME_TYPE is 1, the button reads 下载 (download) and its colours
        // follow the row's down_status. Any other value shows 去玩 (go play) in the active style,
        // whatever the status.
        if (Constant.CHANGE_GAME_TYPE == 1) {
            viewHolder.btnDown.setText("下载");
            if (bean.getDown_status() == 1) {//可以下载
                viewHolder.btnDown.setTextColor(activity.getResources().getColor(R.color.mch_main_color));
                viewHolder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_bg_down));
            }else{
                viewHolder.btnDown.setTextColor(Color.parseColor("#e5e5e5"));
                viewHolder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_hui_bg));
            }
        }else {
            viewHolder.btnDown.setText("去玩");
            viewHolder.btnDown.setTextColor(activity.getResources().getColor(R.color.mch_main_color));
            viewHolder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_bg_down));
        }
        // Shows one label per tag, hiding the unused ones. Each listed case sets all three
        // visibilities because a reused holder may still show labels from an earlier row. For
        // example, two tags fill lable1 and lable2 and hide lable3.
        int lableSize = bean.getTag_name().size() ;
        switch (lableSize){
            case 3:
                viewHolder.lable3.setVisibility(View.VISIBLE);
                viewHolder.lable2.setVisibility(View.VISIBLE);
                viewHolder.lable1.setVisibility(View.VISIBLE);
                viewHolder.lable1.setText(bean.getTag_name().get(0));
                viewHolder.lable2.setText(bean.getTag_name().get(1));
                viewHolder.lable3.setText(bean.getTag_name().get(2));
                break;
            case 2:
                viewHolder.lable3.setVisibility(View.GONE);
                viewHolder.lable2.setVisibility(View.VISIBLE);
                viewHolder.lable1.setVisibility(View.VISIBLE);
                viewHolder.lable1.setText(bean.getTag_name().get(0));
                viewHolder.lable2.setText(bean.getTag_name().get(1));
                break;
            case 1:
                viewHolder.lable3.setVisibility(View.GONE);
                viewHolder.lable2.setVisibility(View.GONE);
                viewHolder.lable1.setVisibility(View.VISIBLE);
                viewHolder.lable1.setText(bean.getTag_name().get(0));
                break;
            case 0:
                viewHolder.lable3.setVisibility(View.GONE);
                viewHolder.lable2.setVisibility(View.GONE);
                viewHolder.lable1.setVisibility(View.GONE);
                break;
        }
        // The listener is reset on every bind so the captured bean matches the row now shown. The
        // game id is sent as a String extra under game_id.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                intent.putExtra("game_id",""+bean.getGame_id());
                activity.startActivity(intent);
            }
        });

        // The cast requires the root's layout params to be MarginLayoutParams. With three rows,
        // position 0 gets a top margin of Utils.dip2px(activity, 12) and bg_white_lr_round10.
        // Position 1 gets no margins and plain white. Position 2 gets that value as its bottom
        // margin and bg_white_lrb_round10. A single row takes bg_white_round10 instead.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.rootV.getLayoutParams();
        if (position == 0) {
            layoutParams.topMargin = Utils.dip2px(activity,12);
            layoutParams.bottomMargin = 0;
            if (listData.size() == 1) {
                viewHolder.rootV.setBackgroundResource(R.drawable.bg_white_round10);
            } else if (listData.size() > 1) {
                viewHolder.rootV.setBackgroundResource(R.drawable.bg_white_lr_round10);
            }
        } else if (position == listData.size() - 1) {
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = Utils.dip2px(activity,12);
            viewHolder.rootV.setBackgroundResource(R.drawable.bg_white_lrb_round10);
        } else {
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            viewHolder.rootV.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
    
    /**
     * Holds the row's views. ButterKnife fills the annotated fields from the inflated row, and the
     * row view is kept so the click listener can be attached to it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.btn_down)
        TextView btnDown;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_server_name)
        TextView tvServerName;
        @BindView(R.id.lable_1)
        TextView lable1;
        @BindView(R.id.lable_2)
        TextView lable2;
        @BindView(R.id.lable_3)
        TextView lable3;
        @BindView(R.id.item_root)
        ViewGroup rootV ;

        private final View view ;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
            this.view = view ;
            // Set once per holder, because holders are reused across rows.
            imgIcon.setCornerRadius(9);
        }
    }

}
