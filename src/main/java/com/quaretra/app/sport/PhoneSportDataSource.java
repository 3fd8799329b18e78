package com.quaretra.app.sport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.BatteryManager;

import com.quaretra.app.App;
import com.quaretra.app.bracelet.link.BraceletLink;
import com.quaretra.app.bracelet.own.Device;
import com.quaretra.app.net.response.SportRecord;

/**
 * The phone's readings: steps from its step counter, riding from the rides it recorded (its sport
 * record of the day) and its battery. Each change of the day's steps goes to the backend as the
 * phone's sport record of the day. One source serves the sport pages, and it records while any of
 * them runs, whatever device they show.
 */
public class PhoneSportDataSource extends SportDataSource implements SensorEventListener {
    /**
     * Replaced when the application context differs, so it never holds a context other than the
     * application's.
     */
    private static PhoneSportDataSource sPhone;

    private final Context context;
    private final SensorManager sensorManager;
    private final Sensor stepCounter;
    private final LocationManager locationManager;
    private int steps;
    private double riding;
    private int battery = -1;
    /** The day (yyyy-MM-dd) whose steps and riding these are. */
    private String day;
    /** How many started it and have not stopped it yet. */
    private int starts;
    /** The step counter's value when the day's steps were last counted, or -1 before that. */
    private float counter = -1;

    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            readBattery(intent);
            notifyChanged();
        }
    };

    PhoneSportDataSource(Context context) {
        this.context = context.getApplicationContext();
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        stepCounter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The phone's source (one for the application). */
    static PhoneSportDataSource get(Context context) {
        // The application context is compared because callers may pass an Activity.
        if (sPhone == null || sPhone.context != context.getApplicationContext()) {
            sPhone = new PhoneSportDataSource(context);
        }
        return sPhone;
    }

    /** Adds a ride of km to the phone's riding of today on the backend. */
    public static void addRide(double km) {
        // Read-modify-write on the backend: today's steps are kept and km is added to the riding
        // stored there.
        String today = BraceletLink.date(0);
        SportRecord day = record(today);
        save(today, day == null ? 0 : day.steps, (day == null ? 0 : day.riding) + km);
    }

    private static SportRecord record(String date) {
        App app = App.get();
        return app.getApi().getSportRecord(app.getUserInfo().getPhone(), Device.PHONE_ID, date);
    }

    /** Saves the phone's record of date, unless the phone was untied from the account. */
    private static void save(String date, int steps, double riding) {
        App app = App.get();
        String phone = app.getUserInfo().getPhone();
        // A missing height or weight gives -1 calories, which counts as 0 here so the sum never
        // goes below 0.
        int calories = Math.max(0, walkingCalories(walking(steps)))
                + Math.max(0, ridingCalories(riding));
        // Saves only when the account lists a phone device, with one put for each such device.
        for (Device device : app.getApi().getDevices(phone)) {
            if (device.isPhone()) {
                app.getApi().putSportRecord(phone,
                        new SportRecord(Device.PHONE_ID, date, steps, riding, calories));
            }
        }
    }

    @Override
    public String getDeviceId() {
        return Device.PHONE_ID;
    }

    @Override
    public void start() {
        // Reference-counted: only the first start loads the record and registers. Later starts
        // only notify, so a new listener gets the current values.
        if (starts++ > 0) {
            notifyChanged();
            return;
        }
        day = BraceletLink.date(0);
        // The day's steps and riding start from what the backend holds, so a restart continues the
        // day.
        SportRecord record = record(day);
        steps = record == null ? 0 : record.steps;
        riding = record == null ? 0 : record.riding;
        if (stepCounter != null) {
            sensorManager.registerListener(this, stepCounter, SensorManager.SENSOR_DELAY_NORMAL);
        }
        // ACTION_BATTERY_CHANGED is sticky: registering returns the last battery intent, so the
        // level is known before the next change.
        Intent sticky = context.registerReceiver(batteryReceiver,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (sticky != null) {
            readBattery(sticky);
        }
        notifyChanged();
    }

    @Override
    public void stop() {
        // Only the last stop unregisters; unregistering twice would throw.
        if (--starts > 0) {
            return;
        }
        sensorManager.unregisterListener(this);
        context.unregisterReceiver(batteryReceiver);
    }

    private void readBattery(Intent intent) {
        // Percent of the scale: level 45 of scale 50 gives 90. A missing level gives -1, which
        // means "none".
        battery = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100
                / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The day is checked on each count, so midnight is noticed only when the counter next
        // reports.
        String today = BraceletLink.date(0);
        if (!today.equals(day)) {
            // past midnight: the new day starts from 0, counting from the counter's value now
            day = today;
            steps = 0;
            riding = 0;
        } else if (counter >= 0) {
            // the counter counts from the phone's start: the day gains what it counted since last time
            steps += (int) (event.values[0] - counter);
        }
        counter = event.values[0];
        // Every count is sent to the backend at once.
        save(day, steps, riding);
        notifyChanged();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public boolean isSupportStepCounter() {
        return stepCounter != null;
    }

    @Override
    public boolean isSupportBicycle() {
        // Riding needs the GPS provider; without it the riding reads -1.
        return locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
    }

    @Override
    public int getSteps() {
        return stepCounter == null ? -1 : steps;
    }

    @Override
    public double getRiding() {
        return isSupportBicycle() ? riding : -1;
    }

    @Override
    public int getBattery() {
        return battery;
    }
}
