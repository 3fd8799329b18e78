package com.quaretra.app.sport;

import android.content.Context;

import com.quaretra.app.bracelet.Bracelet;

/**
 * The readings of the bracelet at an address, as it reports them. While it runs, the phone's
 * source runs too, so that the phone's day is still recorded.
 */
class BraceletSportDataSource extends SportDataSource implements Bracelet.Listener {
    private final Bracelet bracelet;
    private final PhoneSportDataSource phone;

    BraceletSportDataSource(Context context, String address) {
        bracelet = Bracelet.get(address);
        phone = PhoneSportDataSource.get(context);
    }

    @Override
    public String getDeviceId() {
        return bracelet.getAddress();
    }

    @Override
    public void start() {
        phone.start();
        bracelet.connect(this);
        notifyChanged();
    }

    @Override
    public void stop() {
        phone.stop();
        bracelet.disconnect(this);
    }

    @Override
    public void onReadings(Bracelet bracelet) {
        notifyChanged();
    }

    @Override
    public boolean isSupportStepCounter() {
        return true;
    }

    @Override
    public boolean isSupportBicycle() {
        return true;
    }

    @Override
    public int getSteps() {
        return bracelet.getSteps();
    }

    @Override
    public double getRiding() {
        return bracelet.getRiding();
    }

    @Override
    public int getBattery() {
        return bracelet.getBattery();
    }

    /** The bracelet measures the calories itself. */
    @Override
    public int getWalkingCalories() {
        return bracelet.getCalories();
    }

    @Override
    public int getHeartRate() {
        return bracelet.getHeartRate();
    }

    @Override
    public int getSystolic() {
        return bracelet.getSystolic();
    }

    @Override
    public int getDiastolic() {
        return bracelet.getDiastolic();
    }

    @Override
    public int getSleepMinutes() {
        return bracelet.getSleepMinutes();
    }
}
