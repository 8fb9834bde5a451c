/*
 * Wires AdActivity's views by id. It casts the ad image and the skip button into the activity's
 * fields and routes image clicks to onViewClicked through a debouncing listener. unbind reverses
 * this: it nulls the fields and the listener, and it may run only once.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdActivity_ViewBinding implements Unbinder {
  private AdActivity target;

  private View imgView;

  /**
   * The single-argument form uses the window's decor view as the root for the view lookups.
   */
  public AdActivity_ViewBinding(AdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdActivity_ViewBinding(final AdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if R.id.img is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so onViewClicked does not launch
    // MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.btnJump = Utils.findRequiredViewAsType(source, R.id.btn_jump, "field 'btnJump'", TextView.class);
  }

  @Override
  public void unbind() {
    AdActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.btnJump = null;

    imgView.setOnClickListener(null);
    imgView = null;
  }
}
