// Stand-in for the speech SDK, which no registry serves here: told the recognizer's start-up code.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
