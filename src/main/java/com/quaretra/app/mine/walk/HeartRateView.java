/*
 * Shows the heart rate through the sport_heart_rate string; a rate below 0 means the source has
 * none, and the base view then shows its none text.
 */
package com.quaretra.app.mine.walk;

import android.content.Context;
import android.util.AttributeSet;

import com.quaretra.app.R;
import com.quaretra.app.sport.SportDataSource;

/** The heart rate. */
public class HeartRateView extends SportReadingView {

    public HeartRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String reading(SportDataSource source) {
        int rate = source.getHeartRate();
        return rate < 0 ? null : getContext().getString(R.string.sport_heart_rate, rate);
    }
}
