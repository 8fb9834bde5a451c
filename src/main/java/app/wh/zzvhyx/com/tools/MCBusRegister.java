/*
 * Reaches BusUtils' singleton and its registration method by reflection, then adds one entry per
 * subscriber method. After that, a post to a tag can reach the listed class's method once an
 * object of that class registers. init must run before any register, and a repeated call returns
 * at once.
 */
package app.wh.zzvhyx.com.tools;

import app.wh.zzvhyx.com.third.ThirdLoginBean;
import app.wh.zzvhyx.com.ui.activity.LoadH5GameActivity;
import app.wh.zzvhyx.com.ui.activity.LoginAccountActivity;
import app.wh.zzvhyx.com.ui.activity.LoginPhoneActivity;
import app.wh.zzvhyx.com.ui.activity.MainActivity;
import app.wh.zzvhyx.com.ui.activity.MyGameActivity;
import app.wh.zzvhyx.com.ui.fragment.GameClassFragment;
import app.wh.zzvhyx.com.ui.fragment.GameDiscountFragment;
import app.wh.zzvhyx.com.ui.fragment.GameGiftFragment;
import app.wh.zzvhyx.com.ui.fragment.GameRecommendFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeGameFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeRankingChildFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeServerAfterFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeServerAlreadyFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeServerTodayFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeVideoDZFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeVideoFragment;
import app.wh.zzvhyx.com.ui.fragment.HomeVideoTJFragment;
import app.wh.zzvhyx.com.ui.view.HomeTopTtitleView;

import com.blankj.utilcode.util.BusUtils;

import java.lang.reflect.Method;

/**
 * Registers the {@code @BusUtils.Bus} methods with BusUtils, which only dispatches to what its Gradle
 * plugin writes into BusUtils.init() at build time. The annotation is kept in class files only, not at
 * run time, so each marked method has its line here (tag, class, method, parameter type), and a newly
 * marked method needs one too. Runs at app start, before any BusUtils.register.
 */
public class MCBusRegister {

    /**
     * Holds the BusUtils instance. It is set before any entry is added, and init checks it to run
     * only once.
     */
    private static Object bus;
    /**
     * BusUtils' registerBus method, looked up once and reused by add for every entry.
     */
    private static Method registerBus;

