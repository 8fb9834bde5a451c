/*
 * Holds the app's server addresses as static strings built from a base URL taken from the
 * backend.url system property, with a fallback host. Web pages hang off domainUrl plus /mobile/,
 * and API calls hang off ServerUrl, which is domainUrl plus /app/. Each string is concatenated
 * once when the class loads, in declaration order, so reassigning domainUrl or ServerUrl
 * afterwards leaves every field already built unchanged.
 */
package app.wh.zzvhyx.com.http;

public class HttpCom {
    public static String domainUrl = System.getProperty("backend.url", "http://app-server.example");

    public static boolean isDebug = true;

    public static String MD5Key = "YOUR_MD5_KEY";

    /**
     * Paths under /mobile/ are joined straight onto domainUrl, so each starts with a slash; the
     * /app/ paths further down leave it out because ServerUrl already ends in one.
     */
    public static String POINT_URL = domainUrl +"/mobile/point/index";

    public static String MALL_TASK_URL = domainUrl + "/mobile/point/mall_task";

    public static String TRADE = domainUrl + "/mobile/trade/index";

    public static String COUPON_URL = domainUrl + "/mobile/coupon/index";

    public static String INVITE_URL = domainUrl + "/mobile/user/invite_friends";

    public static String TPLAY_URL =  domainUrl + "/mobile/tplay/index";

    public static String TRUMPET_URL = domainUrl + "/mobile/user/user_trumpet" ;

    public static String REBATE_URL = domainUrl + "/mobile/user/user_rebate";

    /**
     * The .html suffix is part of the path; some mobile pages have it and others do not, so copy
     * the exact string when adding a similar entry.
     */
    public static String RECHARGE_URL = domainUrl + "/mobile/pay/pay.html";

    public static String MCCARD_URL = domainUrl +  "/mobile/mcard/index.html";

    /**
     * Ends in game_id/, so appending an id such as 42 yields .../mobile/game/detail/game_id/42;
     * OPEN_H5_GAME below is built the same way.
     */
    public static String GAME_DET_URL = domainUrl + "/mobile/game/detail/game_id/";

    public static String OPEN_H5_GAME = domainUrl + "/mobile/game/open_game/game_id/";

    /**
     * Unlike most entries, this path ends with a trailing slash, so whatever is appended must not
     * begin with another one.
     */
    public static String MY_SERVICE =  domainUrl + "/mobile/user/service/";

    public static String FEEDBACK = domainUrl + "/mobile/user/feedback.html";

    /**
     * Must stay declared after domainUrl and before every field that uses it. Static initializers
     * run in textual order: a simple-name forward reference does not compile, and a qualified one
     * would read null.
     */
    public static String ServerUrl = domainUrl + "/app/";

    /**
     * Everything from here on resolves under /app/, e.g. ServerUrl plus user/about_us.
     */
    public static String ABOUT_US = ServerUrl + "user/about_us";

    public static String CODE_PHOTO_URL = ServerUrl + "user/imageVerify";

    public static String CODE_BASE64_URL = ServerUrl + "user/getImageVerify";

    public static String AGREEMENT = ServerUrl + "user/protocol";

    public static String HOME_DATA = ServerUrl + "game/index";

    public static String API_BANNER = ServerUrl + "index/getAdv";

    public static String GET_MY_DATA = ServerUrl + "center/user";



    /**
     * send_sms here, sendCode in the next field and verifyCode in the account cancellation group
     * are three distinct paths, so pick the one for the flow rather than by name.
     */
    public static String GET_MESSAGE_CODE = ServerUrl + "user/send_sms";

    public static String PASSWORD_GET_MESSAGE_CODE = ServerUrl + "user/sendCode";

    public static String CHSEC_PHONE_CODE = ServerUrl + "user/checkphonecode";

    /**
     * Sits under cash_out/ rather than user/, next to the withdrawal endpoints further down.
     */
    public static String DRAW_CHECK_CODE = ServerUrl + "cash_out/verify_phone_email";

