/*
 * Shows the device's battery level from the sport data source; a value below 0 means no reading,
 * so the base view shows its none text.
 */
package com.quaretra.app.mine.walk;

import android.content.Context;
import android.util.AttributeSet;

import com.quaretra.app.R;
import com.quaretra.app.sport.SportDataSource;

/** The device's battery. */
public class PowerView extends SportReadingView {

    public PowerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String reading(SportDataSource source) {
        int battery = source.getBattery();
        return battery < 0 ? null : getContext().getString(R.string.sport_battery, battery);
    }
}
