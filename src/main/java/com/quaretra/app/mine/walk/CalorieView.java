/*
 * Shows the calories of the day's walking as kcal text; a negative count from the source stands
 * for no reading and gives the base view's none text.
 */
package com.quaretra.app.mine.walk;

import android.content.Context;
import android.util.AttributeSet;

import com.quaretra.app.R;
import com.quaretra.app.sport.SportDataSource;

/** The calories of the day's walking. */
public class CalorieView extends SportReadingView {

    public CalorieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String reading(SportDataSource source) {
        int kcal = source.getWalkingCalories();
        return kcal < 0 ? null : getContext().getString(R.string.sport_kcal, kcal);
    }
}
