/*
 * Renames one device. The save click trims the typed name and rejects an empty one with a toast.
 * It then asks the API to rename the device whose id came in the launching Intent, under the
 * account's phone. The screen closes only if the API raised no ApiException.
 */
package com.quaretra.app.my.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.Toast;

import com.quaretra.app.App;
import com.quaretra.app.R;
import com.quaretra.app.databinding.ActivityEditdevicenameBinding;
import com.quaretra.app.net.ApiException;

/** Edit device name: saves a new name for the device the Intent names. */
public class EditDeviceNameActivity extends Activity implements EditDeviceNameContract.View {
    /**
     * Intent extra key for the id of the device to rename; it is read at save time, and when
     * absent null is passed to the API.
     */
    public static final String EXTRA_DEVICE_ID = "device_id";

    ActivityEditdevicenameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_editdevicename);
        binding.setView(this);
    }

    /** Code 0, the save button: saves the name and goes back to the devices. */
    @Override
    public void onViewClick(int code) {
        // Trimming makes a name of only spaces count as empty.
        String name = binding.etNum.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.bracelets_name_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            App.get().getApi().renameDevice(App.get().getUserInfo().getPhone(),
                    getIntent().getStringExtra(EXTRA_DEVICE_ID), name);
        } catch (ApiException e) {
            // On failure the screen stays open with the typed name, so the user can retry.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        finish();
    }
}
