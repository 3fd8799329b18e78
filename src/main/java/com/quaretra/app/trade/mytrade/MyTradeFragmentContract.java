package com.quaretra.app.trade.mytrade;

/** My trades: the account's orders. Its rows open what they show themselves. */
public interface MyTradeFragmentContract {
    /**
     * Empty: the rows open the order screens themselves and call nothing back.
     */
    interface View {
    }
}
