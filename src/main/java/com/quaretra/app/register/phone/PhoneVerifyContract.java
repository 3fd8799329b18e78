package com.quaretra.app.register.phone;

/** The phone step of sign-up: the number and its region. */
public interface PhoneVerifyContract {

    /**
     * pickRegion sets the code. verifyPhoneNumber moves on only with an unregistered number.
     */
    interface View {
        void pickRegion();

        void verifyPhoneNumber();

        void showAppProtocol();
    }
}
