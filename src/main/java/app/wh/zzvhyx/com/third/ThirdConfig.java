/*
 * Mutable static app IDs; initQQ and initWX in ThirdUtils read the QQ and WeChat ones.
 */
package app.wh.zzvhyx.com.third;

public class ThirdConfig {

    /**
     * qq
     */
    public static String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * 微信
     */
    public static String WX_APP_ID = "YOUR_WX_APP_ID";

    public static String YD_BUSSINESS_ID = "YOUR_YD_BUSINESS_ID";

}
