/*
 * Runs process-wide setup once when the app starts. It stores the application context on MCUtils,
 * then initialises Utils, the bus register, JLibrary, channel info, the SQLite database, OkGo,
 * Aria and ThirdUtils in that order. initOkGo builds the HTTP client with body-level logging and
 * in-memory cookies. It also sets 10-second timeouts, a form-encoded Content-Type header for every
 * request, no cache and no retries.
 */
package app.wh.zzvhyx.com.base;

import android.app.Application;

import app.wh.zzvhyx.com.channel.ChannelInfoUtils;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.okgo.HttpLoggingInterceptor;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.cache.CacheMode;
import app.wh.zzvhyx.com.http.okgo.cookie.CookieJarImpl;
import app.wh.zzvhyx.com.http.okgo.cookie.store.MemoryCookieStore;
import app.wh.zzvhyx.com.http.okgo.model.HttpHeaders;
import app.wh.zzvhyx.com.third.ThirdUtils;
import app.wh.zzvhyx.com.tools.MCBusRegister;
import app.wh.zzvhyx.com.tools.MCUtils;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.Utils;
import com.bun.miitmdid.core.JLibrary;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first, so any initialiser below that reads MCUtils.con already finds the
        // context.
        MCUtils.con=this;

        Utils.init(this);

        MCBusRegister.init();

        // A failure in JLibrary.InitEntry is only printed, so the remaining setup still runs.
        try{
            JLibrary.InitEntry(this);
        }catch (Exception e){
            e.printStackTrace();
        }

        ChannelInfoUtils.getInstance().init(this);//初始化和打包应用信息

        SQLiteDbHelper.initDatabase(this);

        initOkGo();

        Aria.init(this);

        ThirdUtils.init(this);

    }

    private void initOkGo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // BODY level logs full request and response bodies; entries are written at
        // java.util.logging WARNING level.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.WARNING);
        builder.addInterceptor(loggingInterceptor);

        // MemoryCookieStore keeps cookies only in memory, so they are lost when the process ends.
        builder.cookieJar(new CookieJarImpl(new MemoryCookieStore()));
        // Read, write and connect timeouts are all 10000 ms, that is 10 seconds each.
        builder.readTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(10000L, TimeUnit.MILLISECONDS);

        HttpHeaders headers = new HttpHeaders();
        // Added below as a common header, so every OkGo request sends a form-encoded UTF-8
        // Content-Type unless it overrides it.
        headers.put("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");

        // With CacheMode.NO_CACHE and a retry count of 0, each request goes to the network once
        // and a failure is reported without retrying.
        OkGo.getInstance().init(this)
                .addCommonHeaders(headers)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L)
                .setRetryCount(0);
    }

}
