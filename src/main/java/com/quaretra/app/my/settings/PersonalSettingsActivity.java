/*
 * Lists the signed-in user's profile and dispatches row clicks. Codes 2, 3, 7, 8 and 9 open other
 * screens, and gender and height reuse RegisterActivity's pickers. Weight uses a local wheel
 * dialog, and the avatar comes from the system image picker. Views are rebound to the shared user
 * info on every onResume. Code 10 signs out: it disconnects each non-phone device of the account,
 * clears the user info and restarts MainActivity in a fresh task.
 */
package com.quaretra.app.my.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bigkoo.pickerview.lib.WheelView;
import com.quaretra.app.App;
import com.quaretra.app.MainActivity;
import com.quaretra.app.R;
import com.quaretra.app.bracelet.link.BraceletLink;
import com.quaretra.app.bracelet.own.Device;
import com.quaretra.app.databinding.ActivityPersonnelSettingBinding;
import com.quaretra.app.model.UserInfo;
import com.quaretra.app.my.about.AboutActivity;
import com.quaretra.app.my.authentication.AuthenticationActivity;
import com.quaretra.app.my.email.BindEmailActivity;
import com.quaretra.app.my.nickname.EditNicknameActivity;
import com.quaretra.app.my.verify.VerifyIdentityActivity;
import com.quaretra.app.register.RegisterActivity;

import java.util.ArrayList;
import java.util.List;

/** The signed-in user's profile rows; each row opens the screen or choice that changes it. */
public class PersonalSettingsActivity extends Activity implements PersonalSettingsContract.View {
    /**
     * Request code for the avatar pick; onActivityResult acts only on this one.
     */
    static final int PICK_AVATAR = 1;
    /**
     * Weight wheel range in kg, both ends included: 30 to 200 gives 171 items, and item index is
     * kg minus MIN_WEIGHT.
     */
    static final int MIN_WEIGHT = 30;
    static final int MAX_WEIGHT = 200;

    ActivityPersonnelSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personnel_setting);
        binding.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding here, not only in onCreate, shows changes that child screens such as nickname
        // or email saved to the shared user info.
        binding.setUserInfo(App.get().getUserInfo());
    }

    @Override
    public void onViewClick(int code) {
        switch (code) {
            case 1:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_AVATAR);
                break;
            case 2:
                startActivity(new Intent(this, EditNicknameActivity.class));
                break;
            case 3:
                startActivity(new Intent(this, BindEmailActivity.class));
                break;
            case 4:
                // RegisterActivity opens in picker mode through EXTRA_PICK, with the click code as
                // request code.
                startActivityForResult(new Intent(this, RegisterActivity.class)
                        .putExtra(RegisterActivity.EXTRA_PICK, RegisterActivity.PICK_GENDER), code);
                break;
            case 5:
                startActivityForResult(new Intent(this, RegisterActivity.class)
                        .putExtra(RegisterActivity.EXTRA_PICK, RegisterActivity.PICK_HEIGHT), code);
                break;
            case 6:
                pickWeight();
                break;
            case 7:
                startActivity(new Intent(this, VerifyIdentityActivity.class));
                break;
            case 8:
                startActivity(new Intent(this, AuthenticationActivity.class));
                break;
            case 9:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case 10:
                // The device list needs the phone of the still-set user, so disconnecting has to
                // come before the user info is cleared.
                for (Device device : App.get().getApi().getDevices(App.get().getUserInfo().getPhone())) {
                    if (!device.isPhone()) {
                        BraceletLink.disconnect(device.getId());
                    }
                }
                App.get().setUserInfo(null);
                // NEW_TASK with CLEAR_TASK drops every activity in the task, so back cannot return
                // to the signed-out profile.
                startActivity(new Intent(this, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
                break;
        }
    }

    /** A wheel of kilograms; OK saves the chosen one. */
    private void pickWeight() {
        List<String> items = new ArrayList<>();
        for (int kg = MIN_WEIGHT; kg <= MAX_WEIGHT; kg++) {
            items.add(kg + " kg");
        }
        WheelView wheel = new WheelView(this, null);
        wheel.setItems(items);
        UserInfo user = App.get().getUserInfo();
        // Starts on the stored weight, or 60 kg when none is set; e.g. 72 kg selects index 72 - 30
        // = 42.
        wheel.setCurrentItem((user.getWeight() > 0 ? user.getWeight() : 60) - MIN_WEIGHT);
        new AlertDialog.Builder(this)
                .setTitle(R.string.profile_weight)
                .setView(wheel)
                .setPositiveButton(R.string.text_ok, (dialog, which) -> {
                    // Index back to kg: index 42 gives 30 + 42 = 72, written into the user object
                    // read when the dialog opened.
                    user.setWeight(MIN_WEIGHT + wheel.getCurrentItem());
                    save(user);
                })
                .show();
    }

    /**
     * Saves through the API, then rebinds so the row shows the new value at once.
     */
    private void save(UserInfo user) {
        App.get().getApi().saveUser(user);
        binding.setUserInfo(user);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_AVATAR && resultCode == RESULT_OK && data != null && data.getData() != null) {
            UserInfo user = App.get().getUserInfo();
            // The avatar is stored as the picked URI's string.
            user.setAvatar(data.getData().toString());
            save(user);
        }
    }
}
