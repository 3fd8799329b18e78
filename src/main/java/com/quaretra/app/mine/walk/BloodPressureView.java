/*
 * Shows systolic over diastolic from the sport data source. Either value below 0 means no reading,
 * so the pair appears only when both are present; otherwise the base view shows its none text.
 */
package com.quaretra.app.mine.walk;

import android.content.Context;
import android.util.AttributeSet;

import com.quaretra.app.R;
import com.quaretra.app.sport.SportDataSource;

/** The blood pressure, systolic over diastolic. */
public class BloodPressureView extends SportReadingView {

    public BloodPressureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String reading(SportDataSource source) {
        int systolic = source.getSystolic();
        int diastolic = source.getDiastolic();
        return systolic < 0 || diastolic < 0 ? null
                : getContext().getString(R.string.sport_blood_pressure, systolic, diastolic);
    }
}
