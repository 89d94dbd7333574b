/*
 * Handles the answer to the microphone request made for the voice dialog: a grant starts listening
 * again through the dialog's open button, and a denial shows a short toast saying recording needs
 * the microphone permission.
 */
package app.speech.ui;

import android.app.Activity;

import app.speech.ui.util.PermissionHelper;
import app.speech.ui.util.ToastUtil;

class AudioPermissionCallback implements PermissionHelper.PermissionCallback {
    final VoiceInputDialog voiceDialog;
    final Activity activity;

    AudioPermissionCallback(VoiceInputDialog voiceDialog, Activity activity) {
        this.voiceDialog = voiceDialog;
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // Listens again as the open button does.
        voiceDialog.ll_open.performClick();
    }

    @Override
    public void onDenied() {
        ToastUtil.showToast(activity, "录音需要麦克风权限");
    }
}
