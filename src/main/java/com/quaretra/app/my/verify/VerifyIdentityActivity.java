/*
 * Gates the trade password screen behind one of two checks. switchToPhone and switchToProblem each
 * show one input group and hide the other. commit picks the check by which group is visible:
 * either the typed phone must equal the account's phone, or the answer is checked through the API
 * for the question selected in problemView. On success EditTransPwdActivity opens and this screen
 * finishes.
 */
package com.quaretra.app.my.verify;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.quaretra.app.App;
import com.quaretra.app.R;
import com.quaretra.app.databinding.ActivityVerifyIdentityBinding;
import com.quaretra.app.my.activity.EditTransPwdActivity;
import com.quaretra.app.net.Api;
import com.quaretra.app.net.response.BankCard;

/**
 * Asks for the account's phone number, or the answer to a security question (the ID number of
 * the real-name authentication or a bank card's number), before the trade password is edited.
 */
public class VerifyIdentityActivity extends Activity implements VerifyIdentityContract.View {
    /**
     * Spinner positions of the security questions; any position other than QUESTION_ID_NUMBER is
     * handled as the bank card question.
     */
    static final int QUESTION_ID_NUMBER = 0;
    static final int QUESTION_BANK_CARD = 1;

    ActivityVerifyIdentityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_identity);
        binding.setView(this);
    }

    @Override
    public void switchToProblem() {
        binding.phone.setVisibility(View.GONE);
        binding.questions.setVisibility(View.VISIBLE);
    }

    @Override
    public void switchToPhone() {
        binding.questions.setVisibility(View.GONE);
        binding.phone.setVisibility(View.VISIBLE);
    }

    @Override
    public void commit() {
        String phone = App.get().getUserInfo().getPhone();
        boolean verified;
        if (binding.phone.getVisibility() == View.VISIBLE) {
            EditText typed = findViewById(R.id.profile_verify_phone);
            // Exact match after trimming the typed text; the stored phone is compared as it is.
            verified = phone.equals(typed.getText().toString().trim());
        } else {
            verified = isRightAnswer(phone, binding.answer.getText().toString().trim());
        }
        if (!verified) {
            Toast.makeText(this, R.string.profile_wrong_identity, Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, EditTransPwdActivity.class));
        // Finishing means back from the password screen skips this check.
        finish();
    }

    private boolean isRightAnswer(String phone, String answer) {
        // An empty answer fails without calling the API.
        if (answer.isEmpty()) {
            return false;
        }
        Api api = App.get().getApi();
        if (binding.problemView.getSelectedItemPosition() == QUESTION_ID_NUMBER) {
            return api.checkIdNumber(phone, answer);
        }
        // Passes when any of the account's cards has exactly this number; an account with no cards
        // fails.
        for (BankCard card : api.getBankCards(phone)) {
            if (card.number.equals(answer)) {
                return true;
            }
        }
        return false;
    }
}
