package com.quaretra.app.register.height;

/** The height step of sign-up, also opened alone from personal settings. */
public interface HeightContract {

    /**
     * previous goes back to the gender step, and commit ends sign-up.
     */
    interface View {
        void commit();

        void previous();
    }
}
