/*
 * Binds the signed-in user and the pick-mode flag to the layout. On commit it maps the checked
 * button to a UserInfo gender constant, stores it on the shared user and saves that user to the
 * server. It then hands off to RegisterActivity.next. In sign-up the height step follows; in pick
 * mode next ignores the given fragment and returns to settings.
 */
package com.quaretra.app.register.gender;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.quaretra.app.App;
import com.quaretra.app.R;
import com.quaretra.app.databinding.FragmentGenderBinding;
import com.quaretra.app.model.UserInfo;
import com.quaretra.app.register.RegisterActivity;
import com.quaretra.app.register.height.HeightFragment;

/** The gender step: stores the checked gender on the signed-in user. */
public class GenderFragment extends Fragment implements GenderContract.View {
    FragmentGenderBinding binding;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentGenderBinding.inflate(inflater, container, false);
        binding.setView(this);
        binding.setPickMode(((RegisterActivity) getActivity()).isPickMode());
        binding.setUserInfo(App.get().getUserInfo());
        return binding.getRoot();
    }

    @Override
    public void commit() {
        int gender = binding.male.isChecked() ? UserInfo.GENDER_MALE
                : binding.female.isChecked() ? UserInfo.GENDER_FEMALE : UserInfo.GENDER_UNSET;
        // With neither button checked the result is GENDER_UNSET, so nothing is saved and the step
        // stays shown.
        if (gender == UserInfo.GENDER_UNSET) {
            Toast.makeText(getActivity(), R.string.signup_gender_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        UserInfo user = App.get().getUserInfo();
        user.setGender(gender);
        App.get().getApi().saveUser(user);
        ((RegisterActivity) getActivity()).next(new HeightFragment());
    }
}
