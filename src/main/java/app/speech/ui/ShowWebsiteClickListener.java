/*
 * Click handler that makes the website frame visible and loads a page bundled in the app's assets
 * into its web view; WebsiteCloseClickListener hides the frame again.
 */
package app.speech.ui;

import android.view.View;

class ShowWebsiteClickListener implements android.view.View.OnClickListener {
    final MainActivity activity;

    ShowWebsiteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        activity.frmWebsite.setVisibility(View.VISIBLE);
        activity.webView.loadUrl("file:///android_asset/" + "aechhbabefd.htm");
    }
}
