package com.quaretra.app.my.wallet.bankcard;

import android.app.Activity;

/** Placeholder: its issue writes this screen. */
public class AddBankCardActivity extends Activity {
}
