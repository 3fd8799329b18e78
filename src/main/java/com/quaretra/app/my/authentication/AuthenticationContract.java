package com.quaretra.app.my.authentication;

/** The real-name authentication screen. */
public interface AuthenticationContract {
    /**
     * Codes 0 to 2 pick photos, 3 toggles, 4 submits, 6 hides the keyboard.
     */
    interface View {
        void onViewClick(int code);
    }
}
