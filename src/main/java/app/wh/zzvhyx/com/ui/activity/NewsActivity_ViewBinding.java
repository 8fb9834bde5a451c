/*
 * Fills NewsActivity's back button, pager and four tab fields from views under a root view, and
 * wires the back button to onViewClicked. The tabs get their listeners from the activity itself,
 * so none are stored here. unbind nulls the six fields, detaches the single back-button listener
 * and throws on a second call.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds NewsActivity's pager and tabs; only the back button gets a click listener.
 */
public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  /**
   * Only the back button is stored, since it is the only view this class gives a listener.
   */
  private View btnBackView;

  public NewsActivity_ViewBinding(NewsActivity target) {
    // With no explicit root, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view is of another type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The tabs are only found and cast here; their click handling is set up in
    // NewsActivity.onCreate.
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tv_news_tab1, "field 'tab1'", TextView.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tv_news_tab2, "field 'tab2'", TextView.class);
    target.tab3 = Utils.findRequiredViewAsType(source, R.id.tv_news_tab3, "field 'tab3'", TextView.class);
    target.tab4 = Utils.findRequiredViewAsType(source, R.id.tv_news_tab4, "field 'tab4'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.viewPager = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab4 = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
