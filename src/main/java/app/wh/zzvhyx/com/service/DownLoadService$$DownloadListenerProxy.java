/*
 * Relays each download event from the Aria scheduler to the DownLoadService held in service,
 * calling its matching method with the task; onTaskFail passes only the task and drops the
 * exception. The service field stays null until setListener runs, so every callback relies on
 * setListener having been called first, or it throws a NullPointerException.
 */
package app.wh.zzvhyx.com.service;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * 下载事件代理
 */
public final class DownLoadService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private DownLoadService service;

  @Override
  public void onTaskResume(DownloadTask task) {
    service.taskResume(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    service.taskCancel(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    service.running(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    service.taskStart(task);
  }

  @Override
  public void onWait(DownloadTask task) {
    service.onWait(task);
  }

  @Override
  public void onPre(DownloadTask task) {
    service.onPre(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    service.taskComplete(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    service.taskFail(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    service.taskStop(task);
  }

  @Override
  public void setListener(Object obj) {
    service = (DownLoadService) obj;
  }
}
