// Stand-in for the speech SDK, which no registry serves here: gets a listening session's results.
package com.iflytek.cloud;

/**
 * The real SDK's RecognizerListener also declares onVolumeChanged, onBeginOfSpeech, onEndOfSpeech
 * and onEvent.
 */
public interface RecognizerListener {
    void onResult(RecognizerResult result, boolean isLast);

    void onError(SpeechError error);
}
