/*
 * Back-press prompt dialog: its cancel button is wired to CancelClickListener, and callers set
 * cancelListener after construction, as MainActivity does with AdDialogClickListener.
 */
package app.speech.ui;

import android.content.Context;
import android.content.DialogInterface;

public class ConfirmDialog extends SpeechDialog {
    DialogInterface.OnClickListener cancelListener;

    public ConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        findViewById(R.id.btn_cancel).setOnClickListener(new CancelClickListener(this));
    }
}
