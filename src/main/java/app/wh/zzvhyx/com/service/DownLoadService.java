/*
 * Runs a foreground service that downloads game APKs through Aria and mirrors each download's
 * state into the game table through SQLiteDbHelper. onStartCommand either creates a task for a URL
 * and stores the returned task id, or resumes an existing task by id. In both cases it records the
 * game id and the URL at the same index of two parallel lists. Aria callbacks arrive through the
 * listener proxy, find the matching index by URL, and write a status code for that game id. After
 * a stop, cancel, failure or completion, isStop ends the service once no game row is left with
 * status 4.
 */
package app.wh.zzvhyx.com.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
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

import java.io.File;
import java.util.ArrayList;

public class DownLoadService extends Service {
    private static final String TAG = "DownLoadService";
    /**
     * idList and urlList are parallel: index i pairs a game id with its download URL. Entries are
     * only appended and never removed, so a URL started twice matches twice and both matches are
     * updated.
     */
    ArrayList<String> idList = new ArrayList<>();
    ArrayList<String> urlList = new ArrayList<>();
    private Notification notification;
    private NotificationManager notificationManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering makes Aria deliver this service's task events through the listener proxy;
        // onDestroy must unregister.
        Aria.download(this).register();
        //创建前台通知及通知渠道
        SettingNotice();
    }

    private void SettingNotice() {
        Intent notificationintent = new Intent();
        notificationintent.putExtra("pos", 1);
        PendingIntent pendingintnet = PendingIntent.getActivity(this, 0, notificationintent, 0);

        String channelId = "foreground";
        String channelName = "foregroundName";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText("正在下载游戏中...")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.app_icon)
                .setContentIntent(pendingintnet);
        notification = builder.build();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // On API 26 and later the channel with id foreground must exist before startForeground
        // posts the notice, because the builder refers to that channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Id 1 ties the foreground notice to the cancel(1) in onDestroy.
        startForeground(1, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent comes when the system restarts the service, and nothing is queued in that
        // case.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        String url = intent.getStringExtra("url");
        String id = intent.getStringExtra("id");
        String taskid = intent.getStringExtra("taskid");
        // An absent taskid becomes empty, which selects the create path below.
        if (taskid == null) {
            taskid = "";
        }
        MCLog.e(TAG, "url = " + url + "，id = " + id + "，taskid + " + taskid);
        // A new download needs an id that forms a bare file name. For example, id 12 gives 12.apk
        // and passes, while id a/12 gives a/12.apk, whose getName is 12.apk, so it is rejected.
        // Resumes skip this check.
        if (taskid.equals("") && !isSingleFileName(id + ".apk")) {
            MCLog.e(TAG, "无效的游戏id：" + id);
            return super.onStartCommand(intent, flags, startId);
        }
        // Both lists grow before either branch runs, so they stay the same length even when create
        // fails.
        idList.add(id);
        urlList.add(url);
        if (taskid.equals("")) {
            long task_id = Aria.download(this)
                    .load(url)     //读取下载地址
                    .setFilePath(FileTools.getInstance().getDownDir() + "/" + id + ".apk") //设置文件保存的完整路径
                    .create();   //创建并启动下载
            MCLog.w("安装包下载存放路径", FileTools.getInstance().getDownDir() + "/" + id + ".apk");
            MCLog.w(TAG, "生成的task_id = " + task_id);
            // A result of -1 is treated as no task, so the game row keeps whatever task id it had
            // before.
            if (task_id != -1) {
                SQLiteDbHelper.updateGameTask(id, task_id);
            }
        } else {
            // Resuming parses taskid as a long; a non-numeric value makes Long.parseLong throw
            // NumberFormatException.
            Aria.download(this).load(Long.parseLong(taskid)).resume();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * True only when the path has no parent part, since File.getName returns the last path
     * segment.
     */
    private static boolean isSingleFileName(String fileName) {
        return new File(fileName).getName().equals(fileName);
    }

    /**
     * Each status callback scans urlList for entries equal to the task's key and writes a status
     * code to the paired game id; this one writes 7.
     */
    void onWait(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>wait ==> " + task.getDownloadEntity().getFileName());
        for (int i = 0; i < urlList.size(); i++) {
            String url = urlList.get(i);
            if (url.equals(task.getKey())) {
                SQLiteDbHelper.updateGameStatus(idList.get(i), 7);
            }
        }
    }

    protected void onPre(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>onPre");
        for (int i = 0; i < urlList.size(); i++) {
            String url = urlList.get(i);
            if (url.equals(task.getKey())) {
                SQLiteDbHelper.updateGameStatus(idList.get(i), 8);
            }
        }
    }

    void taskStart(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>onStart");
        for (int i = 0; i < urlList.size(); i++) {
            String url = urlList.get(i);
            if (url.equals(task.getKey())) {
                SQLiteDbHelper.updateGameStatus(idList.get(i), 4);
            }
        }
    }

    /**
     * Progress is only logged here; the game table is not touched while the task runs.
     */
    protected void running(DownloadTask task) {
        MCLog.w(TAG, "下载状态===>running");
    }

    /**
     * Resume writes 4, the same code as taskStart, which is the code isStop looks for.
     */
    void taskResume(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>taskResume");
        for (int i = 0; i < urlList.size(); i++) {
            String url = urlList.get(i);
            if (url.equals(task.getKey())) {
                SQLiteDbHelper.updateGameStatus(idList.get(i), 4);
            }
        }
    }

    void taskStop(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>taskStop");
        for (int i = 0; i < urlList.size(); i++) {
            String url = urlList.get(i);
            if (url.equals(task.getKey())) {
                SQLiteDbHelper.updateGameStatus(idList.get(i), 1);
            }
        }
        // Runs after the status write, so the stopped game no longer counts as a row with status
        // 4.
        isStop();
    }

    void taskCancel(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>taskCancel");
        for (int i = 0; i < urlList.size(); i++) {
            String url = urlList.get(i);
            if (url.equals(task.getKey())) {
                SQLiteDbHelper.deleteGame(idList.get(i));
                // The game row is deleted, and cancel is issued again for the task id taken from
                // the entity.
                Aria.download(this).load(task.getDownloadEntity().getId()).cancel();
            }
        }
        isStop();
    }

    void taskFail(DownloadTask task) {
        try {
            MCLog.e(TAG, "下载状态===>taskFail");
            if (!NetworkUtils.isConnected()) {
                MCUtils.TS("网络异常请检查网络");
            }
            for (int i = 0; i < urlList.size(); i++) {
                String url = urlList.get(i);
                // Compares the entity key rather than task.getKey(). The null check keeps a null
                // task from throwing inside the loop, and any exception here is caught so isStop
                // still runs.
                if (task != null) {
                    if (url.equals(task.getDownloadEntity().getKey())) {
                        SQLiteDbHelper.updateGameStatus(idList.get(i), 5);
                    }
                }
            }
            isStop();
        } catch (Exception e) {
            MCLog.e(TAG, "下载异常：" + e.toString());
            isStop();
        }

    }

    void taskComplete(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>taskComplete ==> ");
        for (int i = 0; i < urlList.size(); i++) {
            String url = urlList.get(i);
            if (url.equals(task.getKey())) {
                String id = idList.get(i);
                // The path comes from FileTools by game id and is stored with status 2 before
                // installAPK is asked to install it.
                String gamePath = FileTools.getInstance().getGamePath(id);
                SQLiteDbHelper.updateGamePackage(id, 2, gamePath);
                MCUtils.installAPK(gamePath);
            }
        }
        isStop();
    }

    /**
     * Stops the service, and with it the foreground notice, when no row of the whole game table
     * has status 4. A single such row keeps the service running, and an empty table stops it.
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
            MCLog.e(TAG, "结束下载服务");
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering ends callbacks to this service once it is destroyed.
        Aria.download(this).unRegister();
        if (notificationManager != null) {
            notificationManager.cancel(1);
        }
    }
}
