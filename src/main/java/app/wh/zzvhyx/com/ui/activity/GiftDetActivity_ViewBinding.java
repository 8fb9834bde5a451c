/*
 * Connects GiftDetActivity's annotated fields to views found by id under a root view, and routes
 * clicks on the four clickable views to the activity's onViewClicked. The constructor performs
 * every lookup once. The four clickable views are also kept in fields of this class so that unbind
 * can detach their listeners. unbind nulls the activity's fields and listeners and may be called
 * only once.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GiftDetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, then becomes null; a null value marks the bindings as
   * cleared.
   */
  private GiftDetActivity target;

  /**
   * These are kept only so that unbind can remove the click listeners set in the constructor.
   */
  private View btnBackView;
  private View btnLingqujiluView;
  private View btnLingquView;
  private View btnCopyView;

  public GiftDetActivity_ViewBinding(GiftDetActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public GiftDetActivity_ViewBinding(final GiftDetActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is absent from the
    // layout, so a mismatch shows up at bind time and not later as a null field.
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    btnBackView = view;
    // The debouncing listener drops a click that arrives straight after another, so a rapid double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lingqujilu, "field 'btnLingqujilu' and method 'onViewClicked'");
    target.btnLingqujilu = Utils.castView(view, R.id.btn_lingqujilu, "field 'btnLingqujilu'", TextView.class);
    btnLingqujiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds the view and casts it in one step, failing with the field name if the view has a
    // different type.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_lingqu, "field 'btnLingqu' and method 'onViewClicked'");
    target.btnLingqu = Utils.castView(view, R.id.btn_lingqu, "field 'btnLingqu'", TextView.class);
    btnLingquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJihuoma = Utils.findRequiredViewAsType(source, R.id.tv_jihuoma, "field 'tvJihuoma'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvZige = Utils.findRequiredViewAsType(source, R.id.tv_zige, "field 'tvZige'", TextView.class);
    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
    target.tvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.tvZhuyi = Utils.findRequiredViewAsType(source, R.id.tv_zhuyi, "field 'tvZhuyi'", TextView.class);
    target.tvShengyu = Utils.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tvShengyu'", TextView.class);
    target.layoutQixian = Utils.findRequiredViewAsType(source, R.id.layout_qixian, "field 'layoutQixian'", LinearLayout.class);
    target.layoutZige = Utils.findRequiredViewAsType(source, R.id.layout_zige, "field 'layoutZige'", LinearLayout.class);
    target.layoutNeirong = Utils.findRequiredViewAsType(source, R.id.layout_neirong, "field 'layoutNeirong'", LinearLayout.class);
    target.layoutShuoming = Utils.findRequiredViewAsType(source, R.id.layout_shuoming, "field 'layoutShuoming'", LinearLayout.class);
    target.layoutShixiang = Utils.findRequiredViewAsType(source, R.id.layout_shixiang, "field 'layoutShixiang'", LinearLayout.class);
  }

  /**
   * A second call throws because target has already been nulled by the first call.
   */
  @Override
  public void unbind() {
    GiftDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a call made partway through unbind still counts as
    // already cleared.
    this.target = null;

    target.lineview = null;
    target.btnBack = null;
    target.btnLingqujilu = null;
    target.imgIcon = null;
    target.tvName = null;
    target.btnLingqu = null;
    target.btnCopy = null;
    target.tvJihuoma = null;
    target.layoutBottom = null;
    target.tvTime = null;
    target.tvZige = null;
    target.tvNeirong = null;
    target.tvShuoming = null;
    target.tvZhuyi = null;
    target.tvShengyu = null;
    target.layoutQixian = null;
    target.layoutZige = null;
    target.layoutNeirong = null;
    target.layoutShuoming = null;
    target.layoutShixiang = null;

    // The listeners refer to target, so they are removed here to drop the views' references to the
    // activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnLingqujiluView.setOnClickListener(null);
    btnLingqujiluView = null;
    btnLingquView.setOnClickListener(null);
    btnLingquView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
  }
}
