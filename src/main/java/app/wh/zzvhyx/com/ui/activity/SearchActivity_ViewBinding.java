/*
 * Attaches the views of a SearchActivity layout to the activity's fields and sends clicks on the
 * cancel button to its no-argument onViewClicked. The constructor looks up each id under the
 * source view and stores the result on the target. unbind reverses this by nulling the fields and
 * detaching the click listener. A binding can be released only once.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.FlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Keeps the cancel button so that unbind can remove its listener even after the activity's
   * btnCancel field has been nulled.
   */
  private View view7f080063;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // A required lookup throws when the id is missing or the view has another type, and the quoted
    // field name goes into the error message; the layout must contain every id used here.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    view7f080063 = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.RecyclerViewGame = Utils.findRequiredViewAsType(source, R.id.RecyclerView_game, "field 'RecyclerViewGame'", RecyclerView.class);
    target.layoutGame = Utils.findRequiredViewAsType(source, R.id.layout_game, "field 'layoutGame'", LinearLayout.class);
    target.RecyclerViewGift = Utils.findRequiredViewAsType(source, R.id.RecyclerView_gift, "field 'RecyclerViewGift'", RecyclerView.class);
    target.layoutGift = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'layoutGift'", LinearLayout.class);
    target.RecyclerViewNews = Utils.findRequiredViewAsType(source, R.id.RecyclerView_news, "field 'RecyclerViewNews'", RecyclerView.class);
    target.layoutNews = Utils.findRequiredViewAsType(source, R.id.layout_news, "field 'layoutNews'", LinearLayout.class);
    target.layoutHaveData = Utils.findRequiredViewAsType(source, R.id.layout_have_data, "field 'layoutHaveData'", LinearLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_history, "field 'flowLayout'", FlowLayout.class);
    target.layoutHot = Utils.findRequiredViewAsType(source, R.id.layout_hot, "field 'layoutHot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // After the first unbind, target is null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.btnCancel = null;
    target.RecyclerViewGame = null;
    target.layoutGame = null;
    target.RecyclerViewGift = null;
    target.layoutGift = null;
    target.RecyclerViewNews = null;
    target.layoutNews = null;
    target.layoutHaveData = null;
    target.flowLayout = null;
    target.layoutHot = null;

    view7f080063.setOnClickListener(null);
    view7f080063 = null;
  }
}
