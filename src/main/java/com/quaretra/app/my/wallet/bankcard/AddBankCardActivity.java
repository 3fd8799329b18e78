/*
 * Reads the holder's name and card number from the bound layout and, on code 0, sends them with
 * the signed-in user's phone to the server's addBankCard. A refusal shows the server's reason and
 * keeps the screen open. Success shows a notice and closes the screen. Code 6 only hides the soft
 * keyboard.
 */
package com.quaretra.app.my.wallet.bankcard;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.quaretra.app.App;
import com.quaretra.app.R;
import com.quaretra.app.databinding.ActivityAddbankcardBinding;
import com.quaretra.app.net.ApiException;

/** Adds a bank card: the holder's name and the card number, saved to the account. */
public class AddBankCardActivity extends Activity implements AddBankCardContract.View {
    ActivityAddbankcardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addbankcard);
        binding.setView(this);
    }

    @Override
    public void onViewClick(int code) {
        // Codes other than 0 and 6 do nothing.
        switch (code) {
            case 0:
                save();
                break;
            case 6:
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
                break;
        }
    }

    private void save() {
        String holder = binding.etCardUserName.getText().toString().trim();
        String number = binding.etCardNumber.getText().toString().trim();
        // Both fields are trimmed first, so input of only spaces counts as empty and never reaches
        // the server.
        if (holder.isEmpty() || number.isEmpty()) {
            Toast.makeText(this, R.string.wallet_card_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // ApiException carries the server's reason, and returning keeps the typed values on screen
        // so the user can correct them and save again.
        try {
            App.get().getApi().addBankCard(App.get().getUserInfo().getPhone(), holder, number);
        } catch (ApiException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, R.string.wallet_card_added, Toast.LENGTH_SHORT).show();
        finish();
    }
}
