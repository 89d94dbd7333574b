/*
 * Runnable that calls SplashActivity.jump, for code that takes a Runnable.
 */
package app.speech.ui;

class JumpRunnable implements Runnable {
    final SplashActivity activity;

    JumpRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.jump();
    }
}
