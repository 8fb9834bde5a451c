/*
 * Static helpers shared across an Android app: toast and loading-dialog display, date, size and
 * percentage formatting, masking of phone, ID, name and e-mail text, input checks, package and
 * network queries, and two flows that fetch an auth code over HTTP and open a page with it.
 * Several helpers read the static application context con, so it must be assigned before they run.
 * The toast helper TS is the common reporting path: many methods show a toast on failure instead
 * of throwing. The loading dialog is one shared static instance that the auth-code game flow shows
 * before its request and dismisses in both callbacks.
 */
package app.wh.zzvhyx.com.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseApplication;
import app.wh.zzvhyx.com.bean.CashBackBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.third.ThirdLoginBean;
import app.wh.zzvhyx.com.tools.webview.WebViewUtil;
import app.wh.zzvhyx.com.ui.activity.LoadH5GameActivity;
import app.wh.zzvhyx.com.ui.dialog.LoadingDialog;

import com.blankj.utilcode.util.NetworkUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class MCUtils {
    /**
     * Application context used by TS, installAPK, getPackageName, OpenGame, getNetWorkType and as
     * the request tag in the auth-code flows; getPackageName, OpenGame and getNetWorkType
     * dereference it directly, while installAPK returns early when it is null.
     */
    public static BaseApplication con;
    private static String TAG = "MCUtils";

    /**
     * Single dialog shared by ShowLoadDialog and DissLoadDialog; it is not cleared after
     * dismissal, so the reference can point at a dialog that is no longer showing.
     */
    public static LoadingDialog loadingDialog;

    /**
     * Holds one SimpleDateFormat per thread because a SimpleDateFormat keeps mutable state;
     * getDateFormat reuses it and swaps its pattern.
     */
    private static final ThreadLocal<SimpleDateFormat> SDF_THREAD_LOCAL = new ThreadLocal<>();

    // 上次弹出的toast内容
    private static String oldMsg;
    // 上次弹出的toast
    private static MCHToast toast = null;
    // 弹出上次toast的时间
    private static long oldTime = 0;
    // 本次弹出toast的时间
    private static long currentTime = 0;

    /**
     * On Android 9 and later each call builds a fresh toast. On older versions one toast is kept
     * and reused: the same text is shown again only when the clock has advanced past the recorded
     * time, while new text is set into the existing toast, so several toasts do not stack.
     */
    public static void TS(String msg) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            MCHToast.makeText(con, msg, 0).show();
        } else {
            if (toast == null) {
                toast = MCHToast.makeText(con, msg, 0);
                toast.show();
                oldTime = System.currentTimeMillis();
            } else {
                currentTime = System.currentTimeMillis();
                if (msg.equals(oldMsg)) {
                    if (currentTime - oldTime > 0) {
                        toast.show();
                    }
                } else {
                    oldMsg = msg;
                    toast.setText(msg);
                    toast.show();
                }
            }
            // Runs on every path below Android 9, so the next repeat check compares against the
            // time stored here.
            oldTime = currentTime;
        }
    }

    /**
     * 获取网络错误信息
     *
     * @param response 网络回应(Response<?>)
     * @return 返回网络错误信息
     */
    public static String getErrorString(Response<?> response) {
        // Connectivity is checked first, so an offline device gets the generic retry message
        // whatever the exception says.
        if (!NetworkUtils.isConnected()) {
            return "网络错误，请重试";
        }
        String rBody = "";
        try {
            String str = response.getException().getMessage();
            // Keeps only the text after the last full-width colon, e.g. a message "A：B" yields
            // "B"; without that colon lastIndexOf gives -1, so the whole message is kept. A null
            // exception or message throws here and falls to the catch.
            rBody = str.substring(str.lastIndexOf("：") + 1, str.length());
            MCLog.e(TAG, "ErrorString:" + response.message());
        } catch (Exception e) {
            e.printStackTrace();
            rBody = "网络错误，请重试";
        }
        return rBody;
    }

    /**
     * time is an epoch value in milliseconds as a decimal string; a non-numeric string makes
     * parseLong throw NumberFormatException.
     */
    public static String getServerTime(String time, String formatStr) {
        SimpleDateFormat sdf = getDateFormat(formatStr);
        Date date = new Date(Long.parseLong(time));
        return sdf.format(date);
    }

    /**
     * @return 1：今天的时间，2：未来的时间，3：昨天及以前
     */
    public static int getTimeType(String time) {
        SimpleDateFormat sdf = getDateFormat("yyyy-MM-dd");
        // Appends three zeros to turn a seconds timestamp into milliseconds, e.g. "1700000000"
        // becomes 1700000000000; unlike getServerTime, this method expects seconds.
        String dateStr = sdf.format(new Date(Long.parseLong(time + "000")));
        String todayStr = sdf.format(new Date(System.currentTimeMillis()));

        // The same calendar day is checked first, so a time later today still counts as today (1);
        // only times on other days split into future (2) or past (3).
        if (dateStr.equals(todayStr)) {
            return 1;
        } else if (Long.parseLong(time + "000") > System.currentTimeMillis()) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Returns the calling thread's cached formatter, creating it on first use and otherwise
     * re-applying the requested pattern; the same instance serves every pattern, so a caller must
     * finish formatting before another call on that thread changes it. The locale is fixed when
     * the thread's instance is created.
     */
    private static SimpleDateFormat getDateFormat(String formatStr) {
        SimpleDateFormat simpleDateFormat = SDF_THREAD_LOCAL.get();
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat(formatStr, Locale.getDefault());
            SDF_THREAD_LOCAL.set(simpleDateFormat);
        } else {
            simpleDateFormat.applyPattern(formatStr);
        }
        return simpleDateFormat;
    }

    /**
     * 60秒倒计时重新获取
     */
    public static void getTiming(final TextView tv_get_code) {
        // Disabled for the whole countdown so the user cannot request another code until onFinish
        // re-enables it.
        tv_get_code.setEnabled(false);
        tv_get_code.setTextColor(Color.parseColor("#434343"));
        // Runs for 60 seconds with one-second ticks.
        new CountDownTimer(1000 * 60, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining milliseconds, e.g. 59998 ms shows 59.
                tv_get_code.setText("(" + millisUntilFinished / 1000 + ")重新获取");
            }

            public void onFinish() {
                tv_get_code.setTextColor(Color.parseColor("#FFC300"));
                tv_get_code.setText("重新获取");
                tv_get_code.setEnabled(true);
            }
        }.start();
    }

    public static void ShowLoadDialog(Context context) {
        // Only one dialog is shown at a time: while the shared one is visible, further calls
        // return without creating another, even when passed a different context.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new LoadingDialog(context, R.style.MyDialogStyle);
        loadingDialog.show();
    }

    public static void DissLoadDialog() {
        // Does nothing when no dialog exists or it is already hidden; the field keeps its
        // reference afterwards.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 禁止Edittext输入空格
     *
     * @param edit
     */
    public static void setEditNoInputSpace(EditText edit, int length) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only an insertion that is exactly one space is blocked; pasted text such as "a
                // b" is not equal to " " and passes through unchanged. Returning null keeps the
                // source as typed.
                if (source.equals(" ")) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        // A length of 0 means no maximum; any other value adds a LengthFilter. setFilters replaces
        // filters already set on the field.
        if (length == 0) {
            edit.setFilters(new InputFilter[]{filter});
        } else {
            edit.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(length)});
        }
    }

    /**
     * 手机品牌，型号
     */
    public static String getPhoneModel() {
        // Joins brand and model with a hyphen, e.g. brand X and model Y give "X-Y".
        return android.os.Build.BRAND + "-" + android.os.Build.MODEL;
    }

    /**
     * 是否可以打折
     */
    public static boolean canDiscount(String zhe) {
        // The check is textual: empty, "0" and the listed spellings of 10 mean no discount, while
        // other spellings such as "10.000" or "0.0" return true.
        if (TextUtils.isEmpty(zhe) || zhe.equals("0") || zhe.equals("10") || zhe.equals("10.0") || zhe.equals("10.00")) {
            return false;
        }
        return true;
    }

    /**
     * 是否可以返利
     */
    public static boolean canRatio(String fanli) {
        // Textual like canDiscount: empty and the three listed spellings of zero mean no rebate,
        // while "0.000" would still return true.
        if (TextUtils.isEmpty(fanli) || fanli.equals("0") || fanli.equals("0.0") || fanli.equals("0.00")) {
            return false;
        }
        return true;
    }

    /**
     * 根据文件路径跳转安装应用程序
     */
    public static void installAPK(String appPath) {
        try {
            // A missing context or path returns silently, without a toast.
            if (con == null || TextUtils.isEmpty(appPath)) {
                return;
            }
            File apkFile = new File(appPath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is needed because the application context, not an Activity, starts the
            // installer.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The authority built below must equal the FileProvider authority declared for the
            // app, or getUriForFile throws and the catch shows the failure toast.
            String authorities = con.getPackageName();
            // From Android 7 a content URI with a temporary read grant is used because plain file
            // URIs may not be handed to other apps; older versions pass the file URI directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
                Uri apkUri = FileProvider.getUriForFile(con, authorities + ".fileProvider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            con.startActivity(intent);
        } catch (Exception e) {
            TS("跳转安装出现异常");
            MCLog.e("安装应用程序异常", e.toString());
        }
    }

    /**
     * 获取包名
     */
    public static String getPackageName(String filePath) {
        // Parses the archive file without installing it; info is null when the file is missing or
        // not a readable package, and then the method returns null.
        PackageInfo info = con.getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        String packageName = null;
        if (info != null) {
            packageName = info.applicationInfo.packageName;
            MCLog.e("游戏包名", packageName);
        }
        return packageName;
    }

    /**
     * 打开游戏
     */
    public static void OpenGame(String pakeName) {
        // A null or empty package name shows a toast instead of querying the package manager.
        if (pakeName == null || pakeName.equals("")) {
            TS("包名为空，打开游戏失败");
        } else {
            // getLaunchIntentForPackage can return null when the package has no launcher activity.
            // In that case a toast is shown instead of starting an activity.
            Intent launchIntent = con.getPackageManager().getLaunchIntentForPackage(pakeName);
            if (launchIntent == null) {
                TS("打开游戏失败");
            } else {
                con.startActivity(launchIntent);
            }
        }
    }

    /**
     * 格式化文件大小
     */
    public static String getFileSize(long size) {
        // Negative sizes are reported as "0KB".
        if (size < 0) {
            return "0KB";
        }
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;

        // tp is divided by 1024 once per unit so each check finds the first unit whose value is
        // below 1024, e.g. 1536 bytes gives tp 1.5 (not below 1), then about 0.0015 (below 1), so
        // the KB branch prints 1536 / 1024 as "1.50KB".
        double tp = (double) size / kb;
        if (tp < 1) {
            // Sizes under 1024 print as whole bytes, e.g. 500 gives "500B".
            return size + "B";
        }
        tp = tp / kb;
        if (tp < 1) {
            BigDecimal bg = new BigDecimal(Double.toString((double) size / kb));
            return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        tp = tp / kb;
        if (tp < 1) {
            BigDecimal bg = new BigDecimal(Double.toString((double) size / mb));
            return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        tp = tp / kb;
        if (tp < 1) {
            BigDecimal bg = new BigDecimal(Double.toString((double) size / gb));
            return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // From 1024 GB upward tp already holds size divided by 1024 four times, so it is printed
        // as terabytes.
        BigDecimal bg = new BigDecimal(tp);
        return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    public static ThirdLoginBean getThirdLoginBean(String platform_type, JSONObject user) {
        MCLog.e("第三方登录用户信息", user.toString());
        ThirdLoginBean userBean = new ThirdLoginBean();
        try {
            // access_token must be present for every platform; a missing key throws JSONException
            // and the method returns null.
            userBean.token = user.getString("access_token");
            // The id key depends on the platform: "QQ" reads openid and "Wechat" reads unionid;
            // any other platform string leaves id unset.
            if (platform_type.equals("QQ")) {
                userBean.id = user.getString("openid");
            } else if (platform_type.equals("Wechat")) {
                userBean.id = user.getString("unionid");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("获取第三方用户信息异常：", e.toString());
            return null;
        }
        return userBean;
    }

    /**
     * 判断是否安装了微信
     *
     * @param context
     * @return
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Scans every installed package name for an exact match; when none matches, a toast is
        // shown before returning false, so callers need not report it themselves.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        TS("请先安装微信应用");
        return false;
    }

    /**
     * 判断是否安装了QQ
     *
     * @param context
     * @return
     */
    public static boolean isQQAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Same scan as isWeixinAvilible with a different package name, also showing a toast on
        // false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        TS("请先安装QQ应用");
        return false;
    }

    /**
     * 判断是否安装了支付宝
     *
     * @param context
     * @return
     */
    public static boolean isAliPayAvilible(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Unlike the two scans above, this asks whether any activity handles the URI scheme, so
        // any app registered for that scheme counts as installed.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        if (componentName != null) {
            return true;
        }
        TS("请先安装支付宝应用");
        return false;
    }

    public static void toQQChat(Context context, String qq) {
        if (TextUtils.isEmpty(qq)) {
            TS("客服QQ信息为空");
            return;
        }
        try {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;//uin是发送过去的qq号码
            // With no app able to handle the scheme, startActivity throws and the catch shows the
            // install prompt.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

        } catch (Exception e) {
            TS("请先安装QQ应用");
        }
    }

    // 获取versionCode
    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        int versionCode = 0;
        try {
            // Stays 0 when the package lookup fails.
            versionCode = packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    // 获取versionName
    public static String getVersionName(Context context) {
        // Stays null when the lookup throws, so callers must handle null.
        String versionName = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    public static String stringToMD5(String plainText) {
        byte[] secretBytes = null;
        try {
            // plainText must be non-null; its UTF-8 bytes are digested so the same text gives the
            // same hash under any default charset.
            secretBytes = MessageDigest.getInstance("MD5").digest(plainText.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }

        StringBuilder hexString = new StringBuilder(secretBytes.length * 2);
        for (byte secretByte : secretBytes) {
            // Masking with 0xff turns the signed byte into 0–255, and values below 16 get a
            // leading zero, e.g. byte 0x0a yields "0a"; the result is always 32 lowercase hex
            // characters.
            int byteValueInt = secretByte & 0xff;
            if (byteValueInt < 16) {
                hexString.append("0");
            }
            hexString.append(Integer.toHexString(byteValueInt));
        }
        return hexString.toString();
    }

    public static String[] getRatio(List<CashBackBean.RebateListBean> rebateList) {
        if (rebateList != null && rebateList.size() > 0) {
            // Only the first rebate entry is read, and its ratio is split on "/", e.g. "5/10"
            // gives ["5", "10"]. Null means the list is null or empty or the ratio is blank.
            CashBackBean.RebateListBean rebate = rebateList.get(0);
            if (rebate.getRatio() != null && !rebate.getRatio().equals("")) {
                String RatioStr = rebate.getRatio();
                String[] RatioStrArr = RatioStr.split("/");
                return RatioStrArr;
            }
        }
        return null;
    }

    public static String[] getMoney(List<CashBackBean.RebateListBean> rebateList) {
        if (rebateList != null && rebateList.size() > 0) {
            // Same rule as getRatio, applied to the money field.
            CashBackBean.RebateListBean rebate = rebateList.get(0);
            if (rebate.getMoney() != null && !rebate.getMoney().equals("")) {
                String Ratio = rebate.getMoney();
                String[] RatioArr = Ratio.split("/");
                return RatioArr;
            }
        }
        return null;
    }

    /**
     * 隐藏手机号中间四位加密星号
     */
    public static String hiddenPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        String telephone = "";

        try {
            // Expects at least seven characters: the first three and everything from index 7 are
            // kept with four stars between, e.g. "12345678901" gives "123****8901". Shorter input
            // throws inside the try and the method returns the empty string.
            String head = phone.substring(0, 3); //获取前三位

            telephone = head + "****" + phone.substring(7, phone.length());//获取手机尾号
        } catch (Exception e) {
        }

        return telephone;
    }

    /**
     * 隐藏身份证号中间加密星号
     */
    public static String hiddenIdCard(String card) {
        if (!TextUtils.isEmpty(card)) {
            // Keeps only the first and last characters with fourteen stars between, whatever the
            // length, e.g. "abc" gives "a**************c".
            return card.substring(0, 1) + "**************" + card.substring(card.length() - 1);
        }
        return "";
    }

    /**
     * 隐藏用户真实姓名
     */
    public static String hiddenName(String name) {
        if (!TextUtils.isEmpty(name)) {
            String nbsp = "";
            // Builds a fixed two-star suffix, so "abc" becomes "a**"; null or empty input is
            // returned unchanged.
            for (int i = 0; i < 2; i++) {
                nbsp = nbsp + "*";
            }
            name = name.substring(0, 1) + nbsp;
        }
        return name;
    }

    /**
     * 隐藏邮箱中间部分
     */
    public static String hiddenMail(String result) {
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        String regex = "(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)";
        // The prefix is the text before the last '@'; input without '@' makes lastIndexOf return
        // -1 and substring throw.
        int index = result.lastIndexOf("@");
        String prefix = result.substring(0, index);
        if (prefix.length() < 2) {
            regex = "(\\w?)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)";
            return result.replaceAll(regex, "*$3");
        } else if (2 <= prefix.length() && prefix.length() < 3) {
            regex = "(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)";
            return result.replaceAll(regex, "$1*$3$4");
        } else {
            String nbsp = "";
            for (int i = 0; i < 4; i++) {
                nbsp = nbsp + "*";
            }
            return result.replaceAll(regex, "$1" + nbsp + "$3$4");
        }
    }

    /**
     * 判断是否为邮箱地址
     */
    public static boolean isEmail(String strEmail) {
        // The whole string must match: a local part of letters, digits, '_', '-' and '.', then
        // dotted name labels or a bracketed numeric prefix, ending in two to four letters or one
        // to three digits; a null argument throws from matcher.
        String strPattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }


    public static String getJieQu(String title) {
        // Cuts the title before the marker and also drops the one character in front of it, e.g.
        // "Name 安卓版" gives "Name"; if the marker starts the title, end - 1 is -1 and substring
        // throws.
        int end = title.indexOf("安卓版");
        if (end != -1) {
            title = title.substring(0, end - 1);
        }
        return title;
    }

    public static String format2(double number) {
        // Always two decimals with half-up rounding, e.g. 0.125 gives "0.13" and 2.5 gives "2.50";
        // the decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(number);
    }

    /**
     * 获取并检验授权码
     * 浏览器打开页面
     *
     * @param activity
     * @param pageUrl
     */
    public static void getAuthCode(final Activity activity, final String pageUrl) {
        // Asks the server for an auth code; no parameters are added here and the request is tagged
        // with the application context.
        PostRequest request = OkGo.post(HttpCom.GET_AUTH_CODE)
                .tag(con);
        request.execute(new JsonCallback<McResponse<String>>() {
            @Override
            public void onSuccess(Response<McResponse<String>> response) {
                McResponse<String> data = response.body();
                // An empty or null code shows a toast and opens nothing.
                String auth_code = data.data;
                if (!TextUtils.isEmpty(auth_code)) {
                    // The code and the target page URL are both Base64-encoded into path segments
                    // of the check URL that is opened in the web view.
                    String authString = Base64.encodeToString(auth_code.getBytes(), Base64.DEFAULT);//授权码
                    String redirectUrl = Base64.encodeToString(pageUrl.getBytes(), Base64.DEFAULT);//跳转连接
                    String loadUrl = HttpCom.domainUrl + "/mobile/user/check_auth_code/auth_code/" + authString + "/request_source/" + "app" + "/redirect_url/" + redirectUrl;
                    if (!TextUtils.isEmpty(loadUrl)) {
                        WebViewUtil.openWebView(activity, "", loadUrl);
                    }
                } else {
                    TS("校验码为空，加载失败！");
                }
            }

            @Override
            public void onError(Response<McResponse<String>> response) {
                // Errors without an exception show nothing; otherwise the message comes from
                // getErrorString.
                if (response.getException() != null) {
                    TS(MCUtils.getErrorString(response));
                }
            }
        });
    }

    /**
     * 获取并检验授权码
     * 加载游戏的页面
     *
     * @param activity
     * @param pageUrl
     */
    public static void getAuthCodePlayH5Game(final Activity activity, final String pageUrl, final int screenType) {
        // Shows the shared loading dialog before the request; both callbacks dismiss it, so it
        // stays up for the request's duration.
        ShowLoadDialog(activity);
        PostRequest request = OkGo.post(HttpCom.GET_AUTH_CODE)
                .tag(con);
        request.execute(new JsonCallback<McResponse<String>>() {
            @Override
            public void onSuccess(Response<McResponse<String>> response) {
                McResponse<String> data = response.body();
                String auth_code = data.data;
                if (!TextUtils.isEmpty(auth_code)) {
                    String authString = Base64.encodeToString(auth_code.getBytes(), Base64.DEFAULT);//授权码
                    String redirectUrl = Base64.encodeToString(pageUrl.getBytes(), Base64.DEFAULT);//跳转连接
                    String loadUrl = HttpCom.domainUrl + "/mobile/user/check_auth_code/auth_code/" + authString + "/request_source/" + "app" + "/redirect_url/" + redirectUrl;
                    if (!TextUtils.isEmpty(loadUrl)) {
                        // The game activity receives the built URL under "url" and the screenType
                        // argument under "screenOrientation".
                        Intent intent = new Intent(activity, LoadH5GameActivity.class);
                        intent.putExtra("url", loadUrl);
                        intent.putExtra("screenOrientation", screenType);
                        activity.startActivity(intent);
                    }
                } else {
                    TS("校验码为空，加载失败！");
                }
                DissLoadDialog();
            }

            @Override
            public void onError(Response<McResponse<String>> response) {
                // Dismissed before the error check so the dialog is hidden even when no exception
                // is attached.
                DissLoadDialog();
                if (response.getException() != null) {
                    TS(MCUtils.getErrorString(response));
                }
            }
        });
    }

    public static void setAgreement(final Activity activity, TextView agreementView, TextView yinsiView) {
        // Each view gets its text and click handler only when its title constant is non-empty;
        // otherwise the view is left as it is. The URL is checked at click time, so a blank URL
        // shows a toast instead of opening the web view.
        if (!TextUtils.isEmpty(Constant.AGREEMENT_TITLE)) {
            agreementView.setText(Constant.AGREEMENT_TITLE);
            agreementView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(Constant.AGREEMENT_URL)) {
                        WebViewUtil.openWebView(activity, Constant.AGREEMENT_TITLE, Constant.AGREEMENT_URL);
                    } else {
                        TS("链接为空");
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(Constant.YINSI_TITLE)) {
            yinsiView.setText(Constant.YINSI_TITLE);
            yinsiView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(Constant.YINSI_URL)) {
                        WebViewUtil.openWebView(activity, Constant.YINSI_TITLE, Constant.YINSI_URL);
                    } else {
                        TS("链接为空");
                    }
                }
            });
        }
    }

    public static String getPercentage(int totalCount, int currentCount) {
        String percentage;
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        // Float division keeps the fraction, e.g. 1 of 3 gives 33.33; a totalCount of 0 gives a
        // non-finite float.
        float percent = (currentCount / (float) (totalCount)) * 100;//返回的是百分比
        percentage = df.format(percent);//返回的是String类型的
        // Rounding can print "100.00" before completion, e.g. 99999 of 100000 is 99.999, so that
        // case is capped at "99.99" and only an exact match reports 100.
        if (percentage.equals("100.00") && totalCount != currentCount) {
            return "99.99";
        }
        return percentage;
    }

    /**
     * 判断移动网络连接状态，WiFi网络连接状态
     */
    public static int getNetWorkType() {
        ConnectivityManager manager = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);//移动网络
        NetworkInfo wifiNetInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);//WiFi网络
        // Returns 0 for no connection, 1 for mobile and 2 for Wi-Fi. A device without mobile
        // network info is reported as Wi-Fi without checking Wi-Fi state; otherwise mobile wins
        // when both are connected.
        if (mobNetInfo == null) {
            //无卡情况下，默认WiFi
            return 2;
        } else {
            //有卡情况下，看网络开关
            if (mobNetInfo.isConnected()) {
                return 1;
            } else if (wifiNetInfo.isConnected()) {
                return 2;
            } else {
                return 0;
            }
        }
    }

    //判断一个服务是否运行
    public static boolean isServiceRunning(String ServiceName, Context mContext) {
        ActivityManager myManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 100 running services are examined, and ServiceName must be the fully
        // qualified class name, since it is compared with getClassName.
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(100);
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().equals(ServiceName)) {
                return true;
            }
        }
        return false;
    }
}
