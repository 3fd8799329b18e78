/*
 * Edits the nickname. The layout is bound to the shared user info. Each text change enables commit
 * only for a trimmed, non-empty nickname that differs from the current one. Commit writes the
 * trimmed text into the user info, saves it through the API and closes.
 */
package com.quaretra.app.my.nickname;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.widget.Toast;

import com.quaretra.app.App;
import com.quaretra.app.R;
import com.quaretra.app.databinding.ActivityEditNicknameBinding;
import com.quaretra.app.model.UserInfo;

/** Edits the signed-in user's nickname. */
public class EditNicknameActivity extends Activity implements EditNicknameContract.View {
    ActivityEditNicknameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_nickname);
        binding.setView(this);
        binding.setUserInfo(App.get().getUserInfo());
    }

    @Override
    public void onTextChanged(Editable text) {
        String nickname = text.toString().trim();
        // E.g. with current nickname "abc", typing " abc " trims to "abc" and keeps the button
        // disabled.
        binding.commit.setEnabled(!nickname.isEmpty()
                && !nickname.equals(App.get().getUserInfo().getNickname()));
    }

    @Override
    public void commit() {
        UserInfo user = App.get().getUserInfo();
        user.setNickname(binding.nickname.getText().toString().trim());
        App.get().getApi().saveUser(user);
        Toast.makeText(this, R.string.profile_nickname_saved, Toast.LENGTH_SHORT).show();
        finish();
    }
}
