/*
 * Binds three views of a HomeSealFragment's layout to its fields when constructed, and clears them
 * in unbind.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeSealFragment_ViewBinding implements Unbinder {
  private HomeSealFragment target;

  @UiThread
  public HomeSealFragment_ViewBinding(HomeSealFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if source has no view with that id or the view is not of the
    // named class, instead of leaving the field null.
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.llSealMain = Utils.findRequiredViewAsType(source, R.id.ll_seal_main, "field 'llSealMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSealFragment target = this.target;
    // A second unbind is stopped here, because the first one dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLine = null;
    target.webview = null;
    target.llSealMain = null;
  }
}
