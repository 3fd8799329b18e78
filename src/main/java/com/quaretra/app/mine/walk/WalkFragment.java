package com.quaretra.app.mine.walk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quaretra.app.App;
import com.quaretra.app.databinding.FragmentWalkBinding;
import com.quaretra.app.sport.SportDataSource;

/** The walk page: the day's walking readings of the sport device (the phone or a bracelet). */
public class WalkFragment extends Fragment implements WalkContract.View {
    FragmentWalkBinding binding;
    SportDataSource source;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentWalkBinding.inflate(inflater, container, false);
        binding.setView(this);
        return binding.getRoot();
    }

    /**
     * From Android 10 on, the step counter counts only with the user's leave: the page asks for it
     * once, when the phone has one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SensorManager sensors = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null
                && getContext().checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION)
                        != PackageManager.PERMISSION_GRANTED) {
            // Asked in onCreate, not on resume, so it comes once per creation of the page and not
            // on every return to it.
            requestPermissions(new String[] {Manifest.permission.ACTIVITY_RECOGNITION}, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // follow the sport device, which the bracelets screens may have changed
        String deviceId = App.get().getSportDeviceId();
        // Keep the source while the device is unchanged, so its listeners and readings last
        // through pause and resume.
        if (source == null || !source.getDeviceId().equals(deviceId)) {
            source = SportDataSource.create(getContext(), deviceId);
            binding.setDataSource(source);
        }
        // Started on every resume and stopped in onPause, so readings come only while the page is
        // shown.
        source.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Never null here: onResume, which runs first, creates it when missing.
        source.stop();
    }
}
