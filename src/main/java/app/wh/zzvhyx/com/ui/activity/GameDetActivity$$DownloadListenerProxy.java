/*
 * Forwards each download event from the Aria scheduler to the matching package-private handler on
 * a GameDetActivity, so the activity gets per-task callbacks without implementing the listener
 * itself. The target is set through setListener, and every callback needs that call to have run
 * first. onTaskFail passes only the task and drops the exception.
 */
package app.wh.zzvhyx.com.ui.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class GameDetActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

    private GameDetActivity obj;

    @Override
    public void onTaskResume(DownloadTask task) {
        obj.taskResume(task);
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        obj.taskCancel(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.running(task);
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        obj.taskStart(task);
    }

    @Override
    public void onWait(DownloadTask task) {
        obj.onWait(task);
    }

    @Override
    public void onPre(DownloadTask task) {
        obj.onPre(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.taskComplete(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
            obj.taskFail(task);
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        obj.taskStop(task);
    }

    @Override
    public void setListener(Object targetListener) {
        // The cast means the registered target must be a GameDetActivity.
        obj = (GameDetActivity) targetListener;
    }
}
