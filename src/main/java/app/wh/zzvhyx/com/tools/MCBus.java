/*
 * String keys that name events, grouped by the comments above them. There are top-tab keys in _H5
 * and _SY pairs, pay results, home banner and scroll keys, collect and download list states, video
 * and danmu toggles, and login results. Most values equal their field names, so code matching on a
 * key's string matches exactly one field. MY_DOWN_YUN_HAVE_DATA and MY_DOWN_YUN_NO_DATA are
 * exceptions.
 */
package app.wh.zzvhyx.com.tools;

public class MCBus {
    /**
     * Each group below has an _H5 and an _SY key with different values, so handlers can match one
     * variant without catching the other.
     */
    public final static String TOP_H5 = "TOP_H5";
    public final static String TOP_SY = "TOP_SY";

    public final static String TOP_TOP_H5 = "TOP_TOP_H5";
    public final static String TOP_TOP_SY = "TOP_TOP_SY";

    public final static String TOP_GIFT_H5 = "TOP_GIFT_H5";
    public final static String TOP_GIFT_SY = "TOP_GIFT_SY";

    public final static String TOP_PH_H5 = "TOP_PH_H5";
    public final static String TOP_PH_SY = "TOP_PH_SY";

    public final static String TOP_PH_GROUP_H5 = "TOP_PH_GROUP_H5";
    public final static String TOP_PH_GROUP_SY = "TOP_PH_GROUP_SY";

    public final static String TOP_FL_H5 = "TOP_FL_H5";
    public final static String TOP_FL_SY = "TOP_FL_SY";

    public final static String TOP_KF_YK_H5 = "TOP_KF_YK_H5";
    public final static String TOP_KF_YK_SY = "TOP_KF_YK_SY";

    public final static String TOP_KF_JJ_H5 = "TOP_KF_JJ_H5";
    public final static String TOP_KF_JJ_SY = "TOP_KF_JJ_SY";

    public final static String TOP_KF_JR_H5 = "TOP_KF_JR_H5";
    public final static String TOP_KF_JR_SY = "TOP_KF_JR_SY";

    public final static String TOP_TJ_H5 = "TOP_TJ_H5";
    public final static String TOP_TJ_SY = "TOP_TJ_SY";

    public final static String TOP_ZK_H5 = "TOP_ZK_H5";
    public final static String TOP_ZK_SY = "TOP_ZK_SY";

    //微信相关
    public final static String PAY_WX_CANCEL = "PAY_WX_CANCEL";
    public final static String PAY_WX_FAIL = "PAY_WX_FAIL";
    public final static String PAY_WX_SUCCESS = "PAY_WX_SUCCESS";
    /**
     * FINISH_H5_GAME sits under the pay heading but its value does not follow the PAY_WX_ pattern.
     */
    public final static String FINISH_H5_GAME = "FINISH_H5_GAME";
    //轮播图和游戏宣传图
    public final static String HOME_BANNER_PIC = "home_banner_pic";
    public final static String HOME_TAB_CLASS = "home_tab_class";
    public final static String HOME_SCROLL = "home_scroll";

    //个人游戏被收藏列表改变
    public final static String MY_GAME_MANGER = "MY_GAME_MANGER";
    public final static String MY_GAME_CANCEL = "MY_GAME_CANCEL";

    //个人收藏
    public final static String MY_COLLECT_MANGER = "MY_COLLECT_MANGER";
    public final static String MY_COLLECT_CANCEL = "MY_COLLECT_CANCEL";
    public final static String MY_COLLECT_HAVE_DATA = "MY_COLLECT_HAVE_DATA";
    public final static String MY_COLLECT_NO_DATA = "MY_COLLECT_NO_DATA";

    //个人下载
    public final static String MY_DOWN_HAVE_DATA = "MY_DOWN_HAVE_DATA";
    public final static String MY_DOWN_NO_DATA = "MY_DOWN_NO_DATA";

    //个人下载
    public final static String MY_DOWN_YUN_HAVE_DATA = "MY_DOWN_HAVE_DATA";
    /**
     * Likewise MY_DOWN_YUN_NO_DATA equals MY_DOWN_NO_DATA, so either key matches handlers written
     * for the other.
     */
    public final static String MY_DOWN_YUN_NO_DATA = "MY_DOWN_NO_DATA";

    //视频播放
    public final static String REFRESH_VIEDOS_DZ = "REFRESH_VIEDOS_DZ";
    public final static String REFRESH_VIEDOS_IMG = "REFRESH_VIEDOS_IMG";

    //视频播放状态
    public final static String VIDEO_S = "VIDEO_S";
    public final static String VIDEO_TJ_N = "VIDEO_TJ_N";
    public final static String VIDEO_TJ_S = "VIDEO_TJ_S";

    //可以删除游戏记录了
    public final static String BTN_DELETE = "BTN_DELETE";

    //开启弹幕
    public final static String DANMU_ON = "DANMU_ON";

    //关闭弹幕
    public final static String DANMU_OFF = "DANMU_OFF";

    //登录成功 隐藏手机登录页面
    public final static String Login_qq_ok_for_ACCOUNT = "Login_qq_ok_for_ACCOUNT";
    public final static String Login_wx_ok_for_ACCOUNT = "Login_wx_ok_for_ACCOUNT";
    public final static String Login_qq_ok_for_PHONE = "Login_qq_ok_for_PHONE";
    public final static String Login_wx_ok_for_PHONE = "Login_wx_ok_for_PHONE";
}
