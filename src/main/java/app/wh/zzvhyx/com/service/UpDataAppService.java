/*
 * Downloads an app update APK through Aria to a fixed file in the update folder and shows its
 * progress in notification 66 on channel updata. onCreate registers for task events and posts 0%.
 * onStartCommand creates the task and keeps its id in task_id, and each callback compares against
 * that id, so only this download updates the notice or ends the service. On completion it asks
 * installAPK to install the file. Stopping depends on the game table: the service stays alive
 * while any game row has status 4.
 */
package app.wh.zzvhyx.com.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.db.DBGame;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.tools.FileTools;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.NetworkUtils;

import java.util.ArrayList;

public class UpDataAppService extends Service {
    private static final String TAG = "UpDataAppService";
    /**
     * Static and filled lazily, so every instance and the static helpers share one
     * NotificationManager taken from the first context passed in.
     */
    private static NotificationManager manager;
    private long task_id;

    private static NotificationManager getManager(Context context) {
        if (manager == null) {
            //当做单例
            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * On API 26 and later each call creates the channel named by id, labelled with the package
     * name, before the builder uses it. Of the channel calls, only the set and enable calls change
     * the channel; the calls whose results are ignored leave it as it is.
     */
    private static NotificationCompat.Builder getNotificationBuilder(Context context, String title, String content, String id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    id, context.getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.canBypassDnd();//可否绕过，请勿打搅模式
            notificationChannel.enableLights(true);//闪光
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//锁屏不显示通知
            notificationChannel.setLightColor(Color.RED);//指定闪光是的灯光颜色
            notificationChannel.canShowBadge();//是否显示桌面角标
            notificationChannel.enableVibration(true);//是否允许震动
            // A null sound keeps the channel silent while vibration stays on.
            notificationChannel.setSound(null, null);
            notificationChannel.getGroup();//获取通知渠道组
            notificationChannel.setBypassDnd(true);//设置可以绕过，请勿打扰模式
            notificationChannel.setVibrationPattern(new long[]{100, 100, 200});//震动的模式
            notificationChannel.shouldShowLights();//是否允许呼吸灯闪烁
            getManager(context).createNotificationChannel(notificationChannel);
        }
        return new NotificationCompat.Builder(context, id)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.ic_launcher);
    }

    /**
     * Posts or replaces notification notificationId with a determinate bar; for example, progress
     * 42 with maxProgress 100 shows a bar 42% full. Reusing the same id updates the existing
     * notice instead of adding another one.
     */
    public static void showNotificationProgress(
            Context context
            , String title
            , String content
            , int notificationId
            , String id
            , int progress
            , int maxProgress
    ) {
        NotificationCompat.Builder notificationBuilder = getNotificationBuilder(context, title, content, id);
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setDefaults(NotificationCompat.FLAG_ONLY_ALERT_ONCE);
        notificationBuilder.setProgress(maxProgress, progress, false);
        notificationBuilder.setWhen(System.currentTimeMillis());
        //noinspection ConstantConditions
        getManager(context).notify(notificationId, notificationBuilder.build());
    }

    //取消通知
    public static void cancleNotification(Context context, int notificationId) {
        getManager(context).cancel(notificationId);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering routes Aria events for this service through its listener proxy. The 0%
        // notice uses id 66 and channel updata, the same pair that running and onDestroy use.
        Aria.download(this).register();
        //显示更新进度通知
        showNotificationProgress(UpDataAppService.this, "版本更新", "更新进度：" + 0 + "%", 66, "updata", 0, 100);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        String url = intent.getStringExtra("url");
        // Every start overwrites task_id, so only the latest download is followed, and every
        // download writes to the same updata.apk path.
        task_id = Aria.download(this)
                .load(url)     //读取下载地址
                .setFilePath(FileTools.getInstance().getUpDataAppDir() + "/" + "updata" + ".apk") //设置文件保存的完整路径
                .create();   //创建并启动下载
        return super.onStartCommand(intent, flags, startId);
    }

    void onWait(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>wait ==> " + task.getDownloadEntity().getFileName());
    }

    protected void onPre(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>onPre");
    }

    void taskStart(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>onStart");
    }

    protected void running(DownloadTask task) {
        MCLog.w(TAG, "下载状态===>running");
        // Events for other Aria tasks are ignored. For this task the entity percent fills both the
        // text and the bar; for example, 37 gives text ending in 37% and a bar at 37 of 100.
        if (task.getDownloadEntity().getId() == task_id) {
            showNotificationProgress(this, "版本更新", "更新进度：" + task.getDownloadEntity().getPercent() + "%", 66, "updata", task.getDownloadEntity().getPercent(), 100);
        }
    }

    void taskResume(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>taskResume");
    }

    void taskStop(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>taskStop");
        if (task.getDownloadEntity().getId() == task_id) {
            isStop();
        }
    }

    void taskCancel(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>taskCancel");
        if (task.getDownloadEntity().getId() == task_id) {
            isStop();
        }
    }

    void taskFail(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>taskFail");
        if (!NetworkUtils.isConnected()) {
            MCUtils.TS("网络异常请检查网络");
        }
        if (task.getDownloadEntity().getId() == task_id) {
            // On failure the task is cancelled with true before checking whether the service may
            // stop.
            Aria.download(this).load(task.getDownloadEntity().getId()).cancel(true);
            isStop();
        }
    }

    void taskComplete(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>taskComplete ==> ");
        // For the update task the file is handed to installAPK and the task is cancelled. isStop
        // runs here and again below, and the second call also covers tasks with other ids.
        if (task.getDownloadEntity().getId() == task_id) {
            MCUtils.installAPK(FileTools.getInstance().getUpDataAppDir() + "/" + "updata" + ".apk");
            Aria.download(this).load(task.getDownloadEntity().getId()).cancel();
            isStop();
        }
        isStop();
    }

    /**
     * Uses the same rule as the game download service: stopSelf is called only when no game row
     * has status 4. An update that finishes while a game row holds 4 therefore leaves this service
     * running.
     */
    private void isStop() {
        ArrayList<DBGame> allGame = SQLiteDbHelper.getAllGame();
        boolean isActive = false;
        for (int i = 0; i < allGame.size(); i++) {
            if (allGame.get(i).status == 4) {
                isActive = true;
            }
        }
        if (!isActive) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Aria.download(this).unRegister();
        // Removes the progress notice, id 66, that running kept updating.
        cancleNotification(this, 66);
    }
}
