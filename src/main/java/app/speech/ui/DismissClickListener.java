/*
 * Click handler that closes the voice dialog through VoiceInputDialog.dismiss, which also cancels
 * and destroys the recognizer.
 */
package app.speech.ui;

class DismissClickListener implements android.view.View.OnClickListener {
    final VoiceInputDialog voiceDialog;

    DismissClickListener(VoiceInputDialog voiceDialog) {
        this.voiceDialog = voiceDialog;
    }

    @Override
    public void onClick(android.view.View view) {
        voiceDialog.dismiss();
    }
}
