/*
 * Fills a wheel with one label per centimetre from MIN_HEIGHT to MAX_HEIGHT and keeps a text view
 * matched to the selected label. commit saves MIN_HEIGHT plus the wheel index as the user's
 * height, then ends sign-up through RegisterActivity.next(null), or returns to settings in pick
 * mode. previous shows the gender step again.
 */
package com.quaretra.app.register.height;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quaretra.app.App;
import com.quaretra.app.databinding.FragmentHeightBinding;
import com.quaretra.app.model.UserInfo;
import com.quaretra.app.register.RegisterActivity;
import com.quaretra.app.register.gender.GenderFragment;

import java.util.ArrayList;
import java.util.List;

/** The height step: the wheel picks a height in cm, stored on the signed-in user. */
public class HeightFragment extends Fragment implements HeightContract.View {
    static final int MIN_HEIGHT = 100;
    static final int MAX_HEIGHT = 230;
    static final int DEFAULT_HEIGHT = 170;

    FragmentHeightBinding binding;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentHeightBinding.inflate(inflater, container, false);
        binding.setView(this);
        binding.setPickMode(((RegisterActivity) getActivity()).isPickMode());
        List<String> heights = new ArrayList<>();
        // Both bounds are included, so there are 131 labels and index i stands for MIN_HEIGHT + i
        // cm.
        for (int height = MIN_HEIGHT; height <= MAX_HEIGHT; height++) {
            heights.add(height + " cm");
        }
        binding.selector.setItems(heights);
        int height = App.get().getUserInfo().getHeight();
        // A stored height of 0 or less counts as unset and starts the wheel at DEFAULT_HEIGHT. For
        // example, 170 - 100 gives index 70.
        binding.selector.setCurrentItem((height > 0 ? height : DEFAULT_HEIGHT) - MIN_HEIGHT);
        binding.selector.setOnItemSelectedListener(index -> binding.heightView.setText(heights.get(index)));
        // Shows the label of the starting index, so the text matches the wheel before the user
        // selects anything.
        binding.heightView.setText(heights.get(binding.selector.getCurrentItem()));
        return binding.getRoot();
    }

    @Override
    public void commit() {
        UserInfo user = App.get().getUserInfo();
        // Inverts the mapping used to fill the wheel: index 70 is saved as 170 cm.
        user.setHeight(MIN_HEIGHT + binding.selector.getCurrentItem());
        App.get().getApi().saveUser(user);
        ((RegisterActivity) getActivity()).next(null);
    }

    @Override
    public void previous() {
        ((RegisterActivity) getActivity()).show(new GenderFragment());
    }
}
