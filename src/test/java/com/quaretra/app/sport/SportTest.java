package com.quaretra.app.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;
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
import com.quaretra.app.databinding.FragmentRideBinding;
import com.quaretra.app.databinding.FragmentWalkBinding;
import com.quaretra.app.mine.ride.RideFragment;
import com.quaretra.app.mine.walk.CalorieView;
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
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SportTest {
    private App app;
    private UserInfo user;
    private ActivityController<MainActivity> main;

    @Before
    public void signIn() {
        app = App.get();
        user = app.getApi().register("13800000000", "pwd", "trade", "");
        user.setHeight(170);
        user.setWeight(60);
        app.setUserInfo(user);
    }

    /** The binding of the page of tab, a user having tapped it. */
    private <T extends ViewDataBinding> T page(Class<? extends Fragment> type, int tab) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(tab);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return DataBindingUtil.getBinding(fragment.getView());
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The text of the first view of type under root. */
    private static String text(View root, Class<? extends TextView> type) {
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
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(sensor);
        return sensor;
    }

    private void count(Sensor sensor, float counter) {
        shadowOf(app.getSystemService(SensorManager.class)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {counter})
                        .setTimestamp(1).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private SportRecord today() {
        return app.getApi().getSportRecord(user.getPhone(), Device.PHONE_ID,
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
    }

    @Test
    public void walkPageShowsThePhonesDayAndFollowsIt() {
        Sensor sensor = addStepCounter();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        FragmentWalkBinding walk = page(WalkFragment.class, 1);
        assertEquals(1f, walk.getRoot().getAlpha(), 0);
        assertEquals("0 steps", text(walk.tvWalkcount));

        count(sensor, 5000);
        count(sensor, 7000);
        assertEquals("2000 steps", text(walk.tvWalkcount));
        assertEquals("20%", text(walk.arcProgress));
        // 2000 steps of 170 cm * 0.415 = 1.411 km; 60 kg * 1.411 km * 1.036 = 88 kcal
        assertEquals("1.41 km", text(walk.walk));
        assertEquals("88 kcal", text(walk.getRoot(), CalorieView.class));
    }
}
