// Stand-in for the speech SDK, which no registry serves here: the error codes that the app reads.
package com.iflytek.cloud;

/**
 * The real SDK's ErrorCode declares many more codes than these three.
 */
public class ErrorCode {
    public static final int SUCCESS = 0;
    /** Nothing was said. */
    public static final int MSP_ERROR_NO_DATA = 10118;
    /** Recording is not allowed. */
    public static final int ERROR_AUDIO_RECORD = 20006;
}
