/*
 * Runnable that shows the notice message string as a toast, using the context of the task owner's
 * activity.
 */
package app.speech.ui;

import app.speech.ui.util.ToastUtil;

class ToastRunnable implements Runnable {
    final NoticeTask task;

    ToastRunnable(NoticeTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ToastUtil.showToast(task.owner.activity.context, R.string.notice_message);
    }
}
