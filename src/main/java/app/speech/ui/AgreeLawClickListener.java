/*
 * Click handler that hides the law image and then calls jumpWithPermission on the main activity.
 */
package app.speech.ui;

import android.view.View;

class AgreeLawClickListener implements android.view.View.OnClickListener {
    final MainActivity activity;
    final boolean hasAgreedLaw;

    AgreeLawClickListener(MainActivity activity, boolean hasAgreedLaw) {
        this.activity = activity;
        this.hasAgreedLaw = hasAgreedLaw;
    }

    @Override
    public void onClick(android.view.View view) {
        // Proceeds when the law is not yet accepted, or when it is accepted and hasAgreedLaw is
        // true; accepted with hasAgreedLaw false does nothing.
        if (AppConfig.lawAccepted && hasAgreedLaw || !AppConfig.lawAccepted) {
            activity.iv_Law.setVisibility(View.GONE);
            activity.jumpWithPermission();
        }
    }
}
