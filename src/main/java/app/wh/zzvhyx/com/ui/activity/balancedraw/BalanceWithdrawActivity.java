/*
 * Shows a withdrawal form and posts a withdrawal request for the logged-in user. onCreate reads
 * the balance, the minimum amount, the fee and which payout channels are offered from the starting
 * Intent, fills the summary texts and shows only the offered channel rows. onViewClicked handles
 * every bound click: it switches selectType between "3" (Alipay) and "4" (WeChat) and updates the
 * rows and check images, or fills in the full balance, opens the record screen, or calls
 * submitWithdrawInfo. That method checks login, the amount and, for type "3", the name and
 * account, then posts them. On success it shows the server message and closes the screen.
 */
package app.wh.zzvhyx.com.ui.activity.balancedraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.tools.PromoteTools;
import app.wh.zzvhyx.com.ui.activity.BalanceWithdrawRecordActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

public class BalanceWithdrawActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.txt_total_money)
    TextView txtTotalMoney;
    @BindView(R.id.txt_total_other)
    TextView txtTotalOthers;
    @BindView(R.id.txt_btn_total_money)
    TextView btnTotalMoney;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.rl_btn_withdraw_zfb)
    LinearLayout btnSelectZFB;
    @BindView(R.id.img_zfb_selected)
    ImageView imgZFBSelected;
    @BindView(R.id.rl_btn_withdraw_wx)
    LinearLayout btnSelectWX;
    @BindView(R.id.img_wx_selected)
    ImageView imgWXSelected;
    @BindView(R.id.ll_btn_submit_withdraw)
    TextView btnSubmit;
    @BindView(R.id.ll_btn_withdraw_record)
    LinearLayout btnRecord;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.edt_zfb_account)
    EditText edtZfbAccount;
    @BindView(R.id.ll_zfb_name)
    LinearLayout llZfbName;
    @BindView(R.id.edt_zfb_account_name)
    EditText edtZfbAccountName;

    /**
     * Raw string from the pthbalance extra; the fill-all button copies it into the amount box
     * unformatted, unlike the two-decimal summary text.
     */
    String balance = ""; // 可提现余额


    private String selectType = "3";//"3" 支付宝，"4" 微信
    /**
     * Whole-number minimum taken from limit_money; a submitted amount must be strictly greater
     * than this.
     */
    private int minMoney = 0;//最低提现金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_balance_withdraw);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        llZfb.setVisibility(View.VISIBLE);
        llZfbName.setVisibility(View.VISIBLE);

        // Only digits and dots can be typed, but several dots are still possible, which is why
        // submit catches NumberFormatException.
        edtMoney.setKeyListener(DigitsKeyListener.getInstance("0123456789."));

        // balance and limit_money must be numeric strings: Float.parseFloat and Integer.parseInt
        // below throw on null or text, and a value like "10.5" fails parseInt.
        balance = getIntent().getStringExtra("pthbalance");
        String limit_money = getIntent().getStringExtra("limit_money");//最低提现
        String payment_fee = getIntent().getStringExtra("payment_fee");//费率
        // The fee is displayed as a percentage by appending the sign, e.g. "2" becomes "2%".
        payment_fee = payment_fee + "%";
        minMoney = Integer.parseInt(limit_money);
        // Two decimals with a fixed locale: a balance of "12.5" shows as 可提现12.50元.
        txtTotalMoney.setText(String.format(Locale.CHINA, "可提现%.2f元, ", Float.parseFloat(balance)));
        txtTotalOthers.setText(String.format(Locale.CHINA, "（手续费%s，最低%s元）", payment_fee, limit_money));

        Boolean alipay = getIntent().getBooleanExtra("alipay",false);
        Boolean wx = getIntent().getBooleanExtra("wx",false);
        btnSelectZFB.setVisibility(alipay ? View.VISIBLE : View.GONE);
        btnSelectWX.setVisibility(wx ? View.VISIBLE : View.GONE);
        // Only the selected state is set here; the check images keep whatever the layout gives
        // them until a choice is tapped, unless only WeChat is offered.
        btnSelectZFB.setSelected(true);
        btnSelectWX.setSelected(false);
        // When WeChat is the only channel, a call through the click handler switches selectType to
        // "4" and hides the Alipay fields made visible above. If neither channel is offered,
        // selectType stays "3".
        if (!alipay && wx) {
            onViewClicked(btnSelectWX);
        }
    }

    @OnClick({R.id.btn_back,R.id.ll_btn_withdraw_record, R.id.ll_btn_submit_withdraw, R.id.rl_btn_withdraw_wx, R.id.rl_btn_withdraw_zfb, R.id.txt_btn_total_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back://返回
                finish();
                break;
            case R.id.txt_btn_total_money://点击全部
                edtMoney.setText(balance);
                // The cursor moves to the end so that further typing appends to the filled-in
                // balance.
                edtMoney.setSelection(edtMoney.getText().length());
                break;
            case R.id.rl_btn_withdraw_zfb://选择支付宝提现
                selectType = "3";
                btnSelectZFB.setSelected(true);
                btnSelectWX.setSelected(false);
                // Alipay needs account and name, so these rows are shown again after the WeChat
                // case has hidden them.
                llZfb.setVisibility(View.VISIBLE);
                llZfbName.setVisibility(View.VISIBLE);
                imgZFBSelected.setImageResource(R.drawable.withdraw_pay_selected);
                imgWXSelected.setImageResource(R.drawable.withdraw_pay_unselected);
                break;
            case R.id.rl_btn_withdraw_wx://选择微信提现
                selectType = "4";
                llZfb.setVisibility(View.GONE);
                llZfbName.setVisibility(View.GONE);
                btnSelectWX.setSelected(true);
                btnSelectZFB.setSelected(false);
                imgZFBSelected.setImageResource(R.drawable.withdraw_pay_unselected);
                imgWXSelected.setImageResource(R.drawable.withdraw_pay_selected);
                break;
            case R.id.ll_btn_submit_withdraw://提交提现申请
                submitWithdrawInfo();
                break;
            case R.id.ll_btn_withdraw_record://提现记录
                startActivity(new Intent(BalanceWithdrawActivity.this, BalanceWithdrawRecordActivity.class));
                break;
        }
    }

    private void submitWithdrawInfo() {
        // The helper is checked before getUser is called, so a missing helper gives the login
        // message rather than a failure.
        if (SQLiteDbHelper.sqLiteOpenHelper == null || SQLiteDbHelper.getUser() == null) {
            MCUtils.TS("登录后可提现");
            return;
        }
        /*再次判断金额是否 超限*/
        final String money = edtMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            MCUtils.TS("请输入提现金额");
            return;
        }

        try {
            // Strict comparison: with minMoney 10, "10" is rejected and "10.01" passes.
            if (Float.parseFloat(money) <= minMoney) {
                MCUtils.TS("请重新输入金额，大于最低限额");
                return;
            }
        } catch (NumberFormatException e1) {
            MCUtils.TS("输入金额未识别");
            return;
        }

        // Both fields are read for either type. The WeChat case only hides the rows, so whatever
        // they hold, possibly empty, is still sent.
        final String zfb_name = edtZfbAccountName.getText().toString().trim();
        final String zfb_account = edtZfbAccount.getText().toString().trim();
        if ("3".equals(selectType)) {//支付宝
            if (TextUtils.isEmpty(zfb_name)) {
                MCUtils.TS("请输入支付宝姓名");
                return;
            }

            if (TextUtils.isEmpty(zfb_account)) {
                MCUtils.TS("请输入支付宝账号");
                return;
            }
        }

        // getUser was checked non-null above. The amount goes out exactly as typed (for example
        // "10.50"), and selectType becomes the type parameter.
        OkGo.<McResponse<Object>>post(HttpCom.PTB_WITHDRAW).tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .params("promote_id", PromoteTools.getInstance().getPromoteId())
                .params("apply_amount", money)
                .params("type", selectType)
                .params("ali_account", zfb_account)
                .params("account_name", zfb_name)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        // The server's message is shown and the screen closes; nothing here
                        // updates the balance.
                        MCUtils.TS(response.body().msg);
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        // Failures that carry no exception produce no message to the user.
                        if (response.getException() != null)
                            MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });

    }

    private View.OnClickListener cancelClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };
}
