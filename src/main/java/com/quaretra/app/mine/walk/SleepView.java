/*
 * Shows the night's sleep as hours and minutes, e.g. 445 minutes as 7 h 25 min; a negative total
 * means no reading and gives the none text.
 */
package com.quaretra.app.mine.walk;

import android.content.Context;
import android.util.AttributeSet;

import com.quaretra.app.R;
import com.quaretra.app.sport.SportDataSource;

/** The night's sleep. */
public class SleepView extends SportReadingView {

    public SleepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String reading(SportDataSource source) {
        int minutes = source.getSleepMinutes();
        return minutes < 0 ? null
                : getContext().getString(R.string.sport_sleep, minutes / 60, minutes % 60);
    }
}
