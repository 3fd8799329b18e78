package com.quaretra.app.my.wallet.scan;

/** Reads a QR code from a photo and gives its text back to the caller. */
public interface ScanningContract {

    /**
     * The activity ignores the code, so every click picks a photo.
     */
    interface View {
        /** 0 picks a photo. */
        void onViewClick(int code);
    }
}
