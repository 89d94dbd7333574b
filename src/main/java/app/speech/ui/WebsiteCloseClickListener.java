package app.speech.ui;

import android.view.View;

class WebsiteCloseClickListener implements android.view.View.OnClickListener {
    final MainActivity activity;

    WebsiteCloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        // Hides the website frame; GONE also frees its layout space.
        activity.frmWebsite.setVisibility(View.GONE);
    }
}
