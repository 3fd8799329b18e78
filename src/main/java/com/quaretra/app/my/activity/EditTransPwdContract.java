package com.quaretra.app.my.activity;

/** The edit trade password screen. */
public interface EditTransPwdContract {
    /**
     * Implemented by EditTransPwdActivity: code 0 saves, code 6 hides the keyboard.
     */
    interface View {
        void onViewClick(int code);
    }
}
