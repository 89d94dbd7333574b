/*
 * Click handler that hides the law image and then asks the main activity to continue through
 * jumpWithPermission.
 */
package app.speech.ui;

import android.view.View;

class LawAgreeClickListener implements android.view.View.OnClickListener {
    final MainActivity activity;
    final boolean hasAgreedLaw;

    LawAgreeClickListener(MainActivity activity, boolean hasAgreedLaw) {
        this.activity = activity;
        this.hasAgreedLaw = hasAgreedLaw;
    }

    @Override
    public void onClick(android.view.View view) {
        // Equivalent to "not accepted, or hasAgreedLaw": with lawAccepted false it always
        // proceeds, and with it true only an instance built with true proceeds.
        if (AppConfig.lawAccepted && hasAgreedLaw || !AppConfig.lawAccepted) {
            activity.iv_Law.setVisibility(View.GONE);
            activity.jumpWithPermission();
        }
    }
}
