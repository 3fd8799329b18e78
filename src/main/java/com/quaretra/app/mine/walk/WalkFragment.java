package com.quaretra.app.mine.walk;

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

    @Override
    public void onResume() {
        super.onResume();
        // follow the sport device, which the bracelets screens may have changed
        String deviceId = App.get().getSportDeviceId();
        if (source == null || !source.getDeviceId().equals(deviceId)) {
            source = SportDataSource.create(getContext(), deviceId);
            binding.setDataSource(source);
        }
        source.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        source.stop();
    }
}
