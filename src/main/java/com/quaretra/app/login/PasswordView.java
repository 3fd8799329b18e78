package com.quaretra.app.login;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/** A field where a password is typed: its text is hidden as it is typed. */
public class PasswordView extends EditText {

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after the layout's attributes are applied, so every PasswordView hides its text
        // whatever inputType the layout gives.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
