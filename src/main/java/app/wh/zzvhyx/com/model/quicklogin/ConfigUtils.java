/*
 * Builds a second one-key login page theme for the shanyan SDK, separate from CHLLoginManager's,
 * with blue styling, larger vertical offsets and a custom privacy alert view taken from the static
 * privacyLayout. setPrivacyLayoutVisible shows that same layout when one is held.
 */
package app.wh.zzvhyx.com.model.quicklogin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.tools.Constant;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class ConfigUtils {
    /**
     * Static and shared by every config built here; getCConfig passes whatever it holds at build
     * time, possibly null, straight to the builder.
     */
    private static RelativeLayout privacyLayout;

    public static void setPrivacyLayoutVisible(){
        // The null check makes the call a no-op when no layout is held.
        if(privacyLayout!=null){
            privacyLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Each call creates a new TextView and builder, so configs are never shared; it differs from
     * CHLLoginManager.getCConfig in colours and offsets and sets no checkbox images or button text
     * colour.
     */
    public static ShanYanUIConfig getCConfig(Context mContext) {
        //普通按钮
        Drawable btn_login_pre = mContext.getResources().getDrawable(R.drawable.btn_shape_login_onepass);

        TextView custom_login_tx = new TextView(mContext);
        custom_login_tx.setText("其他方式登录");
        custom_login_tx.setTextColor(Color.parseColor("#018FFF"));
        custom_login_tx.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
        RelativeLayout.LayoutParams custom_login_tx_params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        // At density 3.0 the 350 dp top margin becomes (int)(1050 + 0.5) = 1050 px.
        custom_login_tx_params.setMargins(0, dp2px(mContext,350), 0, 0);//自定义距离
        custom_login_tx_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        custom_login_tx.setLayoutParams(custom_login_tx_params);


        return new ShanYanUIConfig.Builder()
                .addCustomPrivacyAlertView(privacyLayout)
                .setNavText("")
                .setLogoHidden(true)
                .setNumFieldOffsetY(150)
                .setNumberSize(20)
                .setSloganOffsetY(190)
                .setLogBtnOffsetY(250)
                .setLogBtnImgPath(btn_login_pre)
                .addCustomView(custom_login_tx, true, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                    }
                })
                .setPrivacyState(false)//重置checkbox选中状态
                .setPrivacyOffsetBottomY(120)
                .setAppPrivacyColor(Color.parseColor("#018FFF"),Color.parseColor("#018FFF"))
                .setAppPrivacyOne(Constant.AGREEMENT_TITLE, Constant.AGREEMENT_URL)
                .setAppPrivacyTwo(Constant.YINSI_TITLE, Constant.YINSI_URL)
                .setPrivacyText("同意", "和", "", "","并授权获取本机号码")
                .build();
    }

    /**
     * Same rounding as CHLLoginManager.dp2px; negative inputs round toward zero after adding 0.5,
     * e.g. -1 dp at density 1.0 gives (int)(-0.5) = 0.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale+0.5f);
    }


}
