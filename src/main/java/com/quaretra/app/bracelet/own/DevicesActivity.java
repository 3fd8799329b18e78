package com.quaretra.app.bracelet.own;

import android.app.Activity;

/** Placeholder: its issue writes this screen. */
public class DevicesActivity extends Activity {
}
