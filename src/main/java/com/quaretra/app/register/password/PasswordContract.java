package com.quaretra.app.register.password;

/** The password step of sign-up: the login and trade passwords and the recommend code. */
public interface PasswordContract {

    /**
     * commit checks both passwords and registers the account.
     */
    interface View {
        void commit();
    }
}
