/*
 * Real-name verification screen with two states. layout1 is the entry form for name and ID number,
 * and layout2 is a read-only summary with masked values. If the UserInfoBean extra already has
 * both a real name and an ID number, the summary is shown at once. Otherwise the form is shown,
 * and text watchers mirror both inputs into the name and idCard fields. On submit, the lengths are
 * checked locally, a loading dialog is shown and a POST to the REAL_AUTH endpoint is sent. On
 * success the screen switches to the masked summary built from the entered values. On error the
 * dialog is closed and a message is shown when an exception is present. The back button and the
 * summary's finish button both just close the activity.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.UserInfoBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 实名认证 界面
 */
public class AuthenticationActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_1_name)
    EditText edt1Name;
    @BindView(R.id.edt_1_idcard)
    EditText edt1Idcard;
    @BindView(R.id.btn_1_next)
    TextView btn1Next;
    @BindView(R.id.tv_2_name)
    TextView tv2Name;
    @BindView(R.id.tv_2_idcard)
    TextView tv2Idcard;
    @BindView(R.id.btn_2_next)
    TextView btn2Next;
    @BindView(R.id.layout_1)
    LinearLayout layout1;
    @BindView(R.id.layout_2)
    LinearLayout layout2;

    /**
     * These start empty and are kept in step with the inputs by the text watchers, so validation
     * reads these fields rather than the EditTexts.
     */
    private String name = "";
    private String idCard = "";

    private UserInfoBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_authentication);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        bean = (UserInfoBean)getIntent().getSerializableExtra("bean");
        // Both values must be non-empty to count as verified; a bean with only one of them still
        // shows the entry form.
        if(bean != null && !TextUtils.isEmpty(bean.getReal_name()) && !TextUtils.isEmpty(bean.getIdcard())){
            //已认证过
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            // The masked forms come from MCUtils, so the full name and ID number are not shown on
            // screen.
            tv2Name.setText("姓名：" + MCUtils.hiddenName(bean.getReal_name()));
            tv2Idcard.setText("身份证号：" + MCUtils.hiddenIdCard(bean.getIdcard()));
        }else{
            //未认证过
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
        }
        // The length arguments 25 and 18 match the upper bounds the submit checks and messages use
        // for name and ID.
        MCUtils.setEditNoInputSpace(edt1Name,25);
        MCUtils.setEditNoInputSpace(edt1Idcard,18);
        edt1Name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs on every edit, including deletions, so name always holds
                // the current input.
                name = s.toString();
            }
        });
        edt1Idcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                idCard = s.toString();
            }
        });
    }

    @OnClick({R.id.btn_1_next, R.id.btn_2_next, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_1_next:
                // 确认
                if(name.length()<2){
                    MCUtils.TS("姓名长度需要在2-25个字符之间");
                    return;
                }
                // Only 15- or 18-character IDs pass; for example, a 17-character entry is
                // rejected. The content of the ID is not checked here.
                if(idCard.length()!=18 && idCard.length() != 15){
                    MCUtils.TS("证件号码错误");
                    return;
                }
                realAuth(name,idCard);
                break;
            case R.id.btn_2_next:
                //完成
                finish();
                break;
        }
    }


    /**
     * 实名认证
     */
    private void realAuth(String real_name, String idcard) {
        MCUtils.ShowLoadDialog(this);
        // The request is tagged with this activity, so it can be looked up or cancelled by that
        // tag.
        OkGo.<McResponse<Object>>post(HttpCom.REAL_AUTH)
                .params("real_name", real_name)
                .params("idcard", idcard)
                .tag(this)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        // On success the form is hidden and the summary shown, the same layout
                        // state as an already-verified user on entry.
                        layout1.setVisibility(View.GONE);
                        layout2.setVisibility(View.VISIBLE);
                        tv2Name.setText("姓名：" + MCUtils.hiddenName(name));
                        tv2Idcard.setText("身份证号：" + MCUtils.hiddenIdCard(idcard));
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        // When the response carries no exception, the dialog closes silently and
                        // the form stays visible for another attempt.
                        if (response.getException() != null) {
                            MCLog.e("认证失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
