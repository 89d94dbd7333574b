/*
 * Shows a notice 500 ms after each page in mWebView finishes, by scheduling a NoticeTask on a
 * timer.
 */
package app.speech.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Timer;

class NoticeWebViewClient extends WebViewClient {
    final MainActivity activity;
    /**
     * true makes the timer thread a daemon, so it won't keep the JVM running.
     */
    final Timer timer = new Timer(true);

    NoticeWebViewClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        timer.schedule(new NoticeTask(this), 500);
    }
}
