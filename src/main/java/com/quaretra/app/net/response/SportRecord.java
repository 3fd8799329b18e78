package com.quaretra.app.net.response;

/** One device's sport of one day (date as yyyy-MM-dd): steps, riding in km and calories. */
public class SportRecord {
    public final String deviceId;
    /**
     * yyyy-MM-dd. Together with deviceId, it names the day that putSportRecord replaces.
     */
    public final String date;
    public final int steps;
    /**
     * In km and fractional, unlike the whole steps and calories.
     */
    public final double riding;
    public final int calories;

    public SportRecord(String deviceId, String date, int steps, double riding, int calories) {
        this.deviceId = deviceId;
        this.date = date;
        this.steps = steps;
        this.riding = riding;
        this.calories = calories;
    }
}
