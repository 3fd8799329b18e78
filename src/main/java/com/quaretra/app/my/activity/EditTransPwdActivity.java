/*
 * Sets the account's trade password. The commit click reads the new and confirm fields, requires
 * the first to be non-empty and both to match exactly, stores it through the API under the user's
 * phone, and closes with a toast on success. Click code 6 hides the soft keyboard, and other codes
 * do nothing.
 */
package com.quaretra.app.my.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.quaretra.app.App;
import com.quaretra.app.R;
import com.quaretra.app.databinding.ActivityEdittranspwdBinding;
import com.quaretra.app.net.ApiException;

/** Sets a new trade password, typed twice. */
public class EditTransPwdActivity extends Activity implements EditTransPwdContract.View {
    ActivityEdittranspwdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edittranspwd);
        binding.setView(this);
    }

    @Override
    public void onViewClick(int code) {
        switch (code) {
            case 0:
                commit();
                break;
            case 6:
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
                break;
        }
    }

    private void commit() {
        // Passwords are not trimmed, so surrounding spaces are part of the password and must be
        // the same in both fields.
        String password = ((EditText) findViewById(R.id.profile_new_trade_password)).getText().toString();
        String again = ((EditText) findViewById(R.id.profile_confirm_trade_password)).getText().toString();
        if (password.isEmpty()) {
            Toast.makeText(this, R.string.profile_trade_password_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first field is checked for emptiness; once it is non-empty, equality with it
        // makes the second non-empty too.
        if (!password.equals(again)) {
            Toast.makeText(this, R.string.profile_trade_password_mismatch, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            App.get().getApi().setTradePassword(App.get().getUserInfo().getPhone(), password);
        } catch (ApiException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, R.string.profile_trade_password_saved, Toast.LENGTH_SHORT).show();
        finish();
    }
}
