package com.quaretra.app.mine.ride;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quaretra.app.App;
import com.quaretra.app.databinding.FragmentRideBinding;
import com.quaretra.app.ride.RideActivity;
import com.quaretra.app.sport.SportDataSource;

/** The ride page: the day's riding readings of the sport device (the phone or a bracelet). */
public class RideFragment extends Fragment implements RideContract.View {
    FragmentRideBinding binding;
    SportDataSource source;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentRideBinding.inflate(inflater, container, false);
        binding.setView(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // follow the sport device, which the bracelets screens may have changed
        String deviceId = App.get().getSportDeviceId();
        // A new source only when the device changed; otherwise the kept one keeps its listeners.
        if (source == null || !source.getDeviceId().equals(deviceId)) {
            source = SportDataSource.create(getContext(), deviceId);
            binding.setDataSource(source);
            // the arc and the steps have no binding: they take the source here
            binding.progress.setSportDataSource(source);
            binding.walkCount.setSportDataSource(source);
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

    @Override
    public void ride() {
        startActivity(new Intent(getContext(), RideActivity.class));
    }
}
