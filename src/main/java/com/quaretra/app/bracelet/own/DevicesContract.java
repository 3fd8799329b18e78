package com.quaretra.app.bracelet.own;

/** My devices: the phone and the bound bracelets with their last three days of sport. */
public interface DevicesContract {

    /**
     * Implemented by DevicesActivity. The device rows and the footer get it as their view
     * variable.
     */
    interface View {
        /** The steps of device on the day offset from today (0, -1 or -2). */
        String getStepText(Device device, int offset);

        /**
         * Uses the same offsets as getStepText. In DevicesActivity, a day without a record reads
         * as 0.
         */
        String getRidingText(Device device, int offset);

        String getCalorieText(Device device, int offset);

        /** Opens edit device name. */
        void editDeviceName(Device device);

        /** Makes the device the source of the sport pages. */
        void connectDevice(Device device);

        /** Unties the device from the account. */
        void disconnectDevice(Device device);

        /** Opens bind bracelet. */
        void addBracelet();
    }
}
