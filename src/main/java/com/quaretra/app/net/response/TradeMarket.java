package com.quaretra.app.net.response;

import java.util.List;

/** The market of LCL: the average price of done orders and the prices of recent sell orders. */
public class TradeMarket {
    /**
     * Counts done orders only, while prices lists sell orders, so the two can differ.
     */
    public final double averagePrice;
    /** Oldest first. */
    public final List<Double> prices;

    public TradeMarket(double averagePrice, List<Double> prices) {
        this.averagePrice = averagePrice;
        this.prices = prices;
    }
}
