/*
 * Connects a GameDetTabView to the widgets in its layout. The constructor looks up each required
 * child by resource id, casts it to the declared widget type and stores it in a target field. It
 * also sends clicks on the seven RelativeLayout buttons (dianping, desc, huodong, open, gift,
 * jiaoyi, vip) to the target's onViewClicked. Each clickable button is kept in a private field
 * here so that unbind can detach its listener. unbind works once after construction: it clears the
 * target's fields and the listeners, and a second call throws.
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

public class GameDetTabView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private GameDetTabView target;

  /**
   * Each of the seven numbered View fields keeps one clickable button. unbind nulls the target's
   * own fields first, so it still needs these to remove the listeners.
   */
  private View view2131230844;

  private View view2131230843;

  private View view2131230856;

  private View view2131230881;

  private View view2131230854;

  private View view2131230858;

  private View view2131230922;

  /**
   * Uses the target as the root to search, since its children live inside its own hierarchy.
   */
  public GameDetTabView_ViewBinding(GameDetTabView target) {
    this(target, target);
  }

  /**
   * Every lookup searches source by id. findRequiredView and findRequiredViewAsType throw
   * IllegalStateException when an id is missing or the widget has another type, with the quoted
   * field text in the message. A mismatch between layout and fields therefore fails here, not
   * later as a null.
   */
  public GameDetTabView_ViewBinding(final GameDetTabView target, View source) {
    this.target = target;

    View view;
    target.tvDianping = Utils.findRequiredViewAsType(source, R.id.tv_dianping, "field 'tvDianping'", TextView.class);
    target.tvDianpingNum = Utils.findRequiredViewAsType(source, R.id.tv_dianping_num, "field 'tvDianpingNum'", TextView.class);
    // Clickable buttons are fetched as a plain View first, so the same object can be cast for the
    // field, given the listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_dianping, "field 'btnDianping' and method 'onViewClicked'");
    target.btnDianping = Utils.castView(view, R.id.btn_dianping, "field 'btnDianping'", RelativeLayout.class);
    view2131230844 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap reaches onViewClicked once. Every button passes itself as p0, and
    // the target tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgDianping = Utils.findRequiredViewAsType(source, R.id.img_dianping, "field 'imgDianping'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDescNum = Utils.findRequiredViewAsType(source, R.id.tv_desc_num, "field 'tvDescNum'", TextView.class);
    // Each row repeats the same order: title text, count text, clickable button, then icon.
    view = Utils.findRequiredView(source, R.id.btn_desc, "field 'btnDesc' and method 'onViewClicked'");
    target.btnDesc = Utils.castView(view, R.id.btn_desc, "field 'btnDesc'", RelativeLayout.class);
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgDesc = Utils.findRequiredViewAsType(source, R.id.img_desc, "field 'imgDesc'", ImageView.class);
    target.tvHuodong = Utils.findRequiredViewAsType(source, R.id.tv_huodong, "field 'tvHuodong'", TextView.class);
    target.tvHuodongNum = Utils.findRequiredViewAsType(source, R.id.tv_huodong_num, "field 'tvHuodongNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_huodong, "field 'btnHuodong' and method 'onViewClicked'");
    target.btnHuodong = Utils.castView(view, R.id.btn_huodong, "field 'btnHuodong'", RelativeLayout.class);
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgHuodong = Utils.findRequiredViewAsType(source, R.id.img_huodong, "field 'imgHuodong'", ImageView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.tvOpenNum = Utils.findRequiredViewAsType(source, R.id.tv_open_num, "field 'tvOpenNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onViewClicked'");
    target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", RelativeLayout.class);
    view2131230881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgOpen = Utils.findRequiredViewAsType(source, R.id.img_open, "field 'imgOpen'", ImageView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_gift, "field 'btnGift' and method 'onViewClicked'");
    target.btnGift = Utils.castView(view, R.id.btn_gift, "field 'btnGift'", RelativeLayout.class);
    view2131230854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgGift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", ImageView.class);
    target.tvJiaoyi = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi, "field 'tvJiaoyi'", TextView.class);
    target.tvJiaoyiNum = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi_num, "field 'tvJiaoyiNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jiaoyi, "field 'btnJiaoyi' and method 'onViewClicked'");
    target.btnJiaoyi = Utils.castView(view, R.id.btn_jiaoyi, "field 'btnJiaoyi'", RelativeLayout.class);
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgJiaoyi = Utils.findRequiredViewAsType(source, R.id.img_jiaoyi, "field 'imgJiaoyi'", ImageView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvVipNum = Utils.findRequiredViewAsType(source, R.id.tv_vip_num, "field 'tvVipNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_vip, "field 'btnVip' and method 'onViewClicked'");
    target.btnVip = Utils.castView(view, R.id.btn_vip, "field 'btnVip'", RelativeLayout.class);
    view2131230922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still
    // write to it.
    GameDetTabView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the target's references to every bound widget, buttons included.
    target.tvDianping = null;
    target.tvDianpingNum = null;
    target.btnDianping = null;
    target.imgDianping = null;
    target.tvDesc = null;
    target.tvDescNum = null;
    target.btnDesc = null;
    target.imgDesc = null;
    target.tvHuodong = null;
    target.tvHuodongNum = null;
    target.btnHuodong = null;
    target.imgHuodong = null;
    target.tvOpen = null;
    target.tvOpenNum = null;
    target.btnOpen = null;
    target.imgOpen = null;
    target.tvGift = null;
    target.tvGiftNum = null;
    target.btnGift = null;
    target.imgGift = null;
    target.tvJiaoyi = null;
    target.tvJiaoyiNum = null;
    target.btnJiaoyi = null;
    target.imgJiaoyi = null;
    target.tvVip = null;
    target.tvVipNum = null;
    target.btnVip = null;
    target.imgVip = null;

    // Each anonymous listener captures target, so clearing the listeners stops the buttons from
    // keeping the target reachable.
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131230854.setOnClickListener(null);
    view2131230854 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131230922.setOnClickListener(null);
    view2131230922 = null;
  }
}
