/*
 * Reports a failed recognizer start: any code other than ErrorCode.SUCCESS shows a toast ending in
 * that code, while success is silent.
 */
package app.speech.ui;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

import app.speech.ui.util.ToastUtil;

class RecognizerInitListener implements InitListener {
    final VoiceInputDialog voiceDialog;

    RecognizerInitListener(VoiceInputDialog voiceDialog) {
        this.voiceDialog = voiceDialog;
    }

    @Override
    public void onInit(int code) {
        if (code != ErrorCode.SUCCESS) {
            ToastUtil.showToast(voiceDialog.context, "初始化失败，错误码：" + code);
        }
    }
}
