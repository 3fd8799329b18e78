package com.quaretra.app.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.quaretra.app.MainActivity;
import com.quaretra.app.R;
import com.quaretra.app.register.gender.GenderFragment;
import com.quaretra.app.register.height.HeightFragment;
import com.quaretra.app.register.phone.PhoneVerifyFragment;

/**
 * Sign-up: shows the phone, password, gender and height steps in turn, then the main screen.
 * Started with EXTRA_PICK (PICK_GENDER or PICK_HEIGHT) it shows only that step, titled as its
 * settings row, with pickMode true, for personal settings, and finishes with RESULT_OK once it is
 * saved.
 */
public class RegisterActivity extends FragmentActivity {
    public static final String EXTRA_PICK = "pick";
    public static final String PICK_GENDER = "gender";
    public static final String PICK_HEIGHT = "height";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container needs an id so the fragment manager can replace steps in it and restore
        // them.
        container.setId(R.id.signup_container);
        setContentView(container);
        String pick = getIntent().getStringExtra(EXTRA_PICK);
        if (pick != null) {
            // Any pick other than gender is titled as height.
            setTitle(PICK_GENDER.equals(pick) ? R.string.profile_gender : R.string.profile_height);
        }
        // After recreation the fragment manager restores the shown step. Showing one again here
        // would restart the flow.
        if (savedInstanceState == null) {
            show(PICK_GENDER.equals(pick) ? new GenderFragment()
                    : PICK_HEIGHT.equals(pick) ? new HeightFragment() : new PhoneVerifyFragment());
        }
    }

    /** True when opened from personal settings to pick one value. */
    public boolean isPickMode() {
        // Tests whether the extra is present, not what its value is.
        return getIntent().hasExtra(EXTRA_PICK);
    }

    /** Shows step in place of the one shown. */
    public void show(Fragment step) {
        // No back stack entry is added, so Back leaves the activity rather than going to the
        // previous step.
        getSupportFragmentManager().beginTransaction().replace(R.id.signup_container, step).commit();
    }

    /**
     * Goes on after a step is saved: in pick mode back to the screen that opened it, else to the
     * next step or, when next is null, to the main screen.
     */
    public void next(Fragment next) {
        // In pick mode, next is ignored: the one step is saved and the caller resumes.
        if (isPickMode()) {
            setResult(RESULT_OK);
            finish();
        } else if (next != null) {
            show(next);
        } else {
            startActivity(new Intent(this, MainActivity.class));
            // finish keeps sign-up out of the back stack behind the main screen.
            finish();
        }
    }
}
