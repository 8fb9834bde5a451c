/*
 * A single lazily created instance fetches the third-party and guest login switches from the
 * server and caches them in public flags. query posts the request until one success is recorded,
 * and after that it answers callers at once from the cached flags. A successful reply also passes
 * the smart-verify switch and the verify page URL into GeetestManager. On failure nothing is
 * cached, so a later query sends the request again.
 */
package app.wh.zzvhyx.com.model;

import app.wh.zzvhyx.com.Geetest.GeetestManager;
import app.wh.zzvhyx.com.bean.ThirdLoginTypeBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

/**
 * 类的作用：第三方登录的开关
 *
 */

public class ThirdLoginStatus {

    private final String TAG = ThirdLoginStatus.class.getSimpleName();

    private static ThirdLoginStatus loginManager;
    public boolean qqStatus;
    public boolean wxStatus;
    public boolean ykStatus;//true为打开状态
    /**
     * Set only in onSuccess, so an error leaves it false and query keeps asking the server.
     */
    private boolean queryFinish=false;

    /**
     * 查询回调
     */
    public interface QueryThirdLoginEvent{
        void status();
    }

    public void query(final QueryThirdLoginEvent event){
        // Once values are cached the network is skipped, but the event still fires, so callers use
        // one path either way.
        if(queryFinish){
            if(event!=null){
                event.status();
            }
            return;
        }
        OkGo.<McResponse<ThirdLoginTypeBean>>post( HttpCom.THIRD_LOGIN_TYPE)//请求地址
                .tag( this )
                .execute(new JsonCallback<McResponse<ThirdLoginTypeBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ThirdLoginTypeBean>> response) {
                        queryFinish=true;
                        ThirdLoginTypeBean loginTypeBean=response.body().data;
                        // Numeric switches count as on only when exactly 1, while the guest and
                        // verify switches compare against the string "1".
                        qqStatus=( loginTypeBean.getQq()==1 );
                        wxStatus=( loginTypeBean.getWx()==1 );
                        ykStatus="1".equals(loginTypeBean.getYouke_login_switch());
                        GeetestManager.getInstance().setVerify("1".equals( loginTypeBean.getSmart_verify_switch()) );
                        GeetestManager.getInstance().setVerifyUrl( loginTypeBean.getNew_yzm_h5_url() );
                        if(event!=null){
                            event.status();
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<ThirdLoginTypeBean>> response) {
                        // The event is never called on error, so a caller waiting on it gets no
                        // reply.
                        if(response.getException()!=null){
                            MCLog.e("查询第三方登录开关方式失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * 判断是否开启第三方登录
     */
    public boolean openThirdLogin(){
        // All three flags are false before the first successful query, so this reports closed
        // until then.
        return qqStatus||wxStatus||ykStatus;
    }

    public static ThirdLoginStatus getInstance() {
        if (loginManager == null) {
            loginManager = new ThirdLoginStatus();
        }
        return loginManager;
    }

    private ThirdLoginStatus() {
    }
}
