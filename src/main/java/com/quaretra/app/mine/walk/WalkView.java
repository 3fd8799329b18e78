/*
 * Shows the km walked today from the sport data source; a distance below 0 means no reading, and
 * the base view then shows its none text.
 */
package com.quaretra.app.mine.walk;

import android.content.Context;
import android.util.AttributeSet;

import com.quaretra.app.R;
import com.quaretra.app.sport.SportDataSource;

/** The distance walked today. */
public class WalkView extends SportReadingView {

    public WalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String reading(SportDataSource source) {
        double km = source.getWalking();
        return km < 0 ? null : getContext().getString(R.string.sport_km, km);
    }
}
