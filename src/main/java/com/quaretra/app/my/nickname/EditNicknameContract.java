/*
 * Callbacks the edit nickname screen implements: reacting to text changes, and committing.
 */
package com.quaretra.app.my.nickname;

import android.text.Editable;

/** The edit nickname screen. */
public interface EditNicknameContract {
    interface View {
        void onTextChanged(Editable text);

        void commit();
    }
}
