package com.quaretra.app.my.activity;

/** Edit device name: a new name for one of the account's devices. */
public interface EditDeviceNameContract {

    /**
     * Implemented by EditDeviceNameActivity, which saves on any code it receives.
     */
    interface View {
        /** Code 0: the save button. */
        void onViewClick(int code);
    }
}
