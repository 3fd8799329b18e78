package com.quaretra.app.trade.order;

/** One order: reloading it, moving it on (buy, confirm receipt) and cancelling it. */
public interface OrderDetailContract {
    interface View {
        /**
         * mark buys an open order of another account and confirms receipt otherwise.
         */
        void reload();

        void mark();

        void cancelDeal();
    }
}
