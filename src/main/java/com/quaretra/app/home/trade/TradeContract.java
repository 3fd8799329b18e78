package com.quaretra.app.home.trade;

/** The trade home: balance, market, selling and finding an order. */
public interface TradeContract {
    /**
     * The page's actions; the fragment implements this and binds itself as the view.
     */
    interface View {
        void showTradeRule();

        void sell();

        void search();
    }
}
