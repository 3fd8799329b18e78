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
import com.quaretra.app.bracelet.own.Device;
import com.quaretra.app.net.response.SportRecord;

/**
 * The phone's readings: steps from its step counter, riding from the rides it recorded (its sport
 * record of the day) and its battery. Each change of the day's steps goes to the backend as the
 * phone's sport record of the day.
 */
public class PhoneSportDataSource extends SportDataSource implements SensorEventListener {
    private final Context context;
    private final SensorManager sensorManager;
    private final Sensor stepCounter;
    private final LocationManager locationManager;
    private int steps;
    private double riding;
    private int battery = -1;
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

    /** Adds a ride of km to the phone's riding of today on the backend. */
    public static void addRide(double km) {
        SportRecord day = record();
        save(day == null ? 0 : day.steps, (day == null ? 0 : day.riding) + km);
    }

    private static SportRecord record() {
        App app = App.get();
        return app.getApi().getSportRecord(app.getUserInfo().getPhone(), Device.PHONE_ID, today());
    }

    private static void save(int steps, double riding) {
        App app = App.get();
        int calories = Math.max(0, walkingCalories(walking(steps)))
                + Math.max(0, ridingCalories(riding));
        app.getApi().putSportRecord(app.getUserInfo().getPhone(),
                new SportRecord(Device.PHONE_ID, today(), steps, riding, calories));
    }

    @Override
    public String getDeviceId() {
        return Device.PHONE_ID;
    }

    @Override
    public void start() {
        SportRecord day = record();
        steps = day == null ? 0 : day.steps;
        riding = day == null ? 0 : day.riding;
        if (stepCounter != null) {
            sensorManager.registerListener(this, stepCounter, SensorManager.SENSOR_DELAY_NORMAL);
        }
        Intent sticky = context.registerReceiver(batteryReceiver,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (sticky != null) {
            readBattery(sticky);
        }
        notifyChanged();
    }

    @Override
    public void stop() {
        sensorManager.unregisterListener(this);
        context.unregisterReceiver(batteryReceiver);
    }

    private void readBattery(Intent intent) {
        battery = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100
                / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // the counter counts from the phone's start: the day gains what it counted since last time
        if (counter >= 0) {
            steps += (int) (event.values[0] - counter);
        }
        counter = event.values[0];
        save(steps, riding);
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
