package com.quaretra.app.bracelet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a bracelet, the device itself: the bracelet at a Bluetooth address reports the
 * readings it is given (steps, riding, calories, heart rate, blood pressure, sleep, battery) to
 * the app code connected to it.
 */
public class Bracelet {

    public interface Listener {
        void onReadings(Bracelet bracelet);
    }

    private static final Map<String, Bracelet> sBracelets = new HashMap<>();

    private final String address;
    private final List<Listener> listeners = new ArrayList<>();
    private int steps;
    private double riding;
    private int calories;
    private int heartRate;
    private int systolic;
    private int diastolic;
    private int sleepMinutes;
    private int battery = -1;

    private Bracelet(String address) {
        this.address = address;
    }

    /** The bracelet at address. */
    public static synchronized Bracelet get(String address) {
        Bracelet bracelet = sBracelets.get(address);
        if (bracelet == null) {
            bracelet = new Bracelet(address);
            sBracelets.put(address, bracelet);
        }
        return bracelet;
    }

    public String getAddress() {
        return address;
    }

    public void connect(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void disconnect(Listener listener) {
        listeners.remove(listener);
    }

    public boolean isConnected() {
        return !listeners.isEmpty();
    }

    /** What the bracelet measured today (riding in km, sleep in minutes, battery in percent). */
    public void report(int steps, double riding, int calories, int heartRate, int systolic,
            int diastolic, int sleepMinutes, int battery) {
        this.steps = steps;
        this.riding = riding;
        this.calories = calories;
        this.heartRate = heartRate;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.sleepMinutes = sleepMinutes;
        this.battery = battery;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onReadings(this);
        }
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

    public int getHeartRate() {
        return heartRate;
    }

    public int getSystolic() {
        return systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public int getSleepMinutes() {
        return sleepMinutes;
    }

    /** Battery in percent, or -1 before the first report. */
    public int getBattery() {
        return battery;
    }
}
