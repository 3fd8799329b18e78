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
        // A new source is made for every request, but the phone's source is the shared one.
        bracelet = Bracelet.get(address);
        phone = PhoneSportDataSource.get(context);
    }

    @Override
    public String getDeviceId() {
        return bracelet.getAddress();
    }

    @Override
    public void start() {
        // The phone source is started first so the phone's day keeps recording while the bracelet
        // connects.
        phone.start();
        bracelet.connect(this);
        // Told at once so that listeners show the "none yet" state (-1) before the first report.
        notifyChanged();
    }

    @Override
    public void stop() {
        // Releases this source's start of the shared phone source; the phone keeps recording if
        // another page still runs it.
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
        return hasReported() ? bracelet.getSteps() : -1;
    }

    @Override
    public double getRiding() {
        return hasReported() ? bracelet.getRiding() : -1;
    }

    @Override
    public int getBattery() {
        // Not guarded: before a report this is already -1, which means "none".
        return bracelet.getBattery();
    }

    /** The bracelet measures the calories itself. */
    @Override
    public int getWalkingCalories() {
        return hasReported() ? bracelet.getCalories() : -1;
    }

    @Override
    public int getHeartRate() {
        return hasReported() ? bracelet.getHeartRate() : -1;
    }

    @Override
    public int getSystolic() {
        return hasReported() ? bracelet.getSystolic() : -1;
    }

    @Override
    public int getDiastolic() {
        return hasReported() ? bracelet.getDiastolic() : -1;
    }

    @Override
    public int getSleepMinutes() {
        return hasReported() ? bracelet.getSleepMinutes() : -1;
    }

    /** Whether the bracelet has reported: before that its battery is -1 and it has no readings. */
    private boolean hasReported() {
        // Every reading is gated on this, so a fresh connection shows -1 everywhere until the
        // bracelet reports.
        return bracelet.getBattery() >= 0;
    }
}
