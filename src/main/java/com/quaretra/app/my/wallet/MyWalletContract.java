package com.quaretra.app.my.wallet;

/** My wallet: address, balance and the wallet moves of a date range. */
public interface MyWalletContract {

    /**
     * The wallet screen's clicks arrive here as one of these codes.
     */
    interface View {
        /**
         * 0 scan, 1 list the records of the range, 2 add bank card, 3 recommend, 4 copy the
         * address, 5 pick the date range.
         */
        void onViewClick(int code);
    }
}
