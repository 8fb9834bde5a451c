/*
 * Attaches HomeTopTtitleView's five widgets from its layout and sends clicks on the two tabs and
 * the search bar to its onViewClicked. Those three views are kept here so that unbind can detach
 * their listeners. unbind clears the view's fields and listeners once; calling it again throws
 * IllegalStateException.
 */
package app.wh.zzvhyx.com.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeTopTtitleView_ViewBinding implements Unbinder {
  private HomeTopTtitleView target;

  private View view2131230904;

  private View view2131230903;

  private View view2131230900;

  public HomeTopTtitleView_ViewBinding(HomeTopTtitleView target) {
    // Treats the view as its own root, so every id is looked up inside its inflated children.
    this(target, target);
  }

  public HomeTopTtitleView_ViewBinding(final HomeTopTtitleView target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type throws here, naming both the field and the click method
    // it would feed.
    view = Utils.findRequiredView(source, R.id.btn_title_shouyou, "field 'btnTitleShouyou' and method 'onViewClicked'");
    target.btnTitleShouyou = Utils.castView(view, R.id.btn_title_shouyou, "field 'btnTitleShouyou'", TextView.class);
    view2131230904 = view;
    // All three listeners call the same method, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_h5, "field 'btnTitleH5' and method 'onViewClicked'");
    target.btnTitleH5 = Utils.castView(view, R.id.btn_title_h5, "field 'btnTitleH5'", TextView.class);
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sreach, "field 'btnSreach' and method 'onViewClicked'");
    target.btnSreach = Utils.castView(view, R.id.btn_sreach, "field 'btnSreach'", RelativeLayout.class);
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleIv = Utils.findRequiredViewAsType(source, R.id.iv_title_search, "field 'titleIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title_search, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeTopTtitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this field first is what makes a later unbind call hit the exception above.
    this.target = null;

    target.btnTitleShouyou = null;
    target.btnTitleH5 = null;
    target.btnSreach = null;
    target.titleIv = null;
    target.titleTv = null;

    // Removing the listeners matters because each one captures target.
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
  }
}
