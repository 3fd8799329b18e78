/*
 * Shows the hours and minutes left until the next local midnight, and refreshes itself every
 * minute while a source is set, since reading() only runs with a source.
 */
package com.quaretra.app.mine.walk;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;

import com.quaretra.app.R;
import com.quaretra.app.sport.SportDataSource;

import java.util.Calendar;

/** The time left in the day to walk before the day's exchange, at midnight; it counts down. */
public class CountDownSimpleWalkView extends SportReadingView {
    private final Runnable tick = () -> onSportDataChanged(source);

    public CountDownSimpleWalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String reading(SportDataSource source) {
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // Integer division floors, e.g. 90.5 minutes left becomes 90, shown as 1 h 30 min.
        long minutes = (midnight.getTimeInMillis() - System.currentTimeMillis()) / DateUtils.MINUTE_IN_MILLIS;
        // Dropping the pending tick first keeps a single tick queued however often the data
        // changes; each tick re-runs reading and so posts the next.
        removeCallbacks(tick);
        postDelayed(tick, DateUtils.MINUTE_IN_MILLIS);
        return getContext().getString(R.string.sport_count_down, minutes / 60, minutes % 60);
    }
}
