package com.quaretra.app.my.email;

/** The bind email screen. */
public interface BindEmailContract {
    /**
     * sendVerifyCode mails the code; commit binds the email with it.
     */
    interface View {
        void sendVerifyCode();

        void commit();
    }
}
