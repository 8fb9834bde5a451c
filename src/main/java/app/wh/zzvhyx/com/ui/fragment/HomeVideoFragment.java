/*
 * Runs a two-page video screen: a ViewPager with a recommended page at index 0 and a second page
 * at index 1, two header tabs, and a bullet-comment (danmu) toggle. Tab clicks and page swipes
 * both go through btnType, which restyles the header and moves the pager. Each page selection
 * stores the index in Constant.VIDEO_TITLE_POS and posts VIDEO_TJ_S or VIDEO_TJ_N on BusUtils, so
 * HomeVideoTJFragment resumes or pauses its player. The danmu button flips Constant.IS_SHOW_DANMU,
 * saves it in shared preferences and broadcasts DANMU_ON or DANMU_OFF, which the same child page
 * handles.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.pager.VideoPagerAdapter;
import app.wh.zzvhyx.com.base.BaseBackFragment;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.SharedPreferencesUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;

/**
 * 视频——主界面
 */
public class HomeVideoFragment extends BaseBackFragment {

    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_tuijian)
    TextView tvTuijian;
    @BindView(R.id.line_tuijian)
    ImageView lineTuijian;
    @BindView(R.id.btn_tuijian)
    LinearLayout btnTuijian;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.line_zan)
    ImageView lineZan;
    @BindView(R.id.btn_zan)
    LinearLayout btnZan;
    @BindView(R.id.img_danmu)
    ImageView imgDanmu;
    @BindView(R.id.btn_tanmu)
    RelativeLayout btnTanmu;

    /**
     * Paints of the two tab labels, captured once in initView so btnType can switch fake bold
     * without fetching them again.
     */
    TextPaint tvTj;
    TextPaint tvDz;

    private VideoPagerAdapter pagerAdapter;

    /**
     * Tab constants equal the ViewPager page indexes, so btnType can pass the matching index
     * straight to setCurrentItem.
     */
    private final int TYPE_TJ = 0;
    private final int TYPE_DZ = 1;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_video;
    }

    @Override
    protected void lazyLoad() {
        // Uses the child fragment manager because the pages are fragments nested inside this one.
        pagerAdapter = new VideoPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Runs for user swipes and for setCurrentItem calls made by btnType; applying btnType a
        // second time for the same page sets the same state, so the round trip is harmless.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                btnType(position);
                // Shared static that HomeVideoTJFragment.playVideo and onResume read; they start
                // playback only while it is 0.
                Constant.VIDEO_TITLE_POS = position;
                // Page 0 asks the recommended page to resume its video (chooseTJ); any other page
                // asks it to pause (chooseDZ).
                if (position == 0) {
                    BusUtils.post("VIDEO_TJ_S");
                } else {
                    BusUtils.post("VIDEO_TJ_N");
                }
            }
        });
    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
        // Needed so the VIDEO_S handler showVideo receives events; onDestroy undoes it.
        BusUtils.register(this);
        tvTj = tvTuijian.getPaint();
        tvDz = tvZan.getPaint();
        // Starts with the recommended tab bold, matching the pager's initial page 0.
        tvTj.setFakeBoldText(true);
        tvDz.setFakeBoldText(false);
    }

    @OnClick({R.id.btn_tuijian, R.id.btn_zan, R.id.btn_tanmu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tuijian:
                btnType(TYPE_TJ);
                break;
            case R.id.btn_zan:
                btnType(TYPE_DZ);
                break;
            case R.id.btn_tanmu:
                // Each toggle keeps four things in step: the button icon, the bus event to the
                // player page, the static flag and the stored preference.
                if (Constant.IS_SHOW_DANMU) {
                    //开启时点击，关闭
                    imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_off);
                    BusUtils.post("DANMU_OFF");
                    Constant.IS_SHOW_DANMU = false;
                    SharedPreferencesUtils.setDanmu(getActivity(), false);
                } else {
                    //关闭时点击，开启
                    imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_on);
                    BusUtils.post("DANMU_ON");
                    Constant.IS_SHOW_DANMU = true;
                    SharedPreferencesUtils.setDanmu(getActivity(), true);
                }
                // Keeps the mirror flag equal to IS_SHOW_DANMU; HomeVideoTJFragment.onResume
                // reloads barrages only when the flag is on and the mirror is off, so syncing here
                // stops a second load after DANMU_ON already loaded them.
                Constant.IS_SHOW_DANMU_A = Constant.IS_SHOW_DANMU;
                break;
            default:
                break;
        }
    }

    /**
     * The selected tab gets bold 52pt text and a visible underline, the other tab gets 46pt text
     * and no underline. For example, btnType(1) bolds the second label, hides the recommended
     * underline, hides the danmu button and shows page 1.
     */
    private void btnType(int type) {
        switch (type) {
            case TYPE_TJ:
                tvTj.setFakeBoldText(true);
                tvDz.setFakeBoldText(false);
                // pt2Px returns pixels, so the size unit must be COMPLEX_UNIT_PX.
                tvTuijian.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(52));
                tvZan.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(46));
                lineTuijian.setVisibility(View.VISIBLE);
                lineZan.setVisibility(View.GONE);
                // The danmu button is shown only on the recommended tab.
                btnTanmu.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(0);
                break;
            case TYPE_DZ:
                tvTj.setFakeBoldText(false);
                tvDz.setFakeBoldText(true);
                tvTuijian.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(46));
                tvZan.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(52));
                lineTuijian.setVisibility(View.GONE);
                lineZan.setVisibility(View.VISIBLE);
                btnTanmu.setVisibility(View.GONE);
                viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * 手动刷新视频推荐
     */
    @BusUtils.Bus(tag = "VIDEO_S")
    public void showVideo() {
        // Forwards a manual refresh only while the recommended page is showing, so the second page
        // never starts recommended playback.
        if (viewPager.getCurrentItem() == 0) {
            BusUtils.post("VIDEO_TJ_S");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The icon is set again from the static flag, because the flag may have changed elsewhere
        // while this screen was paused.
        if (Constant.IS_SHOW_DANMU) {
            imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_on);
        } else {
            imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_off);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When this screen is hidden, its videos are stopped through the adapter; the null check
        // covers a hint that arrives before lazyLoad has created the adapter.
        if (!isVisibleToUser) {
            MCLog.e("LazyLoadFragment", "pagerAdapter setUserVisibleHint");
            if (pagerAdapter != null) {
                pagerAdapter.vedioStop();
            }
        }
    }
}
