/*
 * Resolves every view of the user page from a given root into HomeMyFragment's fields and gives
 * nine of them a debounced click listener that calls one shared handler. Each lookup throws with
 * the field's name if the id is missing or its view has another type, so the root must hold the
 * full layout. unbind reverses this once: all field references are nulled and each clickable
 * view's listener removed, leaving no path from those views back to the fragment.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the "my" page's views against the fragment's inflated layout; the login, register,
 * balance, card, VIP and header targets route to onViewClicked(View).
 */
public class HomeMyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how unbind detects a repeat call.
   */
  private HomeMyFragment target;

  /**
   * These nine fields keep the clickable views apart from the fragment's own references, because
   * unbind nulls those first and still needs these to remove the listeners.
   */
  private View btnLayoutPointView;

  private View btnLayoutPtbView;

  private View btnLayoutBindPTBView;

  private View btnLoginView;

  private View btnOpenView;

  private View btnVipLayoutView;

  private View imgHeadIconView;

  private View layoutLoginedView;

  private View btnRegisterView;

  /**
   * Unlike the activity bindings there is no window-based constructor, so a caller must supply the
   * root view to search.
   */
  public HomeMyFragment_ViewBinding(final HomeMyFragment target, View source) {
    this.target = target;

    View view;
    // Fields are assigned directly, so they must be non-private and the binding must share the
    // fragment's package.
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    // For clickable views, lookup and cast are split so the raw view can be kept for unbind and
    // given its listener.
    view = Utils.findRequiredView(source, R.id.img_head_icon, "field 'imgHeadIcon' and method 'onViewClicked'");
    target.imgHeadIcon = Utils.castView(view, R.id.img_head_icon, "field 'imgHeadIcon'", NiceImageView.class);
    imgHeadIconView = view;
    // The same debounced handler serves all nine views, so onViewClicked must branch on the view
    // or its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as an ImageView, so the layout's tv_vip_live must be an image view; the same holds for
    // tv_vip_leve below.
    target.tvVipLive = Utils.findRequiredViewAsType(source, R.id.tv_vip_live, "field 'tvVipLive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The debounce is shared across these listeners, so a quick tap on login and then register
    // fires only the first.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutNologin and layoutLogined are both bound, but only the logged-in block takes clicks.
    target.layoutNologin = Utils.findRequiredViewAsType(source, R.id.layout_nologin, "field 'layoutNologin'", LinearLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvVipLeve = Utils.findRequiredViewAsType(source, R.id.tv_vip_leve, "field 'tvVipLeve'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The whole logged-in block is clickable, not only the icon and buttons inside it.
    view = Utils.findRequiredView(source, R.id.layout_logined, "field 'layoutLogined' and method 'onViewClicked'");
    target.layoutLogined = Utils.castView(view, R.id.layout_logined, "field 'layoutLogined'", RelativeLayout.class);
    layoutLoginedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The point, Ptb and BindPTB blocks each get a listener; their balance text views are bound
    // without one.
    view = Utils.findRequiredView(source, R.id.btn_layout_point, "field 'btnLayoutPoint' and method 'onViewClicked'");
    target.btnLayoutPoint = Utils.castView(view, R.id.btn_layout_point, "field 'btnLayoutPoint'", LinearLayout.class);
    btnLayoutPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPtbBalance = Utils.findRequiredViewAsType(source, R.id.tv_ptb_balance, "field 'tvPtbBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_layout_ptb, "field 'btnLayoutPtb' and method 'onViewClicked'");
    target.btnLayoutPtb = Utils.castView(view, R.id.btn_layout_ptb, "field 'btnLayoutPtb'", LinearLayout.class);
    btnLayoutPtbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBindPTBBalance = Utils.findRequiredViewAsType(source, R.id.tv_bindPTB_balance, "field 'tvBindPTBBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_layout_bindPTB, "field 'btnLayoutBindPTB' and method 'onViewClicked'");
    target.btnLayoutBindPTB = Utils.castView(view, R.id.btn_layout_bindPTB, "field 'btnLayoutBindPTB'", LinearLayout.class);
    btnLayoutBindPTBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views from here through the card text take no listener.
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.layoutMyBalance = Utils.findRequiredViewAsType(source, R.id.layout_my_balance, "field 'layoutMyBalance'", LinearLayout.class);
    target.imgIcoZun = Utils.findRequiredViewAsType(source, R.id.img_ico_zun, "field 'imgIcoZun'", ImageView.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
    target.tvCardTime = Utils.findRequiredViewAsType(source, R.id.tv_card_Time, "field 'tvCardTime'", TextView.class);
    target.tvCardMsg = Utils.findRequiredViewAsType(source, R.id.tv_card_msg, "field 'tvCardMsg'", TextView.class);
    // btnOpen is the one clickable view among the card fields.
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onViewClicked'");
    target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", TextView.class);
    btnOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layoutCard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_vip_layout, "field 'btnVipLayout' and method 'onViewClicked'");
    target.btnVipLayout = Utils.castView(view, R.id.btn_vip_layout, "field 'btnVipLayout'", LinearLayout.class);
    btnVipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both lists are bound with no listener, and nothing else about them is set up in this class.
    target.recyViewCommonWanjia = Utils.findRequiredViewAsType(source, R.id.recy_view_common_wanjia, "field 'recyViewCommonWanjia'", RecyclerView.class);
    target.recyViewCommon = Utils.findRequiredViewAsType(source, R.id.recy_view_common, "field 'recyViewCommon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeMyFragment target = this.target;
    // Calling unbind twice throws instead of failing on listeners that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment loses its view references here, so code that reads these fields after unbind
    // sees null.
    target.imgLine = null;
    target.imgHeadIcon = null;
    target.tvVipLive = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.layoutNologin = null;
    target.tvNickname = null;
    target.tvVipLeve = null;
    target.tvAccount = null;
    target.tvPhone = null;
    target.layoutLogined = null;
    target.btnLayoutPoint = null;
    target.tvPtbBalance = null;
    target.btnLayoutPtb = null;
    target.tvBindPTBBalance = null;
    target.btnLayoutBindPTB = null;
    target.tvPoint = null;
    target.layoutMyBalance = null;
    target.imgIcoZun = null;
    target.tvCardTitle = null;
    target.tvCardTime = null;
    target.tvCardMsg = null;
    target.btnOpen = null;
    target.layoutCard = null;
    target.btnVipLayout = null;
    target.recyViewCommonWanjia = null;
    target.recyViewCommon = null;

    // Every view field was set in the constructor, so no null checks are needed before removing
    // listeners.
    btnLayoutPointView.setOnClickListener(null);
    btnLayoutPointView = null;
    btnLayoutPtbView.setOnClickListener(null);
    btnLayoutPtbView = null;
    btnLayoutBindPTBView.setOnClickListener(null);
    btnLayoutBindPTBView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
    btnVipLayoutView.setOnClickListener(null);
    btnVipLayoutView = null;
    imgHeadIconView.setOnClickListener(null);
    imgHeadIconView = null;
    layoutLoginedView.setOnClickListener(null);
    layoutLoginedView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
