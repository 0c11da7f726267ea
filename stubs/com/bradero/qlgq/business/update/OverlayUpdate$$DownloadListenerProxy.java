// Stand-in for what Aria's annotation processor (me.laoyuyu.aria:compiler, not run by this build) generates:
// hands the scheduler's events to the @Download methods of OverlayUpdate.
package com.bradero.qlgq.business.update;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class OverlayUpdate$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private OverlayUpdate obj;

    @Override public void setListener(Object obj) { this.obj = (OverlayUpdate) obj; }
    @Override public void onTaskStart(DownloadTask task) { obj.handleTaskStart(task); }
    @Override public void onTaskRunning(DownloadTask task) { obj.handleTaskRunning(task); }
    @Override public void onTaskCancel(DownloadTask task) { obj.handleTaskCancel(task); }
    @Override public void onTaskFail(DownloadTask task, Exception e) { obj.handleTaskFail(task, e); }
    @Override public void onTaskComplete(DownloadTask task) { obj.handleTaskComplete(task); }
}
