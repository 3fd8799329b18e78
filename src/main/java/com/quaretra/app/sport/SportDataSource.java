package com.quaretra.app.sport;

import android.content.Context;

import com.quaretra.app.App;
import com.quaretra.app.bracelet.own.Device;
import com.quaretra.app.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The day's readings of the device the sport pages show (the phone or a bracelet), and the views
 * that show them, told when they change. A reading below 0 means that the device has none.
 */
public abstract class SportDataSource {
    /** Stride in cm per cm of height. */
    private static final double STRIDE_PER_HEIGHT = 0.415;
    /** kcal per kg of weight and km walked. */
    private static final double WALK_KCAL_PER_KG_KM = 1.036;
    /** kcal per kg of weight and km ridden. */
    private static final double RIDE_KCAL_PER_KG_KM = 0.35;

    public interface OnChangeListener {
        void onSportDataChanged(SportDataSource source);
    }

    private final List<OnChangeListener> listeners = new ArrayList<>();

    /** The source for the device with id: the phone's own sensors, or the bracelet at that address. */
    public static SportDataSource create(Context context, String deviceId) {
        // The phone id maps to the shared phone source; any other id is taken as a bracelet
        // address and gets a new source.
        return Device.PHONE_ID.equals(deviceId) ? PhoneSportDataSource.get(context)
                : new BraceletSportDataSource(context, deviceId);
    }

    public void addOnChangeListener(OnChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnChangeListener(OnChangeListener listener) {
        listeners.remove(listener);
    }

    protected void notifyChanged() {
        // Iterates a copy so a listener may remove itself, or add another, during the call.
        for (OnChangeListener listener : new ArrayList<>(listeners)) {
            listener.onSportDataChanged(this);
        }
    }

    public abstract String getDeviceId();

    /** Starts taking readings (a page shows it). */
    public abstract void start();

    public abstract void stop();

    public abstract boolean isSupportStepCounter();

    public abstract boolean isSupportBicycle();

    public abstract int getSteps();

    /** km ridden today. */
    public abstract double getRiding();

    /** Battery in percent. */
    public abstract int getBattery();

    /** km walked: the steps times the stride of the signed-in user's height. */
    public double getWalking() {
        // Example: 10000 steps at a height of 170 cm gives 10000 × 170 × 0.415 cm = 7.055 km.
        return walking(getSteps());
    }

    public int getWalkingCalories() {
        return walkingCalories(getWalking());
    }

    public int getRidingCalories() {
        return ridingCalories(getRiding());
    }

    /**
     * Readings only a bracelet has; the defaults mean "none".
     */
    public int getHeartRate() {
        return -1;
    }

    public int getSystolic() {
        return -1;
    }

    public int getDiastolic() {
        return -1;
    }

    public int getSleepMinutes() {
        return -1;
    }

    static double walking(int steps) {
        UserInfo user = App.get().getUserInfo();
        // A negative step count, or no user or height, gives -1 and not 0, so that "none" stays
        // apart from "no walking".
        if (steps < 0 || user == null || user.getHeight() <= 0) {
            return -1;
        }
        // Dividing by 100000 turns cm into km.
        return steps * user.getHeight() * STRIDE_PER_HEIGHT / 100000;
    }

    static int walkingCalories(double km) {
        UserInfo user = App.get().getUserInfo();
        if (km < 0 || user == null || user.getWeight() <= 0) {
            return -1;
        }
        // Example: 60 kg and 7.055 km give 60 × 7.055 × 1.036 ≈ 438.5, rounded to 439 kcal.
        return (int) Math.round(user.getWeight() * km * WALK_KCAL_PER_KG_KM);
    }

    static int ridingCalories(double km) {
        UserInfo user = App.get().getUserInfo();
        if (km < 0 || user == null || user.getWeight() <= 0) {
            return -1;
        }
        // Example: 60 kg and 10 km ridden give 60 × 10 × 0.35 = 210 kcal.
        return (int) Math.round(user.getWeight() * km * RIDE_KCAL_PER_KG_KM);
    }
}
