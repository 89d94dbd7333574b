/*
 * First-launch privacy dialog whose close button, per privacyShowsOnceAndCloses, dismisses it
 * through PrivacyDismissClickListener.
 */
package app.speech.ui;

import android.content.Context;

public class PrivacyDialog extends SpeechDialog {
    public PrivacyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_privacy);
        findViewById(R.id.btn_close).setOnClickListener(new PrivacyDismissClickListener(this));
    }
}
