package com.quaretra.app.my.wallet.bankcard;

/** Adds a bank card (a receiving account) to the signed-in account. */
public interface AddBankCardContract {

    /**
     * Codes other than 0 and 6 are ignored by the activity.
     */
    interface View {
        /** 0 saves the card, 6 hides the soft keyboard. */
        void onViewClick(int code);
    }
}
