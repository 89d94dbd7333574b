/*
 * Open-button handler that starts a fresh dictation session on the voice dialog, repeating the
 * start steps from VoiceInputDialog.create.
 */
package app.speech.ui;

import android.view.View;

import com.iflytek.cloud.ErrorCode;

class StartListeningClickListener implements android.view.View.OnClickListener {
    final VoiceInputDialog voiceDialog;

    StartListeningClickListener(VoiceInputDialog voiceDialog) {
        this.voiceDialog = voiceDialog;
    }

    @Override
    public void onClick(android.view.View view) {
        voiceDialog.tv_des.setText("正在倾听");
        // Earlier results are dropped and the parameters are reset before the new session, so the
        // session starts from a clean state.
        voiceDialog.mIatResults.clear();
        voiceDialog.setParam();
        voiceDialog.ret = voiceDialog.mIat.startListening(voiceDialog.mRecognizerListener);
        // A failed start shows the error code and keeps the open button. A successful start swaps
        // the button for the wave, which is cleared before its colour is set and its animation
        // starts.
        if (voiceDialog.ret != ErrorCode.SUCCESS) {
            voiceDialog.showFailure(voiceDialog.ret);
        } else {
            voiceDialog.waveLineView.setVisibility(View.VISIBLE);
            voiceDialog.ll_open.setVisibility(View.GONE);
            voiceDialog.waveLineView.clearDraw();
            voiceDialog.waveLineView.setLineColor(0xff4998f9);
            voiceDialog.waveLineView.startAnim();
        }
    }
}
