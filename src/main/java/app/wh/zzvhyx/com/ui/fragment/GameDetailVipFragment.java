/*
 * Shows a single image loaded from a URL, or an empty-state view when no URL is given. The
 * fragment fetches nothing on its own; the caller passes the URL to setVipPic after initView has
 * bound the views. The image is sized to the screen width less a 15dp margin on each side, and its
 * height is set to keep the picture's aspect ratio.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.model.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class GameDetailVipFragment extends BaseFragment {

    @BindView(R.id.iv_detail_vip)
    ImageView vipIv;
    @BindView(R.id.layout_no_data)
    View noData;


    @Override
    protected int setContentView() {
        return R.layout.fm_game_detail_vip;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

    }

    @Override
    protected void lazyLoad() {

    }

    public void setVipPic(String url) {
        // TextUtils.isEmpty treats null and an empty string alike, so both show the empty-state
        // view and hide the image.
        if (TextUtils.isEmpty(url)) {
            noData.setVisibility(View.VISIBLE);
            vipIv.setVisibility(View.GONE);
        }else{
            noData.setVisibility(View.GONE);
            vipIv.setVisibility(View.VISIBLE);
            // A custom target is used so the view's layout size can be set from the loaded
            // drawable before the drawable is shown.
            Glide.with(getActivity()).load(url).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // These give the drawable's intrinsic size, or 0 when it has none.
                    int intrinsic_width = resource.getMinimumWidth();
                    int intrinsic_height = resource.getMinimumHeight();

                    // Target width is the screen width minus a 15dp margin on both sides.
                    int width = ScreenUtils.getScreenWidth() - Utils.dip2px(getActivity(), 15) * 2;

                    ViewGroup.LayoutParams lParams = vipIv.getLayoutParams();
                    lParams.width = width;

                    // Height keeps the aspect ratio: on a 1080px screen at 3x density the margins
                    // are 45px each, so the width is 990, and a 500x1000 image gives a scale of
                    // 1.98 and a height of 1980.
                    float scale = (float) width / (float) intrinsic_width;
                    int height = (int) (scale * intrinsic_height);
                    lParams.height = height;
                    vipIv.setLayoutParams(lParams);
                    vipIv.setImageDrawable(resource);
                }
            });
        }
    }
}
