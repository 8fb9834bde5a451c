/*
 * Connects the views of an inflated layout to fields of a GameRecommendFragment and sends four
 * views' clicks to its onViewClicked method. The constructor looks up each view by id under the
 * given root, casts it to the field's type and assigns it. It also keeps the four clickable views
 * in its own fields. unbind later clears the fragment's fields and those four listeners. unbind
 * works once per binding, and a second call throws.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class GameRecommendFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private GameRecommendFragment target;

  /**
   * Keeps the btn_renqi_more view so unbind can remove its listener even after the fragment's
   * field is cleared; the next three fields do the same for their views.
   */
  private View view2131427558;

  private View view2131427564;

  private View view2131427578;

  private View view2131427460;

  /**
   * Each Utils lookup fails with an exception naming the described field if source has no view
   * with that id or the view has the wrong type, so the layout must contain every id used here.
   */
  public GameRecommendFragment_ViewBinding(final GameRecommendFragment target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view before it is stored and given a listener.
    View view;
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.gameSmartRefresh = Utils.findRequiredViewAsType(source, R.id.game_SmartRefresh, "field 'gameSmartRefresh'", SmartRefreshLayout.class);
    target.RecyclerViewTuijian = Utils.findRequiredViewAsType(source, R.id.RecyclerView_tuijian, "field 'RecyclerViewTuijian'", RecyclerView.class);
    // Uses an untyped lookup because btnRenqiMore is declared as a plain View, so no cast is
    // needed.
    view = Utils.findRequiredView(source, R.id.btn_renqi_more, "field 'btnRenqiMore' and method 'onViewClicked'");
    target.btnRenqiMore = view;
    view2131427558 = view;
    // The debouncing listener drops rapid repeat clicks. All four listeners call the same
    // onViewClicked, which must tell the buttons apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.RecyclerViewRenqi = Utils.findRequiredViewAsType(source, R.id.RecyclerView_renqi, "field 'RecyclerViewRenqi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_newGame_more, "field 'btnNewGameMore' and method 'onViewClicked'");
    target.btnNewGameMore = view;
    view2131427564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.RecyclerViewNewGame = Utils.findRequiredViewAsType(source, R.id.RecyclerView_newGame, "field 'RecyclerViewNewGame'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_news_more, "field 'btnNewsMore' and method 'onViewClicked'");
    // Looks up the view first and casts it separately, because the uncast view is also kept for
    // unbind while the field needs a TextView.
    target.btnNewsMore = Utils.castView(view, R.id.btn_news_more, "field 'btnNewsMore'", TextView.class);
    view2131427578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.RecyclerViewNews = Utils.findRequiredViewAsType(source, R.id.RecyclerView_news, "field 'RecyclerViewNews'", RecyclerView.class);
    target.layoutNoTuijian = Utils.findRequiredViewAsType(source, R.id.layout_no_tuijian, "field 'layoutNoTuijian'", LinearLayout.class);
    target.layoutNoRenqi = Utils.findRequiredViewAsType(source, R.id.layout_no_renqi, "field 'layoutNoRenqi'", LinearLayout.class);
    target.layoutNoNewGame = Utils.findRequiredViewAsType(source, R.id.layout_no_newGame, "field 'layoutNoNewGame'", LinearLayout.class);
    target.layoutNoGongGao = Utils.findRequiredViewAsType(source, R.id.layout_no_gongGao, "field 'layoutNoGongGao'", LinearLayout.class);
    target.layoutLately = Utils.findRequiredViewAsType(source, R.id.layout_lately, "field 'layoutLately'", LinearLayout.class);
    // Typed as ViewGroup rather than LinearLayout, so any container works for this id.
    target.layoutTuijian = Utils.findRequiredViewAsType(source, R.id.layout_tuijian, "field 'layoutTuijian'", ViewGroup.class);
    target.recyclerViewLately = Utils.findRequiredViewAsType(source, R.id.recyclerView_lately, "field 'recyclerViewLately'", RecyclerView.class);
    target.ll_command_indicator = Utils.findRequiredViewAsType(source, R.id.ll_command_indicator, "field 'll_command_indicator'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_recommend, "field 'nestedScrollView'", NestedScrollView.class);
    target.layoutH5Recommend = Utils.findRequiredViewAsType(source, R.id.layout_h5_recommend, "field 'layoutH5Recommend'", LinearLayout.class);
    target.recyclerH5Recommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_h5_recommend, "field 'recyclerH5Recommend'", RecyclerView.class);
    target.rv_command_ad = Utils.findRequiredViewAsType(source, R.id.rv_command_ad, "field 'rv_command_ad'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_command_more, "field 'commandMoreTv' and method 'onViewClicked'");
    target.commandMoreTv = Utils.castView(view, R.id.tv_command_more, "field 'commandMoreTv'", TextView.class);
    view2131427460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the fragment into a local and nulls the field before clearing anything, so a second
    // call reaches the throw instead of clearing views again.
    GameRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views from a layout it no longer shows.
    target.homeBanner = null;
    target.gameSmartRefresh = null;
    target.RecyclerViewTuijian = null;
    target.btnRenqiMore = null;
    target.RecyclerViewRenqi = null;
    target.btnNewGameMore = null;
    target.RecyclerViewNewGame = null;
    target.btnNewsMore = null;
    target.RecyclerViewNews = null;
    target.layoutNoTuijian = null;
    target.layoutNoRenqi = null;
    target.layoutNoNewGame = null;
    target.layoutNoGongGao = null;
    target.layoutLately = null;
    target.layoutTuijian = null;
    target.recyclerViewLately = null;
    target.ll_command_indicator = null;
    target.nestedScrollView = null;
    target.layoutH5Recommend = null;
    target.recyclerH5Recommend = null;
    target.rv_command_ad = null;
    target.commandMoreTv = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the fragment; these calls assume the constructor finished and set all four
    // fields.
    view2131427558.setOnClickListener(null);
    view2131427558 = null;
    view2131427564.setOnClickListener(null);
    view2131427564 = null;
    view2131427578.setOnClickListener(null);
    view2131427578 = null;
    view2131427460.setOnClickListener(null);
    view2131427460 = null;
  }
}
