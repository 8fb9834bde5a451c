/*
 * Shows a home-page list of games in a RecyclerView, with an optional banner row placed first.
 * setData replaces the game list and refreshes, while setBanner only stores the banner, so call
 * setBanner before setData or the banner shows up only at a later refresh. getItemCount and
 * getItemViewType count the banner only when it is non-null with non-empty image data, and
 * onBindViewHolder shifts game indexes by one to skip it. Game rows open the game detail screen
 * with the game id, and the banner row opens a web page or game detail depending on its type.
 */
package app.wh.zzvhyx.com.adapter;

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
import app.wh.zzvhyx.com.tools.webview.WebViewUtil;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GameXinYouRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for colors and drawables, and as the context for starting screens.
     */
    private Activity activity;
    /**
     * Game rows in display order. setData replaces this reference with the caller's list.
     */
    private List<HomeDataBean.NewBeanX> objects = new ArrayList<>();
    /**
     * Banner data. Its row exists only while this is non-null and getData() is non-empty.
     */
    private HomeDataBean.AdvBean.NewBean hotBean;

    public GameXinYouRecyAdapter(Activity activity){
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 1 is a game row. Any other type, which getItemViewType only returns as 2, gets the
        // banner layout.
        if(viewType==1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_renqi,parent,false);
            holder = new SYViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_banner,parent,false);
            holder = new SYViewHolder2(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if(type==1){
            SYViewHolder holder1 = (SYViewHolder) holder;
            final HomeDataBean.NewBeanX recommendBean;
            // Without a banner, the item count equals objects.size() and position maps straight
            // through. With a banner, position 0 is the banner, so game rows read position-1. For
            // example, a banner plus 3 games gives a count of 4, and position 1 shows
            // objects.get(0). A type-1 row at position 0 only happens when there is no banner.
            if(position==0 || getItemCount()==objects.size()){
                recommendBean = objects.get(position);
            }else {
                recommendBean = objects.get(position-1);
            }
            Glide.with(MCUtils.con).load(recommendBean.getIcon())
                    .apply(GlideUtils.getInstance().getApply())
                    .into(holder1.imgIcon);
            // The label depends on Constant.CHANGE_GAME_TYPE. Only in mode 1 does down_status
            // choose the styling: 1 gets mch_main_color with btn_bg_down, and any other value gets
            // color_e5e5e5 with btn_down_hui_bg.
            if(Constant.CHANGE_GAME_TYPE==1){
                holder1.btnDown.setText("下载");
                if(recommendBean.getDown_status()==1){
                    holder1.btnDown.setTextColor(activity.getResources().getColor(R.color.mch_main_color));
                    holder1.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_bg_down));
                }else {
                    holder1.btnDown.setTextColor(activity.getResources().getColor(R.color.color_e5e5e5));
                    holder1.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_hui_bg));
                }
            }else {
                holder1.btnDown.setText("去玩");
                holder1.btnDown.setTextColor(activity.getResources().getColor(R.color.mch_main_color));
                holder1.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_bg_down));
            }
            holder1.tvName.setText(recommendBean.getGame_name());
            // With no server name, both the server and time views are hidden. With a name but no
            // time, only the time is hidden and the full name is shown. With both, names over 8
            // characters are cut, so a 10-character name becomes its first 8 characters plus
            // "...".
            if(TextUtils.isEmpty(recommendBean.getServer_name())){
                holder1.tvTime.setVisibility(View.GONE);
                holder1.tvServer.setVisibility(View.GONE);
            }else {
                holder1.tvTime.setVisibility(View.VISIBLE);
                holder1.tvServer.setVisibility(View.VISIBLE);
                if(TextUtils.isEmpty(recommendBean.getServer_time())){
                    holder1.tvTime.setVisibility(View.GONE);
                    holder1.tvServer.setText(recommendBean.getServer_name());
                }else {
                    if(recommendBean.getServer_name().length()>8){
                        holder1.tvServer.setText(recommendBean.getServer_name().substring(0,8)+"...");
                    }else {
                        holder1.tvServer.setText(recommendBean.getServer_name());
                    }
                    holder1.tvTime.setVisibility(View.VISIBLE);
                    holder1.tvTime.setText(recommendBean.getServer_time());
                }
            }

            holder1.tvType1.setText(recommendBean.getGame_type_name());
            // All optional views are hidden first because a recycled holder keeps the visibility
            // from the row it showed before. Only the tags present are then made visible again.
            holder1.tvType2.setVisibility(View.GONE);
            holder1.lable1.setVisibility(View.GONE);
            holder1.lable2.setVisibility(View.GONE);
            holder1.lable3.setVisibility(View.GONE);
            if(recommendBean.getTag_name().size()>0){
                for (int i = 0;i<recommendBean.getTag_name().size();i++){
                    String str = recommendBean.getTag_name().get(i);
                    // Only three label views exist, so the switch skips tags from index 3 on.
                    switch (i){
                        case 0:
                            holder1.lable1.setVisibility(View.VISIBLE);
                            holder1.lable1.setText(str);
                            break;
                        case 1:
                            holder1.lable2.setVisibility(View.VISIBLE);
                            holder1.lable2.setText(str);
                            break;
                        case 2:
                            holder1.lable3.setVisibility(View.VISIBLE);
                            holder1.lable3.setText(str);
                            break;
                    }
                }
            }

            // The listener is set again on every bind so the click uses this row's bean, not one
            // from an earlier use of the recycled holder.
            holder1.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, GameDetActivity.class);
                    intent.putExtra("game_id",""+recommendBean.getGame_id());
                    activity.startActivity(intent);
                }
            });

        }else {
            SYViewHolder2 holder2 = (SYViewHolder2) holder;
            // This branch runs only for type 2, which requires hotBean to be non-null.
            Glide.with(MCUtils.con).load(hotBean.getData())
                    .apply(GlideUtils.getInstance().getApply())
                    .into(holder2.imgBanner);
            holder2.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 0 opens the banner's url in a web view with its title, and does nothing
                    // if the url is empty. Any other type opens game detail with the banner's game
                    // id.
                    if(hotBean.getType()==0){
                        if(!TextUtils.isEmpty(hotBean.getUrl())){
                            WebViewUtil.openWebView(activity,hotBean.getTitle(),hotBean.getUrl());
                        }
                    }else {
                        Intent intent = new Intent(activity, GameDetActivity.class);
                        intent.putExtra("game_id",""+hotBean.getGame_id());
                        activity.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A present banner adds one row above the games.
        if(hotBean!=null && !TextUtils.isEmpty(hotBean.getData())){
            return objects.size()+1;
        }
        return objects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the banner when one is present. With no games and a banner, every position
        // gets type 2, but the count is then 1, so only position 0 is asked.
        if(position==0 && hotBean!=null && !TextUtils.isEmpty(hotBean.getData())){
            return 2;
        }else {
            if(objects.size()==0 && hotBean!=null && !TextUtils.isEmpty(hotBean.getData())){
                return 2;
            }
        }
        return 1;
    }

    /**
     * Keeps the caller's list reference and redraws all rows.
     */
    public void setData(List<HomeDataBean.NewBeanX> objects){
        this.objects = objects;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the list, so getItemCount and getItemViewType pick up the change only at
     * the next notify.
     */
    public void setBanner(HomeDataBean.AdvBean.NewBean hotBean){
        this.hotBean = hotBean;
    }

    /**
     * Game-row holder. ButterKnife.bind fills the annotated fields through the generated binding
     * class, view keeps the item view for the click listener, and the icon gets corner radius 9.
     */
    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.btn_down)
        TextView btnDown;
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
        @BindView(R.id.lable_1)
        TextView lable1;
        @BindView(R.id.lable_2)
        TextView lable2;
        @BindView(R.id.lable_3)
        TextView lable3;

        private final View view;
        public SYViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            view = itemView;
            imgIcon.setCornerRadius(9);
        }
    }


    /**
     * Banner-row holder with one image, bound the same way and given corner radius 9.
     */
    public class SYViewHolder2 extends RecyclerView.ViewHolder {

        @BindView(R.id.img_banner)
        NiceImageView imgBanner;
        private final View view;

        public SYViewHolder2(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            view = itemView;
            imgBanner.setCornerRadius(9);
        }
    }
}
