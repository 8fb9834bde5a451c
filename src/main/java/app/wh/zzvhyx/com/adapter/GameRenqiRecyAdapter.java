/*
 * Feeds a RecyclerView with a list of games that may be preceded by one banner row. The banner
 * exists only while hotBean is set and its data is non-empty. In that case getItemCount adds one,
 * getItemViewType marks position 0 as type 2, and onBindViewHolder shifts list indexes by one to
 * skip it. Game rows show the icon, name, type, server info, up to three tags and a button styled
 * by a global mode. Tapping a row opens the game detail screen; tapping the banner opens either a
 * web page or a detail screen, depending on its type.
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
import app.wh.zzvhyx.com.tools.webview.WebViewUtil;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GameRenqiRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so counts work before setData; setData replaces it with the caller's list
     * itself, not a copy.
     */
    private List<HomeDataBean.HotBeanX> objects = new ArrayList<>();
    private Activity activity;

    /**
     * Optional banner; null, or empty data, means there is no banner row.
     */
    private HomeDataBean.AdvBean.HotBean hotBean;

    /**
     * Does not notify the list, so a changed banner affects the count and view types only after
     * the next refresh, such as setData.
     */
    public void setBanner(HomeDataBean.AdvBean.HotBean hotBean) {
        this.hotBean = hotBean;
    }

    public GameRenqiRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is a game row; any other type, in practice 2, gets the banner layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_renqi, parent, false);
            return new SYViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_banner, parent, false);
            return new SYViewHolder2(view);
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeDataBean.HotBeanX recommendBean;
        if (getItemViewType(position) == 1) {
            SYViewHolder syViewHolder = (SYViewHolder) holder;
            // when a banner occupies position 0, list items are shifted by one
            if (position == 0 || getItemCount() == objects.size()) {
                recommendBean = objects.get(position);
            } else {
                recommendBean = objects.get(position - 1);
            }

            Glide.with(MCUtils.con).load(recommendBean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(syViewHolder.imgIcon);
            syViewHolder.tvName.setText(recommendBean.getGame_name());
            syViewHolder.tvType1.setText(recommendBean.getGame_type_name());
            syViewHolder.tvType2.setVisibility(View.GONE);

            // In global mode 1 the button is bright only when down_status is 1 and greyed
            // otherwise; in any other mode it always uses the bright style with the other label.
            if (Constant.CHANGE_GAME_TYPE == 1) {
                syViewHolder.btnDown.setText("下载");
                if (recommendBean.getDown_status() == 1) {
                    syViewHolder.btnDown.setTextColor(activity.getResources().getColor(R.color.mch_main_color));
                    syViewHolder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_bg_down));
                } else {
                    syViewHolder.btnDown.setTextColor(activity.getResources().getColor(R.color.color_e5e5e5));
                    syViewHolder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_hui_bg));
                }
            } else {
                syViewHolder.btnDown.setText("去玩");
                syViewHolder.btnDown.setTextColor(activity.getResources().getColor(R.color.mch_main_color));
                syViewHolder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_bg_down));
            }

            // Without a server name, both the server and time views are hidden. The name is
            // shortened only when a time is shown too: a 10-character name becomes its first 8
            // characters plus "...".
            if (TextUtils.isEmpty(recommendBean.getServer_name())) {
                syViewHolder.tvServer.setVisibility(View.GONE);
                syViewHolder.tvTime.setVisibility(View.GONE);
            } else {
                syViewHolder.tvServer.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(recommendBean.getServer_time())) {
                    if (recommendBean.getServer_name().length() > 8) {
                        syViewHolder.tvServer.setText(recommendBean.getServer_name().substring(0, 8) + "...");
                    } else {
                        syViewHolder.tvServer.setText(recommendBean.getServer_name());
                    }

                    syViewHolder.tvTime.setVisibility(View.VISIBLE);
                    syViewHolder.tvTime.setText(recommendBean.getServer_time());
                } else {
                    syViewHolder.tvServer.setText(recommendBean.getServer_name());
                    syViewHolder.tvTime.setVisibility(View.GONE);
                }
            }
            // All labels are hidden first because a recycled holder may still show tags from an
            // earlier game; then only the first three tags get a label and later ones are ignored.
            syViewHolder.lable1.setVisibility(View.GONE);
            syViewHolder.lable2.setVisibility(View.GONE);
            syViewHolder.lable3.setVisibility(View.GONE);

            if (recommendBean.getTag_name().size() > 0) {
                for (int i = 0; i < recommendBean.getTag_name().size(); i++) {
                    String s = recommendBean.getTag_name().get(i);
                    switch (i) {
                        case 0:
                            syViewHolder.lable1.setVisibility(View.VISIBLE);
                            syViewHolder.lable1.setText(s);
                            break;
                        case 1:
                            syViewHolder.lable2.setVisibility(View.VISIBLE);
                            syViewHolder.lable2.setText(s);
                            break;
                        case 2:
                            syViewHolder.lable3.setVisibility(View.VISIBLE);
                            syViewHolder.lable3.setText(s);
                            break;
                    }
                }
            }

            // An effectively final copy lets the anonymous listener capture the bean bound here.
            HomeDataBean.HotBeanX finalRecommendBean = recommendBean;
            syViewHolder.view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, GameDetActivity.class);
                    intent.putExtra("game_id", finalRecommendBean.getGame_id() + "");
                    activity.startActivity(intent);
                }
            });

        } else {
            SYViewHolder2 syViewHolder = (SYViewHolder2) holder;
            // Reached only for type 2, which needs a non-null hotBean with non-empty data. That is
            // why hotBean is used without a check; the listener reads the field again at tap time.
            Glide.with(MCUtils.con).load(hotBean.getData()).apply(GlideUtils.getInstance().getApply()).into(syViewHolder.imgBanner);
            syViewHolder.view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Type 0 opens the banner URL in a web view and does nothing when the URL is
                    // empty; any other type opens the detail screen for the banner's game id,
                    // passed as a String.
                    if (hotBean.getType() == 0) {
                        if (!TextUtils.isEmpty(hotBean.getUrl())) {
                            WebViewUtil.openWebView(activity, hotBean.getTitle(), hotBean.getUrl());
                        }
                    } else {
                        Intent intent = new Intent(activity, GameDetActivity.class);
                        intent.putExtra("game_id", "" + hotBean.getGame_id());
                        activity.startActivity(intent);
                    }
                }

            });
        }

    }

    @Override
    public int getItemCount() {
        // Adds one row for the banner when it has data; for example, five games plus a banner give
        // 6.
        return hotBean == null || TextUtils.isEmpty(hotBean.getData()) ? objects.size() : objects.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The banner always takes position 0 when present.
        if (position == 0 && hotBean != null && !TextUtils.isEmpty(hotBean.getData())) {
            return 2;
        }

        // With an empty list and a banner the count is 1, so position 0 is already handled above;
        // every remaining position is a game row.
        return objects.size() == 0 && hotBean != null && !TextUtils.isEmpty(hotBean.getData()) ? 2 : 1;
    }

    /**
     * Replaces the list with the given instance and redraws every row; the count is recomputed
     * from both the list and hotBean.
     */
    public void setData(List<HomeDataBean.HotBeanX> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }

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

        /**
         * Fields are usable only after ButterKnife.bind. The corner radius of 9 is set here once
         * per holder, because holders are reused across rows.
         */
        public SYViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
            imgIcon.setCornerRadius(9);
        }
    }

    public class SYViewHolder2 extends RecyclerView.ViewHolder {


        @BindView(R.id.img_banner)
        NiceImageView imgBanner;

        private final View view;

        /**
         * Same order as the game holder: bind first, then set the banner image's corner radius
         * once.
         */
        public SYViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
            imgBanner.setCornerRadius(9);
        }
    }

}
