package com.quaretra.app.mine.ride;

/** The ride page: the day's riding readings of the sport device. */
public interface RideContract {

    /**
     * Implemented by the fragment, which binds itself as the layout's view.
     */
    interface View {
        /** Opens the ride screen. */
        void ride();
    }
}
