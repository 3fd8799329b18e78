package com.quaretra.app.my.about;

/** The about screen. */
public interface AboutContract {
    /**
     * Implemented by AboutActivity, which acts only on code 0.
     */
    interface View {
        void onViewClick(int code);
    }
}
