/*
 * Fills a RecyclerView with a flat list of games, one row per list entry, with no header or extra
 * rows. onBindViewHolder copies the icon, name, type, optional server name and time, and up to
 * three tags into the reused holder. It also styles the action button by a global mode and the
 * game's down status, and makes the whole row open the game detail screen. setData swaps the list
 * and refreshes every row.
 */
package app.wh.zzvhyx.com.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.HomeDataBean;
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

public class GameTuijianRecyAdapter extends RecyclerView.Adapter<GameTuijianRecyAdapter.SYViewHolder> {

    /**
     * Empty until setData, so the count is 0 before data arrives; afterwards it is the caller's
     * own list.
     */
    private List<HomeDataBean.RecommendBean> objects = new ArrayList<>();
    private  Activity activity ;

    public GameTuijianRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    @NonNull
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_tuijian, parent, false);
        return new SYViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull SYViewHolder holder, int position) {
        // The position maps straight to the list index, since getItemCount equals the list size.
        HomeDataBean.RecommendBean   recommendBean = objects.get(position);

        Glide.with(MCUtils.con).load(recommendBean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        holder.tvName.setText(recommendBean.getGame_name());
        holder.tvType1.setText(recommendBean.getGame_type_name());
        holder.tvType2.setVisibility(View.GONE);

        // Both server views are hidden when there is no server name. With a name and a time, names
        // longer than 8 characters are cut, so 12 characters become the first 8 plus "...". A name
        // without a time is shown whole.
        if(TextUtils.isEmpty(recommendBean.getServer_name())){
            holder.tvServer.setVisibility(View.GONE);
            holder.tvTime.setVisibility(View.GONE);
        }else {
            holder.tvServer.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(recommendBean.getServer_time())){
                if(recommendBean.getServer_name().length()>8){
                    holder.tvServer.setText(recommendBean.getServer_name().substring(0,8)+"...");
                }else {
                    holder.tvServer.setText(recommendBean.getServer_name());
                }

                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvTime.setText(recommendBean.getServer_time());
            }else {
                holder.tvServer.setText(recommendBean.getServer_name());
                holder.tvTime.setVisibility(View.GONE);
            }
        }
        // Resetting all three labels is needed because holders are recycled; only tags 0 to 2 get
        // a label and any further tags are dropped.
        holder.layoutLable.setVisibility(View.GONE);
        holder.layoutLable2.setVisibility(View.GONE);
        holder.layoutLable3.setVisibility(View.GONE);

        if (recommendBean.getTag_name().size()>0){
            for (int i = 0; i < recommendBean.getTag_name().size(); i++) {
                String s = recommendBean.getTag_name().get(i);
                switch (i){
                    case 0:
                        holder.layoutLable.setVisibility(View.VISIBLE);
                        holder.layoutLable.setText(s);
                        break;
                    case 1:
                        holder.layoutLable2.setVisibility(View.VISIBLE);
                        holder.layoutLable2.setText(s);
                        break;
                    case 2:
                        holder.layoutLable3.setVisibility(View.VISIBLE);
                        holder.layoutLable3.setText(s);
                        break;
                }

            }
        }

        // A new listener replaces the old one on each bind, so a recycled row opens the game it
        // currently shows.
        holder.view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, GameDetActivity.class);
            // The game id is sent as a String extra named game_id.
            intent.putExtra("game_id",recommendBean.getGame_id()+"");
            activity.startActivity(intent);
            }
        });

        // In mode 1 the button is bright only when down_status is 1 and greyed otherwise; in other
        // modes it always uses the bright style with the other label.
        if (Constant.CHANGE_GAME_TYPE==1){
            holder.btnDown.setText("下载");
            if (recommendBean.getDown_status()==1){
                holder.btnDown.setTextColor(activity.getResources().getColor(R.color.mch_main_color));
                holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_bg_down));
            }else {
                holder.btnDown.setTextColor(activity.getResources().getColor(R.color.color_e5e5e5));
                holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_hui_bg));
            }
        }else {
            holder.btnDown.setText("去玩");
            holder.btnDown.setTextColor(activity.getResources().getColor(R.color.mch_main_color));
            holder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_bg_down));

        }

    }

    @Override
    public int getItemCount() {
        return objects.size();
    }


    /**
     * Keeps the given list itself rather than a copy, and redraws every row.
     */
    public void setData(List<HomeDataBean.RecommendBean> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type1)
        TextView tvType1;
        @BindView(R.id.tv_type2)
        TextView tvType2;
        @BindView(R.id.tv_server)
        TextView tvServer;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.layout_lable)
        TextView layoutLable;
        @BindView(R.id.layout_lable2)
        TextView layoutLable2;
        @BindView(R.id.layout_lable3)
        TextView layoutLable3;
        @BindView(R.id.btn_down)
        TextView btnDown;

        private final View view;

        /**
         * Bind the views before touching them; the icon's corner radius is set once per holder
         * rather than on every bind.
         */
        public SYViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
            imgIcon.setCornerRadius(9);
        }
    }


}
