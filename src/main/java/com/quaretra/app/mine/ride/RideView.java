/*
 * Shows the km ridden today through the sport_km string; a negative distance means the source has
 * no reading, and the base view then shows its none text.
 */
package com.quaretra.app.mine.ride;

import android.content.Context;
import android.util.AttributeSet;

import com.quaretra.app.R;
import com.quaretra.app.mine.walk.SportReadingView;
import com.quaretra.app.sport.SportDataSource;

/** The distance ridden today. */
public class RideView extends SportReadingView {

    public RideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String reading(SportDataSource source) {
        double km = source.getRiding();
        return km < 0 ? null : getContext().getString(R.string.sport_km, km);
    }
}
