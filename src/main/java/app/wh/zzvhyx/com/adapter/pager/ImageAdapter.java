/*
 * Drives a banner carousel of HomeDataBean slide images. onCreateHolder builds each page as a
 * rounded NiceImageView that fills the page, with a left and right margin. onBindView loads the
 * slide's image and sets a click that opens either a web view or GameDetActivity, depending on the
 * slide type. The Activity is held only to start those screens.
 */
package app.wh.zzvhyx.com.adapter.pager;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.HomeDataBean;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.tools.webview.WebViewUtil;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<HomeDataBean.AdvBean.SlideBean, ImageAdapter.BannerViewHolder> {

    private final Activity activity;

    public ImageAdapter(List<HomeDataBean.AdvBean.SlideBean> listImg, Activity activity) {
        super(listImg);
        this.activity = activity;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        NiceImageView imageView = new NiceImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // AdaptScreenUtils turns 36 pt into pixels for each side margin, so the inset follows the
        // screen adaptation in use. The radius below goes through the same conversion from 6 pt.
        params.leftMargin = AdaptScreenUtils.pt2Px(36);
        params.rightMargin = AdaptScreenUtils.pt2Px(36);

        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setCornerRadius(AdaptScreenUtils.pt2Px(6));
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeDataBean.AdvBean.SlideBean data, int position, int size) {
        // The error_img_banner drawable is shown both while loading and when loading fails. Glide
        // is bound to MCUtils.con rather than to the activity.
        Glide.with(MCUtils.con).load(data.getData())
                .error(R.drawable.error_img_banner)
                .placeholder(R.drawable.error_img_banner).into(holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 opens a web view only when the URL is non-empty, and otherwise the click
                // does nothing. Any other type value, not just one specific value, opens game
                // details with the game id as a String.
                if (data.getType() == 0) {
                    //跳转Web
                    if (!TextUtils.isEmpty(data.getUrl())) {
                        WebViewUtil.openWebView(activity, data.getTitle(), data.getUrl());
                    }
                } else {
                    //跳转游戏详情
                    Intent intent = new Intent(activity, GameDetActivity.class);
                    intent.putExtra("game_id", "" + data.getGame_id());
                    activity.startActivity(intent);
                }
            }
        });
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
