package com.quaretra.app.my.wallet;

import android.app.Activity;

/** Placeholder: its issue writes this screen. */
public class MyWalletActivity extends Activity {
}
