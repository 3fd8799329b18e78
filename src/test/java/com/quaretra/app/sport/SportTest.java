/*
 * Checks the walk and ride pages of MainActivity under Robolectric, feeding them a step counter, a
 * battery broadcast, a bracelet report and GPS fixes, and reading back both the page text and the
 * day the backend records for the phone's device. Each test signs in a 170 cm, 60 kg user, which
 * the worked kilometre and calorie numbers rest on. The page helper builds one MainActivity per
 * test on first use and switches tabs on it, so a test's pages share that activity and its
 * lifecycle calls.
 */
package com.quaretra.app.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.quaretra.app.App;
import com.quaretra.app.MainActivity;
import com.quaretra.app.bracelet.Bracelet;
import com.quaretra.app.bracelet.own.Device;
import com.quaretra.app.databinding.ActivityRideBinding;
import com.quaretra.app.databinding.FragmentRideBinding;
import com.quaretra.app.databinding.FragmentWalkBinding;
import com.quaretra.app.mine.ride.RideFragment;
import com.quaretra.app.mine.walk.BloodPressureView;
import com.quaretra.app.mine.walk.CalorieView;
import com.quaretra.app.mine.walk.PowerView;
import com.quaretra.app.mine.walk.SleepView;
import com.quaretra.app.mine.walk.WalkFragment;
import com.quaretra.app.model.UserInfo;
import com.quaretra.app.net.response.SportRecord;
import com.quaretra.app.ride.RideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SportTest {
    private App app;
    private UserInfo user;
    /**
     * Null until page first runs; later calls reuse it so pause and resume reach the shown pages.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void signIn() {
        app = App.get();
        // Height and weight feed the worked numbers: walked km from height, kcal from weight.
        user = app.getApi().register("13800000000", "pwd", "trade", "");
        user.setHeight(170);
        user.setWeight(60);
        app.setUserInfo(user);
    }

    /** The binding of the page of tab, a user having started the app and tapped the tab. */
    private <T extends ViewDataBinding> T page(Class<? extends Fragment> type, int tab) {
        // Built lazily so sensors or providers a test sets up beforehand are present when the
        // activity starts.
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup();
        }
        ((TabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(tab);
        // Idling lets the tab's fragment attach before the search below.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                // The binding is looked up from the fragment's view, so the page must have
                // inflated through data binding.
                return DataBindingUtil.getBinding(fragment.getView());
            }
        }
        // Thrown when the tab produced no fragment of that type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The text of the first view of type under root. */
    private static String text(View root, Class<? extends TextView> type) {
        // Depth-first, in child order: the first match wins, and null comes back when none
        // matches.
        if (type.isInstance(root)) {
            return ((TextView) root).getText().toString();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                String text = text(((ViewGroup) root).getChildAt(i), type);
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private Sensor addStepCounter() {
        // Tests that skip this have no step counter, which dims the walk page.
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(sensor);
        return sensor;
    }

    private void count(Sensor sensor, float counter) {
        // The value is the counter's running total, not a delta; the timestamp is fixed at 1.
        shadowOf(app.getSystemService(SensorManager.class)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {counter})
                        .setTimestamp(1).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private SportRecord today() {
        // Today's record for the phone's own device, the date formatted yyyy-MM-dd in Locale.US.
        return app.getApi().getSportRecord(user.getPhone(), Device.PHONE_ID,
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
    }

    @Test
    public void walkPageShowsThePhonesDayAndFollowsIt() {
        Sensor sensor = addStepCounter();
        // Sticky, and sent before the page opens, so the page sees it on registering; level 80 of
        // scale 100 shows as 80%.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        FragmentWalkBinding walk = page(WalkFragment.class, 1);
        assertEquals(Manifest.permission.ACTIVITY_RECOGNITION,
                shadowOf(main.get()).getLastRequestedPermission().requestedPermissions[0]);
        // Full alpha marks the page as live once a step counter exists.
        assertEquals(1f, walk.getRoot().getAlpha(), 0);
        assertEquals("0 steps", text(walk.tvWalkcount));

        // The first value only sets the baseline: 5000 then 7000 shows 7000 - 5000 = 2000 steps.
        count(sensor, 5000);
        count(sensor, 7000);
        assertEquals("2000 steps", text(walk.tvWalkcount));
        assertEquals("20%", text(walk.arcProgress));
        // 2000 steps of 170 cm * 0.415 = 1.411 km; 60 kg * 1.411 km * 1.036 = 88 kcal
        assertEquals("1.41 km", text(walk.walk));
        assertEquals("88 kcal", text(walk.getRoot(), CalorieView.class));
        assertEquals("80% battery", text(walk.getRoot(), PowerView.class));
        // The page also writes the day's steps to the backend.
        assertEquals(2000, today().steps);

        // the counter goes on while the page is away; the page counts it when it is back
        main.pause().resume();
        count(sensor, 7500);
        assertEquals("2500 steps", text(walk.tvWalkcount));
        assertEquals(2500, today().steps);
    }

    @Test
    public void walkPageIsDimmedWithoutAStepCounter() {
        FragmentWalkBinding walk = page(WalkFragment.class, 1);
        // Half alpha and "--" everywhere mark a page with no step counter.
        assertEquals(0.5f, walk.getRoot().getAlpha(), 0);
        assertEquals("--", text(walk.tvWalkcount));
        assertEquals("--", text(walk.arcProgress));
        assertEquals("--", text(walk.walk));
        assertEquals("--", text(walk.getRoot(), CalorieView.class));
        // the phone has no heart rate, blood pressure or sleep; no battery broadcast came
        assertEquals("--", text(walk.heartRate));
        assertEquals("--", text(walk.getRoot(), BloodPressureView.class));
        assertEquals("--", text(walk.getRoot(), SleepView.class));
        assertEquals("--", text(walk.getRoot(), PowerView.class));
        assertTrue(text(walk.tvTips2).endsWith("left to walk before the exchange"));
    }

    @Test
    public void aBraceletShowsWhatOnlyItHasWhileThePhoneStillCounts() {
        Sensor sensor = addStepCounter();
        String address = "AA:BB:CC:DD:EE:FF";
        FragmentWalkBinding walk = page(WalkFragment.class, 1);
        // Choosing the bracelet takes effect on resume, which the pause and resume below trigger.
        app.setSportDeviceId(address);
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // connected, before its first report, the bracelet has no readings
        assertEquals("--", text(walk.tvWalkcount));
        assertEquals("--", text(walk.heartRate));
        assertEquals("--", text(walk.getRoot(), BloodPressureView.class));
        assertEquals("--", text(walk.getRoot(), SleepView.class));
        assertEquals("--", text(walk.getRoot(), CalorieView.class));
        // 72 gives heart rate, 120 and 80 the pressure, 450 minutes the sleep: 7h 30m.
        Bracelet.get(address).report(3000, 4.5, 150, 72, 120, 80, 450, 66);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("72 bpm", text(walk.heartRate));
        assertEquals("120/80 mmHg", text(walk.getRoot(), BloodPressureView.class));
        assertEquals("7h 30m sleep", text(walk.getRoot(), SleepView.class));

        // the phone's day is still recorded
        count(sensor, 100);
        count(sensor, 600);
        assertEquals(500, today().steps);
    }

    private static Location at(double latitude) {
        // Longitude stays at 120 and time is now, so only latitude moves between fixes.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(120);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void rideRecordsItsDistanceIntoThePhonesDay() {
        // Tab 2 is the ride page; with a GPS provider it is full alpha and starts at zero.
        FragmentRideBinding ride = page(RideFragment.class, 2);
        assertEquals(1f, ride.getRoot().getAlpha(), 0);
        assertEquals("0.00 km", text(ride.walk));

        ride.btnGo.performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(RideActivity.class.getName(), next.getComponent().getClassName());
        // The main activity is paused as it would be under the ride screen, which the test builds
        // itself.
        main.pause();
        // Location is granted before the ride screen starts so its recording can begin.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<RideActivity> screen = Robolectric.buildActivity(RideActivity.class, next).setup();
        ActivityRideBinding riding = DataBindingUtil.getBinding(
                ((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0));
        riding.btnAction.performClick();
        assertTrue(riding.waveView.isRunning());

        // 0.01 degree of latitude is 1.11 km: three points, two legs
        ShadowLocationManager location = shadowOf(app.getSystemService(LocationManager.class));
        // Two seconds of looper time pass after each fix so the ride screen handles it before the
        // next.
        for (double latitude : new double[] {30, 30.01, 30.02}) {
            location.simulateLocation(at(latitude));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        assertEquals("Riding 2.22 km", text(riding.btnAction));

        screen.get().finish();
        // Tearing the screen down ends the ride, stops the wave and saves the distance to the day.
        screen.pause().stop().destroy();
        assertFalse(riding.waveView.isRunning());
        assertEquals(2.22, today().riding, 0.01);
        // 60 kg * 2.22 km * 0.35
        assertEquals(47, today().calories);
        // 60 * 2.22 * 0.35 is 46.62, recorded and shown as 47; the page re-reads the day on
        // resume.
        main.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2.22 km", text(ride.walk));
        assertEquals("47 kcal", text(ride.getRoot(), com.quaretra.app.mine.ride.CalorieView.class));
    }

    @Test
    public void withoutLocationNothingCanRide() {
        // With no GPS provider the ride page is dimmed and riding cannot start.
        shadowOf(app.getSystemService(LocationManager.class)).removeProvider(LocationManager.GPS_PROVIDER);
        FragmentRideBinding ride = page(RideFragment.class, 2);
        assertEquals(0.5f, ride.getRoot().getAlpha(), 0);
        assertEquals("--", text(ride.walk));

        ride.btnGo.performClick();
        RideActivity screen = Robolectric.buildActivity(RideActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        ActivityRideBinding riding = DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        riding.btnAction.performClick();
        // Starting a ride here only toasts and leaves the wave stopped.
        assertEquals("This phone cannot record a ride", ShadowToast.getTextOfLatestToast());
        assertFalse(riding.waveView.isRunning());
    }
}
