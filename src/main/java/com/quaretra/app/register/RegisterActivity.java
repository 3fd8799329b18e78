package com.quaretra.app.register;

import android.app.Activity;

/**
 * Placeholder: its issue writes this screen. Started with EXTRA_PICK (PICK_GENDER or
 * PICK_HEIGHT) it shows only that step, with pickMode true, for personal settings.
 */
public class RegisterActivity extends Activity {
    public static final String EXTRA_PICK = "pick";
    public static final String PICK_GENDER = "gender";
    public static final String PICK_HEIGHT = "height";
}
