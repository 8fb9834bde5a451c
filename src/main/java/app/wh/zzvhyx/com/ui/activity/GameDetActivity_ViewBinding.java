/*
 * Binds GameDetActivity's header, labels, tab view, pager, download controls and comment buttons
 * to views found by id under a source view. Clicks on thirteen of these views go to the activity's
 * single onViewClicked handler. The constructor does every lookup and listener attachment in one
 * pass. unbind later nulls all thirty-eight bound fields on the activity, then detaches each
 * listener through the separately kept view references. Both steps depend on this.target, which is
 * set once at construction and cleared on the first unbind, so any later unbind throws.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.FlikerProgressBar;
import app.wh.zzvhyx.com.ui.view.GameDetTabView;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GameDetActivity_ViewBinding implements Unbinder {
  private GameDetActivity target;

  /**
   * This and the twelve fields below hold each clickable view so unbind can remove its listener
   * even after the matching activity field has been set to null.
   */
  private View btnBackView;

  private View btnCollectView;

  private View btnRedowmloadView;

  private View btnCloudGameView;

  private View btnCloudGameDownView;

  private View btnDowmView;

  private View btnTopDownView;

  private View btnDowmProgressView;

  private View btnFanliView;

  private View btnDaijinquanView;

  private View btnWeiDuanView;

  private View imgBtnCommentView;

  private View imgBtnComment2View;

  public GameDetActivity_ViewBinding(GameDetActivity target) {
    // Uses the window's decor view as the search root, which works only once the activity's
    // content view has been set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The activity parameter is final because every anonymous click listener captures it, and that
   * capture ties each listener's view back to the activity until unbind removes it.
   */
  public GameDetActivity_ViewBinding(final GameDetActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it is fetched untyped first so the same reference can be
    // cast into the activity field, stored for unbind and given a listener.
    View view;
    // Lookups run strictly in this order, so if one id is missing or has another class, the
    // exception leaves earlier fields assigned and earlier listeners attached.
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    btnBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession and hands the clicked
    // view to onViewClicked, which is how the shared handler learns which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", RelativeLayout.class);
    btnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnShare is assigned as a field only; no listener is attached here, and unbind clears just
    // the field.
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", RelativeLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.imgGame = Utils.findRequiredViewAsType(source, R.id.img_game, "field 'imgGame'", NiceImageView.class);
    target.layoutFen = Utils.findRequiredViewAsType(source, R.id.layout_fen, "field 'layoutFen'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable_1, "field 'lable1'", TextView.class);
    target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable_2, "field 'lable2'", TextView.class);
    target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable_3, "field 'lable3'", TextView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.tvDownNum = Utils.findRequiredViewAsType(source, R.id.tv_downNum, "field 'tvDownNum'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    // The string passed with each lookup names the field and handler in any exception message,
    // identifying which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_re_dowm, "field 'btnRedowmload' and method 'onViewClicked'");
    target.btnRedowmload = Utils.castView(view, R.id.btn_re_dowm, "field 'btnRedowmload'", TextView.class);
    btnRedowmloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cloud_game, "field 'btnCloudGame' and method 'onViewClicked'");
    target.btnCloudGame = Utils.castView(view, R.id.btn_cloud_game, "field 'btnCloudGame'", TextView.class);
    btnCloudGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cloudgame_dowm, "field 'btnCloudGameDown' and method 'onViewClicked'");
    target.btnCloudGameDown = Utils.castView(view, R.id.btn_cloudgame_dowm, "field 'btnCloudGameDown'", TextView.class);
    btnCloudGameDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dowm, "field 'btnDowm' and method 'onViewClicked'");
    target.btnDowm = Utils.castView(view, R.id.btn_dowm, "field 'btnDowm'", TextView.class);
    btnDowmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab view and pager are bound as independent fields; this class makes no link between
    // them.
    target.gameTabView = Utils.findRequiredViewAsType(source, R.id.gameTabView, "field 'gameTabView'", GameDetTabView.class);
    target.gamePager = Utils.findRequiredViewAsType(source, R.id.game_pager, "field 'gamePager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_top_down, "field 'btnTopDown' and method 'onViewClicked'");
    target.btnTopDown = Utils.castView(view, R.id.btn_top_down, "field 'btnTopDown'", RelativeLayout.class);
    btnTopDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llDownloadProgress gets no listener; the click handling for the download progress area is
    // attached to btnDowmProgress below.
    target.llDownloadProgress = Utils.findRequiredViewAsType(source, R.id.ll_dowm_progress, "field 'llDownloadProgress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_dowm_progress, "field 'btnDowmProgress' and method 'onViewClicked'");
    // The cast checks for FlikerProgressBar, so the layout must declare that custom class or a
    // subclass under this id.
    target.btnDowmProgress = Utils.castView(view, R.id.btn_dowm_progress, "field 'btnDowmProgress'", FlikerProgressBar.class);
    btnDowmProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGameFen = Utils.findRequiredViewAsType(source, R.id.tv_game_fen, "field 'tvGameFen'", TextView.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.layoutTop2 = Utils.findRequiredViewAsType(source, R.id.layout_top2, "field 'layoutTop2'", RelativeLayout.class);
    target.layoutTop3 = Utils.findRequiredViewAsType(source, R.id.layout_top3, "field 'layoutTop3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_fanli, "field 'btnFanli' and method 'onViewClicked'");
    target.btnFanli = Utils.castView(view, R.id.btn_fanli, "field 'btnFanli'", LinearLayout.class);
    btnFanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daijinquan, "field 'btnDaijinquan' and method 'onViewClicked'");
    target.btnDaijinquan = Utils.castView(view, R.id.btn_daijinquan, "field 'btnDaijinquan'", LinearLayout.class);
    btnDaijinquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgCollect is bound separately from btnCollect, which carries the click listener.
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    target.llLayoutDown = Utils.findRequiredViewAsType(source, R.id.ll_layout_down, "field 'llLayoutDown'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_weiduan, "field 'btnWeiDuan' and method 'onViewClicked'");
    target.btnWeiDuan = Utils.castView(view, R.id.btn_weiduan, "field 'btnWeiDuan'", TextView.class);
    btnWeiDuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shu1 and shu2 are taken as plain View with no type check, so any view class under these ids
    // is accepted.
    target.shu1 = Utils.findRequiredView(source, R.id.view_shu_1, "field 'shu1'");
    target.shu2 = Utils.findRequiredView(source, R.id.view_shu_2, "field 'shu2'");
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    // Both comment controls are cast to TextView and share onViewClicked with the other eleven
    // clickable views.
    view = Utils.findRequiredView(source, R.id.img_btn_comment, "field 'imgBtnComment' and method 'onViewClicked'");
    target.imgBtnComment = Utils.castView(view, R.id.img_btn_comment, "field 'imgBtnComment'", TextView.class);
    imgBtnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_comment2, "field 'imgBtnComment2' and method 'onViewClicked'");
    target.imgBtnComment2 = Utils.castView(view, R.id.img_btn_comment2, "field 'imgBtnComment2'", TextView.class);
    imgBtnComment2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once per binding; teardown clears fields on the activity first, then
   * listeners on the held views.
   */
  @Override
  public void unbind() {
    GameDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before any other work means a repeated call fails at the null check
    // instead of touching the views again.
    this.target = null;

    // After this block every bound field on the activity reads null, so activity code that runs
    // after unbind must not dereference them.
    target.imgTop = null;
    target.btnBack = null;
    target.btnCollect = null;
    target.btnShare = null;
    target.layoutTop = null;
    target.imgGame = null;
    target.layoutFen = null;
    target.tvName = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvDownNum = null;
    target.tvSize = null;
    target.btnRedowmload = null;
    target.btnCloudGame = null;
    target.btnCloudGameDown = null;
    target.btnDowm = null;
    target.gameTabView = null;
    target.gamePager = null;
    target.btnTopDown = null;
    target.llDownloadProgress = null;
    target.btnDowmProgress = null;
    target.tvGameFen = null;
    target.tvTopName = null;
    target.layoutTop2 = null;
    target.layoutTop3 = null;
    target.btnFanli = null;
    target.btnDaijinquan = null;
    target.imgCollect = null;
    target.llLayoutDown = null;
    target.btnWeiDuan = null;
    target.shu1 = null;
    target.shu2 = null;
    target.rlMain = null;
    target.imgBtnComment = null;
    target.imgBtnComment2 = null;

    // Setting each listener to null breaks the link from the view to the captured activity; the
    // view references are then dropped so this object holds nothing either.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCollectView.setOnClickListener(null);
    btnCollectView = null;
    btnRedowmloadView.setOnClickListener(null);
    btnRedowmloadView = null;
    btnCloudGameView.setOnClickListener(null);
    btnCloudGameView = null;
    btnCloudGameDownView.setOnClickListener(null);
    btnCloudGameDownView = null;
    btnDowmView.setOnClickListener(null);
    btnDowmView = null;
    btnTopDownView.setOnClickListener(null);
    btnTopDownView = null;
    btnDowmProgressView.setOnClickListener(null);
    btnDowmProgressView = null;
    btnFanliView.setOnClickListener(null);
    btnFanliView = null;
    btnDaijinquanView.setOnClickListener(null);
    btnDaijinquanView = null;
    btnWeiDuanView.setOnClickListener(null);
    btnWeiDuanView = null;
    imgBtnCommentView.setOnClickListener(null);
    imgBtnCommentView = null;
    imgBtnComment2View.setOnClickListener(null);
    imgBtnComment2View = null;
  }
}
