/*
 * Cancel-button handler for ConfirmDialog that first lets an optional cancel listener react,
 * passing which as 0, and then dismisses the dialog.
 */
package app.speech.ui;

class CancelClickListener implements android.view.View.OnClickListener {
    final ConfirmDialog dialog;

    CancelClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View view) {
        try {
            // If the listener throws, dismiss is skipped and the catch below ignores the
            // exception.
            if (dialog.cancelListener != null) {
                dialog.cancelListener.onClick(dialog, 0);
            }
            dialog.dismiss();
        } catch (Exception ignored) {
        }
    }
}
