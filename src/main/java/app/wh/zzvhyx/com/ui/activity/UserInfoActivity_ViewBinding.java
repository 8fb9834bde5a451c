/*
 * Connects UserInfoActivity's annotated fields to views in its layout and sends clicks on twelve
 * of them to the activity's single onViewClicked; unbind reverses both. The one-argument
 * constructor looks the views up under the window's decor view, and the two-argument one does the
 * binding. Seventeen further fields are bound with no listener here. Each clicked view is also
 * kept in a field of its own so unbind can detach its listener. Field names don't always match
 * layout ids, so the id strings here must change along with the layout.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it and treats a null as already cleared.
   */
  private UserInfoActivity target;

  /**
   * There are twelve listener-holding views, one per clickable field; unbind relies on each being
   * non-null, which the constructor guarantees by finding every one.
   */
  private View btnBackView;
  private View btnLoginoutView;
  private View btnHeadIconView;
  private View btnNickNameView;
  private View btnAddressView;
  private View btnChangePasswordView;
  private View btnAgreementView;
  private View btnYinsiView;
  private View btnCleanDataView;
  private View btnUpdataView;
  private View btnChangePayPassView;
  private View btnAccountDeleteView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Needs setContentView to have run first, because every view is looked up under the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same steps: require the view, cast it, store it, then attach
    // a listener. A missing id or a wrong view type makes the constructor throw, and the error
    // names the field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // Every listener forwards to onViewClicked with the clicked view, so that method tells the
    // twelve views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loginout, "field 'btnLoginout' and method 'onViewClicked'");
    target.btnLoginout = Utils.castView(view, R.id.btn_loginout, "field 'btnLoginout'", TextView.class);
    btnLoginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    // The image must be a NiceImageView in the layout, or the cast check throws.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_head_icon, "field 'btnHeadIcon' and method 'onViewClicked'");
    target.btnHeadIcon = Utils.castView(view, R.id.btn_head_icon, "field 'btnHeadIcon'", RelativeLayout.class);
    btnHeadIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_nick_name, "field 'btnNickName' and method 'onViewClicked'");
    target.btnNickName = Utils.castView(view, R.id.btn_nick_name, "field 'btnNickName'", RelativeLayout.class);
    btnNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id is spelled btn_addrese while the field is btnAddress, and tv_no_addrese below
    // follows the same spelling.
    view = Utils.findRequiredView(source, R.id.btn_addrese, "field 'btnAddress' and method 'onViewClicked'");
    target.btnAddress = Utils.castView(view, R.id.btn_addrese, "field 'btnAddress'", RelativeLayout.class);
    btnAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoAddress = Utils.findRequiredViewAsType(source, R.id.tv_no_addrese, "field 'tvNoAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change_password, "field 'btnChangePassword' and method 'onViewClicked'");
    target.btnChangePassword = Utils.castView(view, R.id.btn_change_password, "field 'btnChangePassword'", RelativeLayout.class);
    btnChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutUser, btnBindPhone, btnBindMail and btnAuthentication are bound as RelativeLayout or
    // LinearLayout with no click listener attached here.
    target.layoutUser = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'layoutUser'", LinearLayout.class);
    target.btnBindPhone = Utils.findRequiredViewAsType(source, R.id.btn_bind_phone, "field 'btnBindPhone'", RelativeLayout.class);
    target.btnBindMail = Utils.findRequiredViewAsType(source, R.id.btn_bind_mail, "field 'btnBindMail'", RelativeLayout.class);
    target.btnAuthentication = Utils.findRequiredViewAsType(source, R.id.btn_authentication, "field 'btnAuthentication'", RelativeLayout.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
    // The ids btn_tv_agreement and btn_tv_yinsi map to TextView fields btnAgreement and btnYinsi,
    // and both route clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_tv_agreement, "field 'btnAgreement' and method 'onViewClicked'");
    target.btnAgreement = Utils.castView(view, R.id.btn_tv_agreement, "field 'btnAgreement'", TextView.class);
    btnAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_yinsi, "field 'btnYinsi' and method 'onViewClicked'");
    target.btnYinsi = Utils.castView(view, R.id.btn_tv_yinsi, "field 'btnYinsi'", TextView.class);
    btnYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvData and tvUpdata are display labels next to the clickable btnCleanData and btnUpdata
    // rows; only the rows receive clicks.
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_clean_data, "field 'btnCleanData' and method 'onViewClicked'");
    target.btnCleanData = Utils.castView(view, R.id.btn_clean_data, "field 'btnCleanData'", RelativeLayout.class);
    btnCleanDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUpdata = Utils.findRequiredViewAsType(source, R.id.tv_updata, "field 'tvUpdata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_updata, "field 'btnUpdata' and method 'onViewClicked'");
    target.btnUpdata = Utils.castView(view, R.id.btn_updata, "field 'btnUpdata'", RelativeLayout.class);
    btnUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    // btnUserQq is a RelativeLayout bound without a listener, unlike most rows here.
    target.btnUserQq = Utils.findRequiredViewAsType(source, R.id.btn_user_qq, "field 'btnUserQq'", RelativeLayout.class);
    // The id btn_change_pay_password maps to the shorter field name btnChangePayPass.
    view = Utils.findRequiredView(source, R.id.btn_change_pay_password, "field 'btnChangePayPass' and method 'onViewClicked'");
    target.btnChangePayPass = Utils.castView(view, R.id.btn_change_pay_password, "field 'btnChangePayPass'", RelativeLayout.class);
    btnChangePayPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable row; txt_account_delete, bound below, has a txt prefix while its field
    // uses tv.
    view = Utils.findRequiredView(source, R.id.btn_account_delete, "field 'btnAccountDelete' and method 'onViewClicked'");
    target.btnAccountDelete = Utils.castView(view, R.id.btn_account_delete, "field 'btnAccountDelete'", RelativeLayout.class);
    btnAccountDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccountDelete = Utils.findRequiredViewAsType(source, R.id.txt_account_delete, "field 'tvAccountDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-nine activity fields are nulled, so any later access to them in the activity gets
    // null.
    target.btnBack = null;
    target.btnLoginout = null;
    target.tvAccount = null;
    target.imgIcon = null;
    target.btnHeadIcon = null;
    target.tvNickname = null;
    target.btnNickName = null;
    target.btnAddress = null;
    target.tvNoAddress = null;
    target.tvPhone = null;
    target.tvMail = null;
    target.tvRealname = null;
    target.btnChangePassword = null;
    target.layoutUser = null;
    target.btnBindPhone = null;
    target.btnBindMail = null;
    target.btnAuthentication = null;
    target.tvCopyright = null;
    target.btnAgreement = null;
    target.btnYinsi = null;
    target.tvData = null;
    target.btnCleanData = null;
    target.tvUpdata = null;
    target.btnUpdata = null;
    target.tvQq = null;
    target.btnUserQq = null;
    target.btnChangePayPass = null;
    target.btnAccountDelete = null;
    target.tvAccountDelete = null;

    // The twelve stored views lose their listeners, so they no longer point back at the activity,
    // and then the stored references are dropped.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnLoginoutView.setOnClickListener(null);
    btnLoginoutView = null;
    btnHeadIconView.setOnClickListener(null);
    btnHeadIconView = null;
    btnNickNameView.setOnClickListener(null);
    btnNickNameView = null;
    btnAddressView.setOnClickListener(null);
    btnAddressView = null;
    btnChangePasswordView.setOnClickListener(null);
    btnChangePasswordView = null;
    btnAgreementView.setOnClickListener(null);
    btnAgreementView = null;
    btnYinsiView.setOnClickListener(null);
    btnYinsiView = null;
    btnCleanDataView.setOnClickListener(null);
    btnCleanDataView = null;
    btnUpdataView.setOnClickListener(null);
    btnUpdataView = null;
    btnChangePayPassView.setOnClickListener(null);
    btnChangePayPassView = null;
    btnAccountDeleteView.setOnClickListener(null);
    btnAccountDeleteView = null;
  }
}
