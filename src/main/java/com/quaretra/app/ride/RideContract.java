package com.quaretra.app.ride;

/** The ride screen: records a ride with the phone's location. */
public interface RideContract {

    /**
     * Implemented by the ride screen; start is its only call.
     */
    interface View {
        /** Begins recording the ride. */
        void start();
    }
}