    public static String PHONE_REGISTER = ServerUrl + "user/register";

    public static String CHECK_ACCOUNT = ServerUrl + "user/forget_account";

    public static String RETRIEVE_PASSWORD = ServerUrl + "user/forget_password";


    public static String GET_USER_INFO = ServerUrl + "user/userinfo";

    public static String PHONE_LOGIN = ServerUrl + "user/phone_login";

    public static String ACCOUNT_LOGIN = ServerUrl + "user/login";

    public static String ACCOUNT_QUICK_LOGIN = ServerUrl + "user/one_click_login";

     //支付宝支付地址
    public static String PAY_ALIPAY = ServerUrl + "";
    public static String PAY_WXPAY = ServerUrl + "";

    public static String USER_THIRDLOGIN = ServerUrl +"user/oauth_login";

    public static String CHANGE_USERINFO = ServerUrl +"user/user_update_data";

    public static String BALANCE_BIND_LIST = ServerUrl +"user/bind_list";

    public static String USER_GIFT_LIST = ServerUrl +"user/gift";

    public static String DELETE_GIFT = ServerUrl +"gift/deleteGift";

    public static String GAME_ORDER = ServerUrl +"user/myorder";

    public static String HOME_INFORMATION = ServerUrl +"article/articlelists";

    public static String INFORMATION_DETAIL = ServerUrl + "article/articledetail";


    /**
     * Game detail data is split across four endpoints under game/: getdetail, getdetailarticle,
     * getdetailserver and getdetailgift.
     */
    public static String GAME_DETAIL = ServerUrl + "game/getdetail";

    public static String GAME_NEWS_DETAIL = ServerUrl + "game/getdetailarticle";

    public static String GAME_SERVER_DETAIL = ServerUrl + "game/getdetailserver";

    public static String GAME_GIFT_DETAIL = ServerUrl+"game/getdetailgift";

    public static String GIFT_RECEIVE = ServerUrl +"gift/getgift";

    public static String GAME_SEARCH = ServerUrl +"game/search";

    public static String SEARCH_HOT = ServerUrl +"game/gethotlists";

    public static String GIFT_LIST = ServerUrl +"gift/gift";

    public static String GIFT_DET = ServerUrl +"gift/giftdetail";

    public static String GAME_welfare = ServerUrl +"game/get_game_welfare";

    /**
     * get_coupon here and getcoupon in the next field differ only by the underscore, so they are
     * separate paths and easy to mix up.
     */
    public static String GAME_daijinquan = ServerUrl +"game/get_coupon";

    public static String receive_daijinquan = ServerUrl +"game/getcoupon";

    /**
     * Uses the same user_rebate segment as REBATE_URL, but under /app/ instead of /mobile/, so the
     * two point at different addresses.
     */
    public static String MY_FL =  ServerUrl +"user/user_rebate";

    public static String MY_MSG =  ServerUrl +"user/get_tip_lists";

    //上传头像
    public static String USER_uploadHeadIcon =  ServerUrl +"user/head_imag";

    public static String GET_MAIL_CODE =  ServerUrl +"user/send_email";

    //获取广告信息
    public static String GET_AD_PAGER = ServerUrl +"game/open_adv";

    public static String USER_IS_BAN = ServerUrl +"user/is_ban";

    public static String GET_AUTH_CODE = ServerUrl +"user/get_auth_code";


    public static String GAME_COLLECT = ServerUrl +"game/collect_option";  //游戏收藏接口


    public static String RECEIVE_ADDRESS = ServerUrl +"user/receive_address_edit";  //收货地址接口

    public static String MY_COLLECT = ServerUrl +"user/my_collect_game";  //我的收藏接口

    public static String DEL_MY_COLLECT = ServerUrl +"user/delete_collect_game";  //删除我的收藏接口

