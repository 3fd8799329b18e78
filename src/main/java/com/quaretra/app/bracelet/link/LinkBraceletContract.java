package com.quaretra.app.bracelet.link;

import com.quaretra.app.model.BleDevices;
import com.quaretra.app.model.SportInfo;

/** The list of bracelets: the bound ones, those a search found, and a footer to search again. */
public interface LinkBraceletContract {

    /**
     * Implemented by BindBraceletActivity. The adapter gives it to every row and calls the three
     * text methods for found rows.
     */
    interface View {
        String getStepText(SportInfo info);

        String getRidingText(SportInfo info);

        String getCalorieText(SportInfo info);

        /** Shows the readings of the bracelet. */
        void onTapBleDevice(BleDevices device);

        /** Binds the bracelet to the account, connects it and makes it the sport device. */
        void connectDevice(BleDevices device);

        /** Searches for bracelets again. */
        void addBracelet();
    }
}
