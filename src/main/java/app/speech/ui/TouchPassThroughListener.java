/*
 * Touch listener that returns false, so it consumes nothing and the view's own touch handling goes
 * ahead unchanged.
 */
package app.speech.ui;

class TouchPassThroughListener implements android.view.View.OnTouchListener {
    final MainActivity activity;

    TouchPassThroughListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        return false;
    }
}
