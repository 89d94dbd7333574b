/*
 * Collects one listening session's results for a VoiceInputDialog: each result's words go into the
 * dialog's mIatResults, and the last result sends the whole text to the listener and closes the
 * dialog; errors go to showFailure with the SDK's code.
 */
package app.speech.ui;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.speech.ui.util.VoiceResultListener;

class DictationListener implements RecognizerListener {
    final VoiceInputDialog voiceDialog;
    final VoiceResultListener listener;

    DictationListener(VoiceInputDialog voiceDialog, VoiceResultListener listener) {
        this.voiceDialog = voiceDialog;
        this.listener = listener;
    }

    @Override
    public void onResult(RecognizerResult result, boolean isLast) {
        // Each result is kept under its sn; the last one joins them in order into the text.
        try {
            JSONObject json = new JSONObject(result.getResultString());
            JSONArray words = json.getJSONArray("ws");
            StringBuilder piece = new StringBuilder();
            for (int i = 0; i < words.length(); i++) {
                // Only the first candidate of each word is taken, so
                // "ws":[{"cw":[{"w":"a"}]},{"cw":[{"w":"b"}]}] gives the piece "ab".
                piece.append(words.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
            }
            voiceDialog.mIatResults.put(json.optString("sn"), piece.toString());
        } catch (JSONException ignored) {
        }
        if (isLast) {
            // The listener may be null, as when the dialog is built with create() alone; the
            // dialog is dismissed either way.
            if (listener != null) {
                listener.onResult(String.join("", voiceDialog.mIatResults.values()));
            }
            voiceDialog.dismiss();
        }
    }

    @Override
    public void onError(SpeechError error) {
        voiceDialog.showFailure(error.getErrorCode());
    }
}
