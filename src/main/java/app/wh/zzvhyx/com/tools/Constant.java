/*
 * Process-wide static settings shared by other classes: fragment tag strings, feature switches
 * stored as ints, links and titles, the cached home data, and text typed into account forms. Only
 * FRAGMENT_TAG is final, so every other value can be reassigned at runtime. All of them go back to
 * the defaults written here whenever the process starts again.
 */
package app.wh.zzvhyx.com.tools;

import app.wh.zzvhyx.com.bean.HomeDataBean;

public class Constant {
    public static final String FRAGMENT_TAG = "shouyouapp_fragment";
    public static int CHOOSE_GAME_TYPE = 0;//账号登陆就是0  手机登陆就是1
    public static String QUICK_LOGIN_SHANYAN = "";
    /**
     * The TAG_ strings hold fragment class names; they are not final, so code elsewhere could
     * reassign them.
     */
    public static String TAG_ZK = "GameDiscountFragment";
    public static String TAG_LB = "GameGiftFragment";
    public static String TAG_QF = "GameServerFragment";
    public static String TAG_PH = "GameRackingFragment";
    public static String TAG_FL = "GameClassFragment";
    public static String TAG_TJ = "GameRecommendFragment";
    public static boolean IS_SHOW_DANMU = true;
    public static boolean IS_SHOW_DANMU_A = true;
    public static boolean IS_CHECK_VIDEO = false;
    public static String appName = "";
    public static String serverQQ = "";
    /**
     * With no initializer, VIDEO_TITLE_POS starts at 0 and CAN_PLAY_VIDEO starts at false.
     */
    public static int VIDEO_TITLE_POS;
    public static boolean CAN_PLAY_VIDEO;
    public static boolean CAN_SHOW_NET_WORK_TIPS = true;

    /**
     * These five stay null until something assigns them, unlike the empty-string defaults of
     * SERVICE_URL and the fields after it, so readers must check for null.
     */
    public static String AGREEMENT_URL;
    public static String AGREEMENT_TITLE;
    public static String YINSI_URL;
    public static String YINSI_TITLE;
    public static String COPYRIGHT;
    public static String SERVICE_URL = "";
    public static String SERVICE_SWITCH = "";
    public static String SHANYAN_APPID = "";
    public static int CHANGE_GAME_TYPE = 0;//账号登陆就是0  手机登陆就是1
    public static int GAMET_TYPE = 0;//是什么游戏 h5还是安卓游戏
    public static int REAL_REGISTER = 0;//新版本是否强制实名
    /**
     * Every switch starts at 0 until a value is assigned at runtime.
     */
    public static int VIP_STATUS = 0;//下划线会员开关
    public static int MUST_UPDATA = 0;//强更
    public static int MCCARD_STATUS = 0;//月卡
    public static int MAIN_VIDEO_STATUS = 0;//主界面视频tab
    public static int MAIN_SEAL_STATUS = 0;//特权号
    public static int MAIN_MALL_STATUS = 0;//商城
    public static int HOME_SERVER_STATUS = 0;//是否显示开服
    public static int HOME_CLASS_STATUS = 0;//是否显示游戏分类
    public static int HOME_DISCOUNT_STATUS = 0;//是否显示折扣
    public static int HOME_RANKING_STATUS = 0;//是否显示游戏排行
    /**
     * Null until assigned, so any reader has to check it before use.
     */
    public static HomeDataBean homeData;

    /**
     * The form fields start as null, not as empty strings.
     */
    public static String EDT_ACCOUNT;
    public static String EDT_PASSWORD;
    public static String EDT_REALN_NAME;
    public static String EDT_ID_CARD;
    public static String EDT_PASSWORD_AGAIN;
}
