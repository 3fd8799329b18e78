package com.quaretra.app.trade.sell;

/** Confirming a sell order: its fields, the receiving bank card and the trade password. */
public interface OrderConfirmContract {
    /**
     * Implemented by the screen that confirms a sell order.
     */
    interface View {
        void updateReceivingAccount();

        void confirm();
    }
}
