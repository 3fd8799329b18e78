package com.quaretra.app.register.gender;

/** The gender step of sign-up, also opened alone from personal settings. */
public interface GenderContract {

    /**
     * commit stores the checked gender. The fragment refuses it when none is checked.
     */
    interface View {
        void commit();
    }
}
