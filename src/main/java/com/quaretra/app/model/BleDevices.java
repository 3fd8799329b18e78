package com.quaretra.app.model;

import android.databinding.BaseObservable;

import com.quaretra.app.BR;

/** A bracelet in the bind list: its address, its name and its sport of the last three days. */
public class BleDevices extends BaseObservable {
    private final String address;
    private final String name;
    private SportInfo today;
    private SportInfo yesterday;
    /**
     * Each day is null until its sport is set.
     */
    private SportInfo beforeYesterday;

    public BleDevices(String address, String name) {
        this.address = address;
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    /** The name to show: the bracelet's name, or its address when it has none. */
    public String getDisplay() {
        // A null or empty name falls back to the address, so a nameless bracelet still has a
        // label.
        return name == null || name.isEmpty() ? address : name;
    }

    public SportInfo getToday() {
        return today;
    }

    public void setToday(SportInfo today) {
        // A new reading comes as a new SportInfo; notifying only BR.today updates only the
        // bindings that read today.
        this.today = today;
        notifyPropertyChanged(BR.today);
    }

    public SportInfo getYesterday() {
        return yesterday;
    }

    public void setYesterday(SportInfo yesterday) {
        this.yesterday = yesterday;
        notifyPropertyChanged(BR.yesterday);
    }

    public SportInfo getBeforeYesterday() {
        return beforeYesterday;
    }

    public void setBeforeYesterday(SportInfo beforeYesterday) {
        this.beforeYesterday = beforeYesterday;
        notifyPropertyChanged(BR.beforeYesterday);
    }
}
