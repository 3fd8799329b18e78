/*
 * Draws RINGS concentric circles that grow from the centre to half the shorter side and fade as
 * they grow, evenly staggered; start stamps the time, and each onDraw schedules the next frame
 * until stop.
 */
package com.quaretra.app.ui.customize;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.quaretra.app.R;

/** Rings that grow from the centre and fade while something runs (a scan, a ride). */
public class WaveView extends View {
    private static final long PERIOD = 2000;
    private static final int RINGS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime;
    private boolean running;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(getResources().getColor(R.color.orange, null));
    }

    public void start() {
        // A second start keeps the running animation's start time instead of restarting it.
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    public void stop() {
        running = false;
        invalidate();
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!running) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        for (int i = 0; i < RINGS; i++) {
            // Ring i is shifted by i*PERIOD/RINGS ms (0, 666, 1333); at elapsed 500 the phases are
            // 0.25, about 0.58 and about 0.92, and each ring's radius grows and its alpha falls
            // with its phase.
            float phase = ((elapsed + i * PERIOD / RINGS) % PERIOD) / (float) PERIOD;
            paint.setAlpha((int) (255 * (1 - phase)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * phase, paint);
        }
        // Requests the next frame; once stop clears running, onDraw returns early and the loop
        // ends.
        postInvalidateOnAnimation();
    }
}
