/*
 * Called by DictationListener with the joined text; SearchResultListener implements it.
 */
package app.speech.ui.util;

/**
 * Gets the whole text of a finished dictation.
 */
public interface VoiceResultListener {
    void onResult(String result);
}