    public static String MY_DOWN_GAME = ServerUrl +"user/my_down_game";  // 我的下载游戏

    public static String DEL_MY_DOWN = ServerUrl +"user/delete_down_game";  // 删除下载游戏的记录

    public static String THIRD_LOGIN_TYPE = ServerUrl +"user/thirdparty";  // 获取第三方登录的类型

    /**
     * Uses the downfile/ prefix, shared with GET_DOWN_URL below, rather than game/ or user/.
     */
    public static String DOWN_GAME_MARK = ServerUrl +"downfile/down_record";  //下载游戏的各种事件记录接口

    public static String GET_GUIDE = ServerUrl +"game/guide";  //获取新手指南
    public static String  GAME_TYPE= ServerUrl +"game/getModel";  //获取游戏类型
    public static String  GAME_DISCOUNT= ServerUrl +"game/discount_game";  //折扣游戏
    public static String  GAME_SERVER= ServerUrl +"game/server_list";  //获取游戏开服表
    public static String  GAME_RANKING= ServerUrl +"game/rank_list";  //获取游戏排行
    public static String GET_DOWN_URL = ServerUrl +"downfile/down";  //获取游戏下载地址
    public static String GET_TYPE =  ServerUrl +"game/category_list";  //获取游戏分类
    public static String GET_TYPE_GAMES = ServerUrl +"game/category_game_list";  //获取当前分类下的游戏
    public static String REAL_AUTH =   ServerUrl +"user/realauth";  //实名认证
    public static String BIND_MAIL =    ServerUrl +"user/email";  //绑定邮箱
    public static String BIND_PHONE =    ServerUrl +"user/phone";  //绑定手机
    public static String VIDEO_LIST_TJ = ServerUrl +"game/video_list";  //视频推荐接口
    public static String VIDEO_DZ =   ServerUrl +"game/game_follow";  //视频点赞接口
    public static String VIDEO_LIST_DZ = ServerUrl +"game/follow_list";  //视频列表点赞接口
    public static String COMMENT_ALL = ServerUrl +"game/get_all_comment";  //获取用户评论接口
    public static String COMMENT_DZ = ServerUrl +"game/comment_follow";  //评论点赞接口
    public static String PUSH_COMMENT = ServerUrl +"game/comment";  //发布评论接口
    public static String SERVER_NOTICE  = ServerUrl +"game/set_notice";
    public static String NOTICE_GAME = ServerUrl +"game/get_version_game_id";


    /**
     * These three cash_out entries share their prefix with DRAW_CHECK_CODE above.
     */
    public static String PTB_WITHDRAW =   ServerUrl +"cash_out/apply_cash_out";  //钱包提现接口
    public static String PTB_WITHDRAW_RECORD =  ServerUrl +"cash_out/cash_out_record";   //提现记录
    public static String WITHDRAW_CONFIG =  ServerUrl +"cash_out/get_cash_out_set";   //提现配置  get_cash_out_set


    /**
     * Account cancellation group: verifyUnsub, verifyCode, unsubscribe and get_protocol are
     * separate paths under user/.
     */
    public static String LOGOUT_VERIFY = ServerUrl +"user/verifyUnsub";  //注销账号校验
    public static String LOGOUT_SEND_SMS =  ServerUrl +"user/verifyCode";
    public static String LOGOUT_CACAL =  ServerUrl +"user/unsubscribe";
    public static String LOGOUT_Agree =  ServerUrl +"user/get_protocol";
    /**
     * Keep the capital G exactly as written, because path case matters when matching the route.
     */
    public static String GEETEST_URL =  ServerUrl +"Gt/init";
    public static String EDIT_YK_LOGIN_INFO =  ServerUrl +"user/edit_account_pwd";
    /**
     * Any new endpoint added after this line can use ServerUrl, because it is declared earlier in
     * the class and so is already set.
     */
    public static String YUN_GAME_LIST =  ServerUrl +"user/my_cloud_game";
}
