// Stand-in for the speech SDK, which no registry serves here, nor its cloud service or the phone's
// microphone: hear(speech) plays the microphone, each whitespace-separated piece one result.
package com.iflytek.cloud;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static SpeechRecognizer recognizer;
    private final Context context;
    private final Map<String, String> parameters = new HashMap<String, String>();
    private RecognizerListener session;

    private SpeechRecognizer(Context context) {
        this.context = context;
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (!SpeechUtility.created()) {
            return null;
        }
        recognizer = new SpeechRecognizer(context);
        listener.onInit(ErrorCode.SUCCESS);
        return recognizer;
    }

    public static SpeechRecognizer getRecognizer() {
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener listener) {
        // The real SDK starts recording here; this stub only stores the listener for hear.
        if (context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            return ErrorCode.ERROR_AUDIO_RECORD;
        }
        session = listener;
        return ErrorCode.SUCCESS;
    }

    public void cancel() {
        session = null;
    }

    public boolean destroy() {
        cancel();
        if (recognizer == this) {
            recognizer = null;
        }
        return true;
    }

    public void hear(String speech) {
        RecognizerListener listener = session;
        if (listener == null) {
            return;
        }
        String[] pieces = speech.trim().split("\\s+");
        if (pieces[0].isEmpty()) {
            session = null;
            listener.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA));
            return;
        }
        for (int i = 0; i < pieces.length && session == listener; i++) {
            boolean last = i == pieces.length - 1;
            if (last) {
                session = null;
            }
            listener.onResult(new RecognizerResult(format(i + 1, last, pieces[i])), last);
        }
    }

    private String format(int sn, boolean last, String piece) {
        // The real SDK returns JSON when result_type is unset; this stub returns the bare word
        // unless result_type is exactly json.
        if (!"json".equals(parameters.get("result_type"))) {
            return piece;
        }
        String word = JSONObject.quote(piece);
        return "{\"sn\":" + sn + ",\"ls\":" + last + ",\"ws\":[{\"cw\":[{\"w\":" + word + "}]}]}";
    }
}
