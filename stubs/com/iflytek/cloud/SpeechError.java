// Stand-in for the speech SDK, which no registry serves here: a failed session's error code.
package com.iflytek.cloud;

/**
 * The real SpeechError also gives getErrorDescription and getPlainDescription; here only the code
 * is kept.
 */
public class SpeechError {
    private final int errorCode;

    public SpeechError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
