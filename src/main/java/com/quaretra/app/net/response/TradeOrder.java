package com.quaretra.app.net.response;

import java.util.Locale;

/**
 * A sell order, or a buyer order taken from one (parent names the sell order). Accounts are named
 * by their phone; state is open, paid, done or cancelled. traded is the amount taken by its buyer
 * orders, done the amount whose receipt the seller confirmed.
 */
public class TradeOrder {
    /**
     * State strings as the server sends them. Compare them with equals, not ==.
     */
    public static final String OPEN = "open";
    public static final String PAID = "paid";
    public static final String DONE = "done";
    public static final String CANCELLED = "cancelled";

    public String number;
    /** The sell order's number for a buyer order, null for a sell order. */
    public String parent;
    public String seller;
    public String sellerName;
    /** The buyer's phone, null for a sell order. */
    public String buyer;
    public String buyerName;
    public double price;
    public double amount;
    public double minAmount;
    public int hours;
    /** The seller's contact phone. */
    public String phone;
    public BankCard card;
    public String state;
    public long createTime;
    public double traded;
    public double done;

    public TradeOrder() {
    }

    /**
     * A field-by-field copy. card is shared rather than copied, and BankCard's fields are final.
     */
    public TradeOrder(TradeOrder other) {
        number = other.number;
        parent = other.parent;
        seller = other.seller;
        sellerName = other.sellerName;
        buyer = other.buyer;
        buyerName = other.buyerName;
        price = other.price;
        amount = other.amount;
        minAmount = other.minAmount;
        hours = other.hours;
        phone = other.phone;
        card = other.card;
        state = other.state;
        createTime = other.createTime;
        traded = other.traded;
        done = other.done;
    }

    /**
     * A buyer order always names its sell order, so a null parent means a sell order.
     */
    public boolean isSell() {
        return parent == null;
    }

    /**
     * Price times amount: a price of 2.5 and an amount of 10 give 25.0.
     */
    public double getTotal() {
        return price * amount;
    }

    /** An amount or a price as the screens show it. */
    public static String format(double value) {
        // Locale.US keeps a dot as the decimal separator on every device: 1234.5 gives "1234.50".
        return String.format(Locale.US, "%.2f", value);
    }
}
