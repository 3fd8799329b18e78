/*
 * Callbacks for switching between the phone and question checks, and for committing.
 */
package com.quaretra.app.my.verify;

/** The verify identity screen. */
public interface VerifyIdentityContract {
    interface View {
        void switchToProblem();

        void switchToPhone();

        void commit();
    }
}
