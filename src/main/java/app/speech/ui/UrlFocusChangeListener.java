/*
 * Switches the address field between editing and display as it gains and loses focus, reading the
 * main activity's web view.
 */
package app.speech.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class UrlFocusChangeListener implements android.view.View.OnFocusChangeListener {
    final MainActivity activity;

    UrlFocusChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(android.view.View view, boolean hasFocus) {
        // Without a web view, nothing changes and the keyboard is left as it is.
        if (activity.mWebView == null) {
            return;
        }
        if (hasFocus) {
            // On gaining focus, the field is emptied for typing, but only when the page has a URL.
            if (activity.mWebView.getUrl() == null) {
                return;
            }
            activity.mUrl.setText("");
            return;
        }
        String title = activity.mWebView.getTitle();
        // Long titles are cut to 14 characters plus "...", so a 20-character title shows as 17
        // characters. A null title is passed to setText unchanged, and the keyboard is then
        // hidden.
        if (title != null && title.length() > 14) {
            activity.mUrl.setText(title.subSequence(0, 14) + "...");
        } else {
            activity.mUrl.setText(title);
        }
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
