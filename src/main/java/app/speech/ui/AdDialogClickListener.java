/*
 * Handles any dialog button by asking AdManager to add a random ad, passing true and the main
 * activity's context.
 */
package app.speech.ui;

import app.speech.ui.util.AdManager;

class AdDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final MainActivity activity;

    AdDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        AdManager.addRandomAd(true, activity.context);
    }
}
