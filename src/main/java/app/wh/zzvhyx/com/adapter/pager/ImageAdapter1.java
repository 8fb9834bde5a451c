/*
 * Drives a banner carousel of HomeDataBean slide images. Each page is a rounded NiceImageView that
 * fills the page with no margins. onBindView loads the slide image with the shared GlideUtils
 * options and sets a click that opens a web view or GameDetActivity, depending on the slide type.
 * The Activity is held only to start those screens.
 */
package app.wh.zzvhyx.com.adapter.pager;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.bean.HomeDataBean;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.tools.webview.WebViewUtil;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter1 extends BannerAdapter<HomeDataBean.AdvBean.SlideBean, ImageAdapter1.BannerViewHolder> {

    private final Activity activity;

    public ImageAdapter1(List<HomeDataBean.AdvBean.SlideBean> listImg, Activity activity) {
        super(listImg);
        this.activity = activity;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page uses plain LayoutParams with no margins, so the image spans the whole page
        // width.
        NiceImageView imageView = new NiceImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // AdaptScreenUtils converts the 6 pt radius into pixels, so the rounding scales with the
        // screen adaptation.
        imageView.setCornerRadius(AdaptScreenUtils.pt2Px(6));
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeDataBean.AdvBean.SlideBean data, int position, int size) {
        // Placeholder and error images come only from the GlideUtils shared options, and Glide is
        // tied to MCUtils.con rather than to the activity.
        Glide.with(MCUtils.con).load(data.getData()).apply(GlideUtils.getInstance().getApply()).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 with an empty or null URL does nothing. Every non-zero type opens
                // GameDetActivity with the game id converted to a String.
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
