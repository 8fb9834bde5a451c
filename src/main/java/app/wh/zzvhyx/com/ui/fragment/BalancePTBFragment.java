/*
 * Shows the user's platform-coin balance and, when the server configuration allows, buttons to
 * recharge or withdraw. Each resume sends two independent requests. One loads the balance and the
 * bound phone and email into fields; the other loads a WithdrawConfigEntity whose switches decide
 * which buttons are visible. The click handler reads those fields: recharge opens the recharge URL
 * through MCUtils.getAuthCode, while withdraw either shows GetMoneyDialog when neither phone nor
 * email is bound, or starts VerifyCardIdActivity with the balance and the withdrawal settings.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.UserInfoBean;
import app.wh.zzvhyx.com.bean.WithdrawConfigEntity;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.balancedraw.VerifyCardIdActivity;
import app.wh.zzvhyx.com.ui.dialog.GetMoneyDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 平台币页面 提现充值
 */

public class BalancePTBFragment extends BaseFragment {

    @BindView(R.id.tv_balance_ptb)
    TextView     tvBalancePtb;
    @BindView(R.id.btn_ok)
    TextView     btnOk;
    @BindView(R.id.btn_get_money)
    TextView     btnWithdraw;
    //绑定的手机
    private String bindPhone = "";
    /**
     * Starts as an empty string, so until user info loads the withdraw check treats the user as
     * having no phone or email bound.
     */
    private String bindEmail = "";

    /**
     * The balance text as returned by the server; it is passed unchanged to VerifyCardIdActivity
     * as the "pthbalance" extra and stays empty until user info loads.
     */
    private String pthbalance = "";

    //提现开关
    private WithdrawConfigEntity configEntity;

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Both buttons start hidden and appear only when the config response switches them on, so
        // no action is offered before the switches are known.
        btnOk.setVisibility(View.GONE);
        btnWithdraw.setVisibility(View.GONE);
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_balance_ptb;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The two requests run independently and their responses may arrive in either order;
        // neither waits for the other.
        getUserInfo();
        getWithdrawSwitch();
    }

    @OnClick({R.id.btn_ok, R.id.btn_get_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok://充值
                MCUtils.getAuthCode(getActivity(), HttpCom.RECHARGE_URL);
                break;
            case R.id.btn_get_money://提现
                // Withdrawal needs at least one bound contact: with phone "" and email "" the
                // dialog opens, and if either one is non-empty the flow goes on to identity
                // verification.
                if (TextUtils.isEmpty(bindPhone) && TextUtils.isEmpty(bindEmail)) {
                    new GetMoneyDialog.Builder().show(getActivity(), getActivity().getFragmentManager());
                } else {
                    Intent intent = new Intent(getActivity(), VerifyCardIdActivity.class);
                    intent.putExtra("pthbalance", pthbalance);
                    // Without a config response only the balance is sent, and the limit, fee and
                    // payment-method extras are left out of the intent.
                    if (configEntity != null) {
                        intent.putExtra("limit_money", configEntity.getLimit_money());
                        intent.putExtra("payment_fee", configEntity.getPayment_fee());
                        intent.putExtra("alipay", configEntity.isAlipay());
                        intent.putExtra("wx", configEntity.isWX());
                    }
                    startActivity(intent);
                }
                break;
        }
    }

    private void getUserInfo() {
        OkGo.<McResponse<UserInfoBean>>post(HttpCom.GET_USER_INFO)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserInfoBean>> response) {
                        UserInfoBean infoBean = response.body().data;
                        // A response with no data leaves the earlier balance, phone and email in
                        // place.
                        if (infoBean == null) {
                            return;
                        }
                        // The same balance string is stored for the withdraw intent and shown as
                        // it is, with no formatting.
                        pthbalance = infoBean.getBalance();
                        tvBalancePtb.setText(infoBean.getBalance());
                        bindPhone = infoBean.getPhone();
                        bindEmail = infoBean.getEmail();
                    }

                    @Override
                    public void onError(Response<McResponse<UserInfoBean>> response) {
                        if (response.getException() != null) {
                            MCLog.e("请求平台币余额失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    //提现开关接口
    private void getWithdrawSwitch() {
        OkGo.<McResponse<WithdrawConfigEntity>>post(HttpCom.WITHDRAW_CONFIG)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<WithdrawConfigEntity>>() {
                    @Override
                    public void onSuccess(Response<McResponse<WithdrawConfigEntity>> response) {
                        // The field is assigned before the null check, so a response with no data
                        // clears any earlier config while the buttons keep their last visibility.
                        configEntity = response.body().data;
                        if (configEntity == null) {
                            return;
                        }
                        // Each button follows its own switch; for example, recharge true and
                        // withdraw false shows only btn_ok.
                        btnOk.setVisibility(configEntity.isRecharge() ? View.VISIBLE : View.GONE);
                        btnWithdraw.setVisibility(configEntity.isWithdraw() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Response<McResponse<WithdrawConfigEntity>> response) {
                        // As in the balance request, the log and toast appear only when an
                        // exception is attached to the failed response.
                        if (response.getException() != null) {
                            MCLog.e("请求开关失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
