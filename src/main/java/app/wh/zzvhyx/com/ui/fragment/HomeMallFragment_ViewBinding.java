/*
 * Binds the three views HomeMallFragment uses (the line image, the WebView and the container given
 * to the JS interface) by id from a root view, checking each type. unbind nulls them and throws if
 * called again.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeMallFragment_ViewBinding implements Unbinder {
  private HomeMallFragment target;

  public HomeMallFragment_ViewBinding(HomeMallFragment target, View source) {
    this.target = target;

    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.llSealMain = Utils.findRequiredViewAsType(source, R.id.ll_seal_main, "field 'llSealMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeMallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind reaches the exception above.
    this.target = null;

    target.imgLine = null;
    target.webview = null;
    target.llSealMain = null;
  }
}
