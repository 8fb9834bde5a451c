package app.wh.zzvhyx.com.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import app.wh.zzvhyx.com.third.ThirdConfig;
import app.wh.zzvhyx.com.third.ThirdLoginBean;
import app.wh.zzvhyx.com.tools.MCBus;

import com.blankj.utilcode.util.BusUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat hands its replies to this activity. A sign-in reply carrying a code goes on to the login
 * screens as a ThirdLoginBean, to both tags as QQListener does, so whichever screen is listening
 * continues the login; the activity closes either way.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent hands the reply to onReq or onResp during this call, so any post happens
        // before finish.
        WXAPIFactory.createWXAPI(this, ThirdConfig.WX_APP_ID).handleIntent(getIntent(), this);
        // The activity shows nothing. It closes at once, even for an intent that holds no WeChat
        // reply.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a sign-in reply with a code goes on. A cancel, a denial or any other reply type
        // posts nothing.
        if (resp instanceof SendAuth.Resp && !TextUtils.isEmpty(((SendAuth.Resp) resp).code)) {
            ThirdLoginBean thirdLoginBean = new ThirdLoginBean();
            thirdLoginBean.id = resp.openId;
            thirdLoginBean.wxCode = ((SendAuth.Resp) resp).code;
            // Both tags get the same bean, so the phone login and the account login each see it.
            BusUtils.post(MCBus.Login_wx_ok_for_PHONE, thirdLoginBean);
            BusUtils.post(MCBus.Login_wx_ok_for_ACCOUNT, thirdLoginBean);
        }
    }
}
