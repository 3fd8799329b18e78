/*
 * Binds an email to the account in two steps. sendVerifyCode asks the API to mail a code to the
 * typed address. commit then sends the phone, the trimmed address and the trimmed code. Only when
 * binding succeeds is the address stored on the shared user info and the screen closed.
 */
package com.quaretra.app.my.email;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.Toast;

import com.quaretra.app.App;
import com.quaretra.app.R;
import com.quaretra.app.databinding.ActivityBindEmailBinding;
import com.quaretra.app.model.UserInfo;
import com.quaretra.app.net.ApiException;

/** Binds an email address to the account once the code mailed to it is typed back. */
public class BindEmailActivity extends Activity implements BindEmailContract.View {
    ActivityBindEmailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_email);
        binding.setView(this);
    }

    @Override
    public void sendVerifyCode() {
        try {
            // Unlike commit, the address is not trimmed before the code is requested.
            App.get().getApi().sendEmailCode(binding.email.getText().toString());
            Toast.makeText(this, R.string.profile_code_sent, Toast.LENGTH_SHORT).show();
        } catch (ApiException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void commit() {
        UserInfo user = App.get().getUserInfo();
        String email = binding.email.getText().toString().trim();
        try {
            App.get().getApi().bindEmail(user.getPhone(), email, binding.verifyCode.getText().toString().trim());
        } catch (ApiException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Updating the in-memory user only after the API accepts keeps it in step with the server
        // when binding fails.
        user.setEmail(email);
        Toast.makeText(this, R.string.profile_email_bound, Toast.LENGTH_SHORT).show();
        finish();
    }
}
