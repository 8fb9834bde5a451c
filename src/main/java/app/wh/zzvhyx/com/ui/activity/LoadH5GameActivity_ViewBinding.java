/*
 * Looks up the WebView by id in the source view and stores it in LoadH5GameActivity's webview
 * field. unbind clears that field once, and a second call throws IllegalStateException.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.webkit.WebView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds LoadH5GameActivity's WebView.
 */
public class LoadH5GameActivity_ViewBinding implements Unbinder {
  private LoadH5GameActivity target;

  /**
   * Uses the window's decor view, so setContentView must already have run; LoadH5GameActivity
   * calls it before ButterKnife.bind.
   */
  public LoadH5GameActivity_ViewBinding(LoadH5GameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoadH5GameActivity_ViewBinding(LoadH5GameActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    LoadH5GameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
