/*
 * Shows a region code beside a phone field. The code comes from the first entry of the region list
 * and can be changed through a dialog. Continuing asks the server whether the trimmed phone is
 * registered, and passes an unregistered one, with the shown region, to PasswordFragment through
 * RegisterActivity.next. The agreement link opens a page in BrowserActivity.
 */
package com.quaretra.app.register.phone;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.quaretra.app.App;
import com.quaretra.app.BrowserActivity;
import com.quaretra.app.R;
import com.quaretra.app.databinding.FragmentPhoneVerifyBinding;
import com.quaretra.app.register.RegisterActivity;
import com.quaretra.app.register.password.PasswordFragment;

/** The first sign-up step: the phone number, with its region, of an account not yet registered. */
public class PhoneVerifyFragment extends Fragment implements PhoneVerifyContract.View {
    FragmentPhoneVerifyBinding binding;
    TextView regionView;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentPhoneVerifyBinding.inflate(inflater, container, false);
        binding.setView(this);
        regionView = binding.getRoot().findViewById(R.id.signup_region);
        // region(0) makes the first entry of the list the default.
        regionView.setText(region(0));
        return binding.getRoot();
    }

    /** The code of the region at index, such as "+86". */
    private String region(int index) {
        // Each list entry is expected to start with its code followed by a space; an entry with no
        // space is returned whole.
        return getResources().getStringArray(R.array.signup_regions)[index].split(" ")[0];
    }

    @Override
    public void pickRegion() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.signup_pick_region)
                .setItems(R.array.signup_regions, (dialog, which) -> regionView.setText(region(which)))
                .show();
    }

    @Override
    public void verifyPhoneNumber() {
        String phone = binding.account.getText().toString().trim();
        // An empty phone is rejected locally; only a non-empty one is checked with the server.
        if (phone.isEmpty()) {
            Toast.makeText(getActivity(), R.string.signup_phone_empty, Toast.LENGTH_SHORT).show();
        } else if (App.get().getApi().isRegistered(phone)) {
            Toast.makeText(getActivity(), R.string.signup_phone_registered, Toast.LENGTH_SHORT).show();
        } else {
            ((RegisterActivity) getActivity()).next(
                    PasswordFragment.newInstance(phone, regionView.getText().toString()));
        }
    }

    @Override
    public void showAppProtocol() {
        BrowserActivity.start(getActivity(), "agreement.html", getString(R.string.signup_agreement));
    }
}
