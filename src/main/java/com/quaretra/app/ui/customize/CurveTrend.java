/*
 * Copies a list of prices and draws it as one polyline across the view's width, with the lowest
 * value at the bottom and the highest at the top, inset by the stroke width; onDraw recomputes the
 * scale from the current list on every draw.
 */
package com.quaretra.app.ui.customize;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.quaretra.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Draws a line through prices, oldest at the left, scaled between the lowest and highest. */
public class CurveTrend extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Double> prices = new ArrayList<>();

    public CurveTrend(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(getResources().getColor(R.color.orange, null));
    }

    public void setPrices(List<Double> prices) {
        // Copy, so changes to the caller's list wait for the next setPrices.
        this.prices = new ArrayList<>(prices);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Two points are needed: with one, x would divide by zero, and with none Collections.min
        // would throw.
        if (prices.size() < 2) {
            return;
        }
        double min = Collections.min(prices);
        double range = Collections.max(prices) - min;
        float pad = paint.getStrokeWidth();
        float width = getWidth() - 2 * pad;
        float height = getHeight() - 2 * pad;
        Path path = new Path();
        for (int i = 0; i < prices.size(); i++) {
            float x = pad + width * i / (prices.size() - 1);
            // Canvas y grows downward, hence 1 minus the share; prices 10, 20, 15 give min 10 and
            // range 10, so 15 lands halfway down, and all-equal prices draw a flat line at
            // mid-height.
            float y = pad + (float) (range == 0 ? height / 2 : height * (1 - (prices.get(i) - min) / range));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
