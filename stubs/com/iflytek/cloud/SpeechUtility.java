// Stand-in for the speech SDK, which no registry serves here: the one utility that recognizers need.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    private SpeechUtility() {
    }

    /**
     * The real SDK reads its app id from params; this stub ignores both params and context.
     */
    public static SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }

    static boolean created() {
        return utility != null;
    }
}
