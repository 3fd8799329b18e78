package com.quaretra.app.register;

import android.app.Activity;

/** Placeholder: its issue writes this screen. */
public class RegisterActivity extends Activity {
}
