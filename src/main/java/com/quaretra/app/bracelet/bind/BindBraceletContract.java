package com.quaretra.app.bracelet.bind;

/** Bind bracelet: searches for bracelets over Bluetooth and lists them. */
public interface BindBraceletContract {

    /**
     * Implemented by BindBraceletActivity, which hands itself to its layout.
     */
    interface View {
        /** Leaves the screen. */
        void gotoBack();

        /** Asks Android to turn Bluetooth on. */
        void gotoEnableBt();
    }
}
