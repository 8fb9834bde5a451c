/*
 * Links a HomeGameFragment to views found by id under a root view, and sends clicks on nine of
 * those views to the fragment's onViewClicked. The constructor fills the fragment's fields. It
 * also keeps the nine clickable views in its own fields, because unbind nulls the fragment's
 * fields first and still needs those views to detach their listeners. The binding holds its target
 * until unbind, which works only once.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.HomeTopTtitleView;
import app.wh.zzvhyx.com.ui.view.TopLabelTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeGameFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets this to null, and a later call detects a
   * repeated unbind from that null.
   */
  private HomeGameFragment target;

  /**
   * The nine click fields hold the same View objects that are cast into the fragment's fields. The
   * constructor assigns all nine, and unbind reads them without null checks.
   */
  private View tuijianClick;
  private View serverClick;
  private View rackingClick;
  private View zhekouClick;
  private View sreachClick;
  private View downClick;
  private View classClick;
  private View giftClick;
  private View childSearchClick;

  /**
   * Each required lookup throws if source has no view with that id. Each cast throws if the view
   * is not of the requested class, and the description string goes into the message. A layout that
   * lacks any of these ids fails here, not later with a null fragment field.
   */
  public HomeGameFragment_ViewBinding(final HomeGameFragment target, View source) {
    this.target = target;

    // The constructor reuses view for each clickable lookup. The same object is cast into the
    // fragment field, stored for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_tuijian, "field 'btnTuijian' and method 'onViewClicked'");
    target.btnTuijian = Utils.castView(view, R.id.btn_tuijian, "field 'btnTuijian'", RelativeLayout.class);
    tuijianClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. All nine
    // listeners forward the clicked view to the one onViewClicked method, passing it the view that
    // was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures the final target parameter, so it keeps a reference to
        // the fragment until unbind removes the listener.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_server, "field 'btnServer' and method 'onViewClicked'");
    target.btnServer = Utils.castView(view, R.id.btn_server, "field 'btnServer'", RelativeLayout.class);
    serverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_racking, "field 'btnRacking' and method 'onViewClicked'");
    target.btnRacking = Utils.castView(view, R.id.btn_racking, "field 'btnRacking'", RelativeLayout.class);
    rackingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhekou, "field 'btnZhekou' and method 'onViewClicked'");
    target.btnZhekou = Utils.castView(view, R.id.btn_zhekou, "field 'btnZhekou'", RelativeLayout.class);
    zhekouClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sreach, "field 'btnSreach' and method 'onViewClicked'");
    target.btnSreach = Utils.castView(view, R.id.btn_sreach, "field 'btnSreach'", RelativeLayout.class);
    sreachClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_down, "field 'btnDown' and method 'onViewClicked'");
    target.btnDown = Utils.castView(view, R.id.btn_down, "field 'btnDown'", RelativeLayout.class);
    downClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are only looked up and type-checked. unbind nulls them but has
    // no listener to clear for them.
    target.gamePager = Utils.findRequiredViewAsType(source, R.id.game_pager, "field 'gamePager'", ViewPager.class);
    target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tvTuijian'", TopLabelTextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TopLabelTextView.class);
    target.tvRacking = Utils.findRequiredViewAsType(source, R.id.tv_racking, "field 'tvRacking'", TopLabelTextView.class);
    target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tvZhekou'", TopLabelTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_classification, "field 'btnClass' and method 'onViewClicked'");
    target.btnClass = Utils.castView(view, R.id.btn_classification, "field 'btnClass'", RelativeLayout.class);
    classClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClass'", TopLabelTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_gift, "field 'btnGift' and method 'onViewClicked'");
    target.btnGift = Utils.castView(view, R.id.btn_gift, "field 'btnGift'", RelativeLayout.class);
    giftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TopLabelTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_child_search, "field 'layoutChildSearch' and method 'onViewClicked'");
    target.layoutChildSearch = Utils.castView(view, R.id.layout_child_search, "field 'layoutChildSearch'", RelativeLayout.class);
    childSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", HomeTopTtitleView.class);
    // These six, and homeTabView and homeTopView, are bound as plain View, so no class check is
    // made on them.
    target.syView = Utils.findRequiredView(source, R.id.view_sy, "field 'syView'");
    target.flView = Utils.findRequiredView(source, R.id.view_fl, "field 'flView'");
    target.zkView = Utils.findRequiredView(source, R.id.view_zk, "field 'zkView'");
    target.kfView = Utils.findRequiredView(source, R.id.view_kf, "field 'kfView'");
    target.phView = Utils.findRequiredView(source, R.id.view_ph, "field 'phView'");
    target.lbView = Utils.findRequiredView(source, R.id.view_lb, "field 'lbView'");
    target.homeIv = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'homeIv'", ImageView.class);
    target.homeTabView = Utils.findRequiredView(source, R.id.view_home_tab, "field 'homeTabView'");
    target.homeTopView = Utils.findRequiredView(source, R.id.view_home_top, "field 'homeTopView'");
    target.homePicRl = Utils.findRequiredViewAsType(source, R.id.rl_home_pic, "field 'homePicRl'", RelativeLayout.class);
  }

  /**
   * Copies the target and clears this.target before any other work, so a repeated call fails at
   * once. Fragment fields are nulled next, and listeners are removed last through the stored
   * views.
   */
  @Override
  public void unbind() {
    HomeGameFragment target = this.target;
    // A second unbind on the same binding throws here and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the fragment is nulled, so the fragment no longer holds
    // views after unbind.
    target.btnTuijian = null;
    target.btnServer = null;
    target.btnRacking = null;
    target.btnZhekou = null;
    target.btnSreach = null;
    target.btnDown = null;
    target.gamePager = null;
    target.tvTuijian = null;
    target.tvServer = null;
    target.tvRacking = null;
    target.tvZhekou = null;
    target.btnClass = null;
    target.tvClass = null;
    target.btnGift = null;
    target.tvGift = null;
    target.layoutChildSearch = null;
    target.layoutTitle = null;
    target.syView = null;
    target.flView = null;
    target.zkView = null;
    target.kfView = null;
    target.phView = null;
    target.lbView = null;
    target.homeIv = null;
    target.homeTabView = null;
    target.homeTopView = null;
    target.homePicRl = null;

    // Uses the binding's own references, because the fragment's button fields are already null at
    // this point. Removing each listener also drops the fragment reference it captured.
    tuijianClick.setOnClickListener(null);
    tuijianClick = null;
    serverClick.setOnClickListener(null);
    serverClick = null;
    rackingClick.setOnClickListener(null);
    rackingClick = null;
    zhekouClick.setOnClickListener(null);
    zhekouClick = null;
    sreachClick.setOnClickListener(null);
    sreachClick = null;
    downClick.setOnClickListener(null);
    downClick = null;
    classClick.setOnClickListener(null);
    classClick = null;
    giftClick.setOnClickListener(null);
    giftClick = null;
    childSearchClick.setOnClickListener(null);
    childSearchClick = null;
  }
}
