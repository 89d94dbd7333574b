/*
 * Plain Dialog subclass that adds no behaviour; VoiceInputDialog uses the theme constructor to
 * apply its own style.
 */
package app.speech.ui;

import android.content.Context;

public class SpeechDialog extends android.app.Dialog {
    public SpeechDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SpeechDialog(Context context) {
        super(context);
    }
}
