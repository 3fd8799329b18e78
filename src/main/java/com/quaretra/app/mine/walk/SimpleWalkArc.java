/*
 * Draws the day's steps as an orange arc toward a 10000-step goal and shows the whole-number
 * percentage as its text. Subclasses change only value() and goal(); reading() and onDraw() both
 * use them, so the text and the arc agree on the measure.
 */
package com.quaretra.app.mine.walk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.quaretra.app.R;
import com.quaretra.app.sport.SportDataSource;

/** The day's steps as an arc of the daily goal, with the share of the goal inside it. */
public class SimpleWalkArc extends SportReadingView {
    private static final int GOAL_STEPS = 10000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SimpleWalkArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12);
        paint.setColor(getResources().getColor(R.color.orange, null));
    }

    /** The reading drawn, or below 0 when the source has none. */
    protected double value(SportDataSource source) {
        return source.getSteps();
    }

    protected double goal() {
        return GOAL_STEPS;
    }

    @Override
    protected String reading(SportDataSource source) {
        double value = value(source);
        // The percentage truncates and is not capped: 4567 steps give 45%, 12000 give 120%.
        return value < 0 ? null
                : getContext().getString(R.string.sport_percent, (int) (100 * value / goal()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double value = source == null ? -1 : value(source);
        // Zero or no reading draws nothing; the arc starts at the top (-90 degrees), runs
        // clockwise and stops at a full circle.
        if (value > 0) {
            // Insets by the stroke width so the stroke is not clipped at the view's edges.
            float inset = paint.getStrokeWidth();
            canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90,
                    (float) (360 * Math.min(1, value / goal())), false, paint);
        }
    }
}
