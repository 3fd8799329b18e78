/*
 * Created through newInstance with the phone and its region code, it shows them together. On
 * commit it checks the two passwords, then calls the server's register with the phone alone, the
 * passwords and the typed recommend code. The returned user becomes App's signed-in user, and
 * RegisterActivity.next moves to the gender step. A refusal from the server shows its reason and
 * keeps this step.
 */
package com.quaretra.app.register.password;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.quaretra.app.App;
import com.quaretra.app.R;
import com.quaretra.app.databinding.FragmentPasswordBinding;
import com.quaretra.app.model.UserInfo;
import com.quaretra.app.net.ApiException;
import com.quaretra.app.register.RegisterActivity;
import com.quaretra.app.register.gender.GenderFragment;

/**
 * The second sign-up step: registers the phone with its login and trade passwords, each typed
 * twice, and the optional recommend code, then signs the new account in.
 */
public class PasswordFragment extends Fragment implements PasswordContract.View {
    private static final String ARG_PHONE = "phone";
    private static final String ARG_REGION = "region";

    FragmentPasswordBinding binding;

    /**
     * Phone and region travel in the arguments bundle, which the framework restores when it
     * recreates the fragment.
     */
    public static PasswordFragment newInstance(String phone, String region) {
        Bundle args = new Bundle();
        args.putString(ARG_PHONE, phone);
        args.putString(ARG_REGION, region);
        PasswordFragment fragment = new PasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentPasswordBinding.inflate(inflater, container, false);
        binding.setView(this);
        // Region and phone are joined with a space for display only; register receives the phone
        // without its region.
        binding.loginMobile.setText(getArguments().getString(ARG_REGION) + " "
                + getArguments().getString(ARG_PHONE));
        return binding.getRoot();
    }

    @Override
    public void commit() {
        String password = binding.loginPassword.getText().toString();
        String tradePassword = binding.dealPassword.getText().toString();
        // error holds a string resource id, with 0 meaning none. The first failing check wins, so
        // empty fields are reported before either mismatch, and a login mismatch before a trade
        // mismatch.
        int error = 0;
        if (password.isEmpty() || tradePassword.isEmpty()) {
            error = R.string.signup_password_empty;
        } else if (!password.equals(binding.loginPasswordConfirm.getText().toString())) {
            error = R.string.signup_password_mismatch;
        } else if (!tradePassword.equals(binding.dealPasswordConfirm.getText().toString())) {
            error = R.string.signup_trade_password_mismatch;
        }
        if (error != 0) {
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            UserInfo user = App.get().getApi().register(getArguments().getString(ARG_PHONE),
                    password, tradePassword, binding.recommendCode.getText().toString());
            // setUserInfo runs only when register returns, so a refused sign-up leaves App's user
            // unchanged.
            App.get().setUserInfo(user);
        } catch (ApiException e) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        ((RegisterActivity) getActivity()).next(new GenderFragment());
    }
}
