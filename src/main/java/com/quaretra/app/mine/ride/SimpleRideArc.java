/*
 * Draws the day's riding as an arc of a km goal, reusing the walk arc's drawing and percentage
 * with riding km in place of steps.
 */
package com.quaretra.app.mine.ride;

import android.content.Context;
import android.util.AttributeSet;

import com.quaretra.app.mine.walk.SimpleWalkArc;
import com.quaretra.app.sport.SportDataSource;

/** The day's riding as an arc of the daily goal. */
public class SimpleRideArc extends SimpleWalkArc {
    /**
     * E.g. 5 km ridden gives 25% and a quarter circle; 30 km gives 150% but a full circle.
     */
    private static final double GOAL_KM = 20;

    public SimpleRideArc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected double value(SportDataSource source) {
        return source.getRiding();
    }

    @Override
    protected double goal() {
        return GOAL_KM;
    }
}
