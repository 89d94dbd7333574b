/*
 * Searches dictated text by appending it as is to AppConfig.searchUrl and loading the result in
 * mWebView.
 */
package app.speech.ui;

import app.speech.ui.util.VoiceResultListener;

class SearchResultListener implements VoiceResultListener {
    final MainActivity activity;

    SearchResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        activity.mWebView.loadUrl(AppConfig.searchUrl + result);
    }
}
