/*
 * Shows a swipeable pager of guide images whose URLs come from the launching intent, and keeps
 * three indicator dots and the finish button in step with the current page. setPage runs once at
 * start and again on every page change. The finish button ends the guide for good by clearing the
 * preference before opening the main screen.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.tools.SharedPreferencesUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * First-run guide: the "list_guide" images (none when GET_GUIDE failed) with up to three dots;
 * btn_ok, shown on the last page, turns the guide off and opens MainActivity.
 */
public class WelcomeGuideActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.img_pon_1)
    ImageView imgPon_1;
    @BindView(R.id.img_pon_2)
    ImageView imgPon_2;
    @BindView(R.id.img_pon_3)
    ImageView imgPon_3;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    private ArrayList<String> listGuide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_welcome_guide);
        ButterKnife.bind(this);
        BarUtils.setTranslucentStatus2(this);
        // A missing extra becomes an empty list, so the pager has no pages and setPage(0) shows
        // the finish button at once, since 0 >= 0 - 1.
        listGuide = getIntent().getStringArrayListExtra("list_guide");
        if (listGuide == null) {
            listGuide = new ArrayList<>();
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return listGuide.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so identity is the
                // right test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(WelcomeGuideActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each page builds a fresh ImageView loaded with Glide's shared options, and
                // destroyItem removes it again.
                Glide.with(MCUtils.con).load(listGuide.get(position)).apply(GlideUtils.getInstance().getApply()).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setPage(position);
            }
        });
        // Sets the dots and button for the first page before any swipe happens.
        setPage(0);
    }

    private void setPage(int position) {
        // Only three dots exist and those past the list size are hidden: with one image only the
        // first shows, and with five images pages 3 and 4 highlight no dot.
        ImageView[] dots = {imgPon_1, imgPon_2, imgPon_3};
        for (int i = 0; i < dots.length; i++) {
            dots[i].setVisibility(i < listGuide.size() ? View.VISIBLE : View.GONE);
            dots[i].setImageResource(i == position ? R.drawable.img_bannar_home_selected : R.drawable.img_bannar_home_unselected);
        }
        // With three images the button shows only on page 2, the last one.
        btnOk.setVisibility(position >= listGuide.size() - 1 ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        SharedPreferencesUtils.setShowGuild(this, false);
        // finish() takes the guide off the back stack, so back from MainActivity does not return
        // here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
