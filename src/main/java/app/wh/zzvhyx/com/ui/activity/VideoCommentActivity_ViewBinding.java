/*
 * Wires the comment screen's views into VideoCommentActivity's fields and sends both clickable
 * views to one handler, which tells them apart by the view it receives. Each lookup throws if its
 * id is missing, so the layout must already be set. unbind undoes everything once, nulling the
 * fields and detaching the listeners.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the comment screen's views; back and the comment box both go to onViewClicked. Also used
 * for VideoCommentDetActivity, which has no binding of its own.
 */
public class VideoCommentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null here to detect a second call.
   */
  private VideoCommentActivity target;

  /**
   * Kept only so unbind can detach its listener; the target's btnBack field is nulled separately.
   */
  private View btnBackView;

  private View btnCommentView;

  public VideoCommentActivity_ViewBinding(VideoCommentActivity target) {
    // Searches the whole window, so this works only after the activity's content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoCommentActivity_ViewBinding(final VideoCommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // The debouncing listener drops a rapid second tap, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'onViewClicked'");
    target.btnComment = Utils.castView(view, R.id.btn_comment, "field 'btnComment'", TextView.class);
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoCommentActivity target = this.target;
    // A second unbind fails loudly instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.layoutNoData = null;
    target.btnComment = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
  }
}