    public static void init() {
        // BusUtils is one instance per process: a second application in the same process (the
        // test host) must not register every method twice.
        if (bus != null) return;
        try {
            // getInstance is looked up as a declared method and made accessible, so it can be
            // called even if it is not public. invoke gets null as the receiver because the method
            // is static.
            Method getInstance = BusUtils.class.getDeclaredMethod("getInstance");
            getInstance.setAccessible(true);
            bus = getInstance.invoke(null);
            // The seven parameters are tag, class name, method name, parameter type name,
            // parameter name, sticky flag and thread mode, in the order add passes them. A changed
            // signature makes this lookup throw.
            registerBus = BusUtils.class.getDeclaredMethod("registerBus", String.class, String.class,
                    String.class, String.class, String.class, boolean.class, String.class);
            registerBus.setAccessible(true);

            // Both login screens use the method names QQLoginOk and WXLoginOk. The tag decides
            // which screen receives the ThirdLoginBean.
            add(MCBus.Login_qq_ok_for_PHONE, LoginPhoneActivity.class, "QQLoginOk", ThirdLoginBean.class);
            add(MCBus.Login_wx_ok_for_PHONE, LoginPhoneActivity.class, "WXLoginOk", ThirdLoginBean.class);
            add(MCBus.Login_qq_ok_for_ACCOUNT, LoginAccountActivity.class, "QQLoginOk", ThirdLoginBean.class);
            add(MCBus.Login_wx_ok_for_ACCOUNT, LoginAccountActivity.class, "WXLoginOk", ThirdLoginBean.class);
            // This tag is a literal string, not an MCBus constant, so a post must use exactly
            // "main_tab_zj".
            add("main_tab_zj", MainActivity.class, "tabZj");
            add(MCBus.TOP_SY, HomeTopTtitleView.class, "topSY");
            add(MCBus.TOP_H5, HomeTopTtitleView.class, "topH5");
            add(MCBus.TOP_TOP_SY, HomeGameFragment.class, "topSY");
            add(MCBus.TOP_TOP_H5, HomeGameFragment.class, "topH5");
            // setHomeBg is registered under two tags, once with a String parameter and once with
            // an int. Each tag therefore reaches its own overload.
            add(MCBus.HOME_BANNER_PIC, HomeGameFragment.class, "setHomeBg", String.class);
            add(MCBus.HOME_SCROLL, HomeGameFragment.class, "setHomeBg", int.class);
            add(MCBus.HOME_TAB_CLASS, HomeGameFragment.class, "setTabClass");
            // Each list page gets its own pair of tags for topSY and topH5, so posting one of
            // these tags addresses only that page's method.
            add(MCBus.TOP_TJ_SY, GameRecommendFragment.class, "topSY");
            add(MCBus.TOP_TJ_H5, GameRecommendFragment.class, "topH5");
            add(MCBus.TOP_ZK_SY, GameDiscountFragment.class, "topSY");
            add(MCBus.TOP_ZK_H5, GameDiscountFragment.class, "topH5");
            add(MCBus.TOP_KF_JR_SY, HomeServerTodayFragment.class, "topSY");
            add(MCBus.TOP_KF_JR_H5, HomeServerTodayFragment.class, "topH5");
            add(MCBus.TOP_KF_JJ_SY, HomeServerAfterFragment.class, "topSY");
            add(MCBus.TOP_KF_JJ_H5, HomeServerAfterFragment.class, "topH5");
            add(MCBus.TOP_KF_YK_SY, HomeServerAlreadyFragment.class, "topSY");
            add(MCBus.TOP_KF_YK_H5, HomeServerAlreadyFragment.class, "topH5");
            add(MCBus.TOP_PH_SY, HomeRankingChildFragment.class, "topSY");
            add(MCBus.TOP_PH_H5, HomeRankingChildFragment.class, "topH5");
            add(MCBus.TOP_FL_SY, GameClassFragment.class, "topSY");
            add(MCBus.TOP_FL_H5, GameClassFragment.class, "topH5");
            add(MCBus.TOP_GIFT_SY, GameGiftFragment.class, "topSY");
            add(MCBus.TOP_GIFT_H5, GameGiftFragment.class, "topH5");
            add(MCBus.VIDEO_S, HomeVideoFragment.class, "showVideo");
            add(MCBus.VIDEO_TJ_S, HomeVideoTJFragment.class, "chooseTJ");
            add(MCBus.VIDEO_TJ_N, HomeVideoTJFragment.class, "chooseDZ");
            add(MCBus.DANMU_ON, HomeVideoTJFragment.class, "danmuOn");
            add(MCBus.DANMU_OFF, HomeVideoTJFragment.class, "danmuOff");
            add(MCBus.REFRESH_VIEDOS_DZ, HomeVideoDZFragment.class, "refresh");
            add(MCBus.REFRESH_VIEDOS_IMG, HomeVideoDZFragment.class, "refreshImg", String.class);
            add(MCBus.BTN_DELETE, MyGameActivity.class, "delSucc");
            add(MCBus.MY_DOWN_HAVE_DATA, MyGameActivity.class, "myDownHaveData");
            add(MCBus.MY_DOWN_NO_DATA, MyGameActivity.class, "myDownNoData");
            add(MCBus.MY_COLLECT_HAVE_DATA, MyGameActivity.class, "myCollectHaveData");
            add(MCBus.MY_COLLECT_NO_DATA, MyGameActivity.class, "myCollectNoData");
            add(MCBus.FINISH_H5_GAME, LoadH5GameActivity.class, "finishH5Game");
        } catch (ReflectiveOperationException e) {
            // A reflective failure is rethrown unchecked, so init fails instead of leaving tags
            // silently without subscribers.
            throw new IllegalStateException("BusUtils cannot register its subscribers", e);
        }
    }

    /** As the plugin registers a method: sticky false, thread mode POSTING (the annotation's defaults). */
    private static void add(String tag, Class<?> subscriber, String method, Class<?>... param)
            throws ReflectiveOperationException {
        // Only the first parameter type is used, since each listed method takes at most one. For
        // example, (tag, HomeGameFragment.class, "setHomeBg", int.class) gives paramType "int" and
        // parameter name "arg". A method with no parameter gets "" for both.
        String paramType = param.length == 0 ? "" : param[0].getName();
        registerBus.invoke(bus, tag, subscriber.getName(), method, paramType, param.length == 0 ? "" : "arg", false, "POSTING");
    }
}
