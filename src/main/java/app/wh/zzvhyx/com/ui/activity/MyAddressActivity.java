/*
 * Shows the user's single delivery address, or an empty state with an add button, and opens the
 * edit screen in either case. The first display comes from a ReceiveAddressBean passed in the
 * starting intent under "address_bean". Once the activity has been paused, each later resume
 * fetches the user info from the server and redraws the same three views from its receive_address.
 * The addressBean field holds whichever copy was shown last and supplies the extras sent when the
 * address row is tapped. The isFirst flag, cleared in onPause, keeps the initial resume from
 * sending a request.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
 * 我的配送地址管理
 */
public class MyAddressActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.btn_add_address)
    TextView btnAddAddress;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_layout_address)
    RelativeLayout btnLayoutAddress;
    //是否第一次进来
    private boolean isFirst = true;

    /**
     * Address currently on screen: set from the intent in onCreate, and replaced by each
     * successful fetch whose address has a name.
     */
    private UserInfoBean.ReceiveAddressBean addressBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_adreess);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);

        // When this extra is absent nothing below runs, and the three views keep the visibility
        // given in the layout file.
        addressBean = (UserInfoBean.ReceiveAddressBean) getIntent().getSerializableExtra("address_bean");

        if (addressBean != null) {
            // A non-empty address_name is the only test for whether an address exists; phone and
            // address are shown without checks of their own.
            if (!TextUtils.isEmpty(addressBean.getAddress_name())) {
                btnLayoutAddress.setVisibility(View.VISIBLE);
                btnAddAddress.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                tvName.setText(addressBean.getAddress_name());
                tvPhone.setText(addressBean.getAddress_phone());
                // Region and detail are joined with no separator, so "X District" plus "No. 5"
                // shows as "X DistrictNo. 5".
                tvAddress.setText(addressBean.getConsignee_address() + addressBean.getAddress_detail());
            } else {
                btnLayoutAddress.setVisibility(View.GONE);
                btnAddAddress.setVisibility(View.VISIBLE);
                layoutNoData.setVisibility(View.VISIBLE);
            }
        }


    }

    @OnClick({R.id.btn_back, R.id.btn_add_address, R.id.btn_layout_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_add_address:
                // Adding opens the edit screen with no extras; this screen picks up the result
                // when it resumes, through getUserInfo.
                startActivity(new Intent(this, EditAddressActivity.class));
                break;
            case R.id.btn_layout_address:
                // Editing hands the four shown fields to the edit screen as separate string extras
                // under the keys name, phone, address and addressDet.
                Intent intent = new Intent(this, EditAddressActivity.class);
                intent.putExtra("name", addressBean.getAddress_name());
                intent.putExtra("phone", addressBean.getAddress_phone());
                intent.putExtra("address", addressBean.getConsignee_address());
                intent.putExtra("addressDet", addressBean.getAddress_detail());
                startActivity(intent);
                break;
        }
    }

    /**
     * Posts to the user-info endpoint, tagged with this activity, and switches between the filled
     * and empty states based on the returned receive_address.
     */
    private void getUserInfo() {
        PostRequest post = OkGo.post(HttpCom.GET_USER_INFO).tag(this);
        post.execute(new JsonCallback<McResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(Response<McResponse<UserInfoBean>> response) {
                UserInfoBean userInfoBean = response.body().data;
                // No data, no receive_address object or an empty name switches to the empty state.
                if (userInfoBean != null && userInfoBean.getReceive_address() != null
                        && !TextUtils.isEmpty(userInfoBean.getReceive_address().getAddress_name())) {
                    btnLayoutAddress.setVisibility(View.VISIBLE);
                    btnAddAddress.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.GONE);
                    addressBean = userInfoBean.getReceive_address();
                    tvName.setText(addressBean.getAddress_name());
                    tvPhone.setText(addressBean.getAddress_phone());
                    tvAddress.setText(addressBean.getConsignee_address() + addressBean.getAddress_detail());
                } else {
                    btnLayoutAddress.setVisibility(View.GONE);
                    btnAddAddress.setVisibility(View.VISIBLE);
                    layoutNoData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(Response<McResponse<UserInfoBean>> response) {
                // An error without an exception is ignored; otherwise the error text is logged and
                // shown as a toast. Either way the views keep their last state.
                if (null != response.getException()) {
                    MCLog.e("请求用户信息失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume right after onCreate, when the intent data is already on
        // screen. Later resumes, for example after returning from EditAddressActivity, reload from
        // the server.
        if (!isFirst) {
            getUserInfo();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, including leaving for the edit screen, arms the reload for the next onResume.
        isFirst = false;
    }
}
