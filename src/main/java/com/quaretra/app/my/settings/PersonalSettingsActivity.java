package com.quaretra.app.my.settings;

import android.app.Activity;

/** Placeholder: its issue writes this screen. */
public class PersonalSettingsActivity extends Activity {
}
