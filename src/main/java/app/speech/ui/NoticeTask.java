/*
 * Runs on NoticeWebViewClient's timer thread, so it only posts ToastRunnable to the activity's UI
 * thread.
 */
package app.speech.ui;

import java.util.TimerTask;

class NoticeTask extends TimerTask {
    final NoticeWebViewClient owner;

    NoticeTask(NoticeWebViewClient owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.runOnUiThread(new ToastRunnable(this));
    }
}
