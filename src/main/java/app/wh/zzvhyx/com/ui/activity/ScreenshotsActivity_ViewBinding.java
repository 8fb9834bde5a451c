/*
 * Finds the ViewPager for ScreenshotsActivity under a root view, which is the window's decor view
 * by default, and unbind nulls it once and throws if called again.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds ScreenshotsActivity's pager.
 */
public class ScreenshotsActivity_ViewBinding implements Unbinder {
  private ScreenshotsActivity target;

  public ScreenshotsActivity_ViewBinding(ScreenshotsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScreenshotsActivity_ViewBinding(ScreenshotsActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ScreenshotsActivity target = this.target;
    // Nulling target first is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
