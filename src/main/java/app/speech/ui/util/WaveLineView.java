/*
 * Draws the wave by rebuilding a path on each onDraw; while animating, onDraw advances phase and
 * asks for the next frame, so the animation runs until stopAnim. clearDraw blanks the view and
 * resets phase until startAnim.
 */
package app.speech.ui.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * One sine line across the view; while animating it moves a step each frame.
 */
public class WaveLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean animating;
    /**
     * When true onDraw draws nothing; only startAnim resets it.
     */
    private boolean cleared;
    private float phase;

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void startAnim() {
        animating = true;
        cleared = false;
        invalidate();
    }

    public void stopAnim() {
        // No invalidate: the last frame stays on screen and onDraw simply stops re-posting itself.
        animating = false;
    }

    public void clearDraw() {
        cleared = true;
        phase = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cleared) {
            return;
        }
        int width = getWidth();
        float middle = getHeight() / 2f;
        path.reset();
        path.moveTo(0, middle);
        // A point every 4 px; the amplitude is 60% of half the height, so height 100 gives middle
        // 50 and y from 20 to 80.
        for (int x = 1; x <= width; x += 4) {
            path.lineTo(x, middle + middle * 0.6f * (float) Math.sin(x * 0.03 + phase));
        }
        canvas.drawPath(path, paint);
        if (animating) {
            phase += 0.2f;
            postInvalidateOnAnimation();
        }
    }
}
