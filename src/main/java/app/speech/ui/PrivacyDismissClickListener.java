/*
 * Click handler that closes the privacy dialog by calling its dismiss method and does nothing
 * else.
 */
package app.speech.ui;

class PrivacyDismissClickListener implements android.view.View.OnClickListener {
    final PrivacyDialog privacyDialog;

    PrivacyDismissClickListener(PrivacyDialog privacyDialog) {
        this.privacyDialog = privacyDialog;
    }

    @Override
    public void onClick(android.view.View view) {
        privacyDialog.dismiss();
    }
}
