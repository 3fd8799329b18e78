/*
 * Shows the day's step count from the sport data source; a count below 0 means no reading, so the
 * base view shows its none text instead.
 */
package com.quaretra.app.mine.walk;

import android.content.Context;
import android.util.AttributeSet;

import com.quaretra.app.R;
import com.quaretra.app.sport.SportDataSource;

/** The day's steps. */
public class SimpleWalkView extends SportReadingView {

    public SimpleWalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String reading(SportDataSource source) {
        int steps = source.getSteps();
        return steps < 0 ? null : getContext().getString(R.string.sport_steps, steps);
    }
}
