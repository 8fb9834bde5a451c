package app.wh.zzvhyx.com.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The main screen's page holder: pages change only through the bottom tabs, never by swiping, and
 * switch at once without the slide animation.
 */
public class NoSlidePager extends ViewPager {

    public NoSlidePager(Context context) {
        super(context);
    }

    public NoSlidePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The pager never takes touches away from its children, so the page content stays fully
        // usable.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches are never consumed here, so a swipe cannot move the pages.
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Every one-argument call switches pages without animation. The two-argument form keeps
        // its own smoothScroll flag.
        super.setCurrentItem(item, false);
    }
}
