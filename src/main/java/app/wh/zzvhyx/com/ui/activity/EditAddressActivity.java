/*
 * Edits a shipping address and posts its four fields to HttpCom.RECEIVE_ADDRESS. onCreate fills
 * the fields from intent extras and snapshots them through input() into old. saveAddress validates
 * a fresh input() snapshot in field order and stops at the first failing check. onBackPressed
 * compares old with the current fields to choose between closing at once and showing
 * SaveAddressDialog. A successful save closes the screen; a failed one leaves it open with the
 * fields as typed.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.HandleBackUtil;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.dialog.SaveAddressDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Arrays;

/**
 * 编辑收货地址: new, or the one MyAddressActivity passes (name, phone, address, addressDet).
 * Leaving with unsaved changes asks through SaveAddressDialog.
 */
public class EditAddressActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.edt_address_det)
    EditText edtAddressDet;
    @BindView(R.id.btn_save)
    TextView btnSave;

    /**
     * Trimmed field values as they stood right after the extras were applied, so edits that only
     * add leading or trailing spaces still count as unchanged.
     */
    private String[] old;
    private SaveAddressDialog saveAddressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_edit_address);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        MCUtils.setEditNoInputSpace(edtPhone, 11);
        // A missing extra is null, which setText shows as empty, so a new address starts with four
        // blank fields and old holds four empty strings.
        edtName.setText(getIntent().getStringExtra("name"));
        edtPhone.setText(getIntent().getStringExtra("phone"));
        edtAddress.setText(getIntent().getStringExtra("address"));
        edtAddressDet.setText(getIntent().getStringExtra("addressDet"));
        // Must run after the setText calls; taken earlier, old would hold blank values and every
        // prefilled address would look edited.
        old = input();
    }

    @OnClick({R.id.btn_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_save:
                saveAddress();
                break;
        }
    }

    /**
     * Index order is name, phone, region, detail, and saveAddress and the comparison with old both
     * rely on it. Trimming makes a field of only spaces read as empty.
     */
    private String[] input() {
        return new String[]{edtName.getText().toString().trim(), edtPhone.getText().toString().trim(),
                edtAddress.getText().toString().trim(), edtAddressDet.getText().toString().trim()};
    }

    private void saveAddress() {
        String[] in = input();
        if (TextUtils.isEmpty(in[0])) {
            MCUtils.TS("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(in[1])) {
            MCUtils.TS("请输入手机号");
            return;
        }
        // Only a minimum length is checked: "12345678901" passes, and a 10-digit entry stops here.
        if (in[1].length() < 11) {
            MCUtils.TS("请输入11位手机号码");
            return;
        }
        if (TextUtils.isEmpty(in[2])) {
            MCUtils.TS("请输入所在地区");
            return;
        }
        if (TextUtils.isEmpty(in[3])) {
            MCUtils.TS("请输入详细地址");
            return;
        }
        // The loading dialog shown here is dismissed in both onSuccess and onError.
        MCUtils.ShowLoadDialog(this);
        OkGo.<McResponse<Object>>post(HttpCom.RECEIVE_ADDRESS)
                .tag(this)
                .params("address_name", in[0])
                .params("address_phone", in[1])
                .params("consignee_address", in[2])
                .params("address_detail", in[3])
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        MCUtils.TS("保存成功");
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        // With no exception set, the dialog closes without a message and the form
                        // stays open.
                        if (response.getException() != null) {
                            MCLog.e("保存收货地址失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // HandleBackUtil gets the first chance; the unsaved-change check runs only when it returns
        // false. Arrays.equals compares element by element, so the same four trimmed strings in
        // the same order count as unchanged.
        if (!HandleBackUtil.handleBackPress(this)) {
            // Unchanged fields just close; otherwise the dialog saves (OK) or leaves (cancel).
            if (Arrays.equals(old, input())) {
                finish();
            } else {
                // The OK action dismisses the dialog before saving; if validation then fails, the
                // user stays on this screen with the prompt.
                saveAddressDialog = new SaveAddressDialog(this, R.style.MyDialogStyle, v -> {
                    saveAddressDialog.dismiss();
                    saveAddress();
                });
                saveAddressDialog.show();
            }
        }
    }
}
