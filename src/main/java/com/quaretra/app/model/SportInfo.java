package com.quaretra.app.model;

import android.databinding.BaseObservable;

/**
 * One day of a bracelet's sport: steps, riding (km) and calories. Observable because the bracelet
 * rows register it; a new reading comes as a new SportInfo set on its BleDevices.
 */
public class SportInfo extends BaseObservable {
    /**
     * Final fields: a changed reading needs a new instance, since this class never notifies on its
     * own.
     */
    private final int steps;
    private final double riding;
    private final int calories;

    public SportInfo(int steps, double riding, int calories) {
        this.steps = steps;
        this.riding = riding;
        this.calories = calories;
    }

    public int getSteps() {
        return steps;
    }

    public double getRiding() {
        return riding;
    }

    public int getCalories() {
        return calories;
    }
}
