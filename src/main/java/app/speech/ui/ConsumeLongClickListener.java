/*
 * Long-click handler that returns true, so the long press counts as handled and no further
 * long-click behaviour runs.
 */
package app.speech.ui;

class ConsumeLongClickListener implements android.view.View.OnLongClickListener {
    final MainActivity activity;

    ConsumeLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(android.view.View view) {
        return true;
    }
}
