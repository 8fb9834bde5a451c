/*
 * Shows a list of screenshot URLs full screen, one ImageView per page of a ViewPager, and closes
 * when a picture is tapped. The list arrives serialized in the intent. The anonymous adapter reads
 * it for the page count and for each page's URL, and the pager moves to the requested start page
 * once the adapter is set.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.GameDetBean;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Full-screen screenshots ("list_bean") in a pager opened at "select_pos"; tapping a picture
 * closes the screen.
 */
public class ScreenshotsActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<GameDetBean.ScreenshotBean> listBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_screenshots);
        ButterKnife.bind(this);
        // This is an unchecked cast, so the extra must hold a serializable list of ScreenshotBean.
        listBean = (List<GameDetBean.ScreenshotBean>) getIntent().getSerializableExtra("list_bean");
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return listBean.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, so an identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new view is made for every page the pager asks for and is removed in
                // destroyItem; no view is reused.
                ImageView imageView = new ImageView(ScreenshotsActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(MCUtils.con).load(listBean.get(position).getUrl()).apply(GlideUtils.getInstance().getApply()).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // This must follow setAdapter so the pager knows the page count. With select_pos 2 and
        // five shots it opens on the third; without the extra it opens on the first.
        viewPager.setCurrentItem(getIntent().getIntExtra("select_pos", 0));
    }
}
