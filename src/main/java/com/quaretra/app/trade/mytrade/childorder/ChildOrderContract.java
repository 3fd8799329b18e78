package com.quaretra.app.trade.mytrade.childorder;

/** The buyer orders of one sell order. */
public interface ChildOrderContract {
    /**
     * Empty: set on the header binding, which calls nothing here.
     */
    interface View {
    }
}
