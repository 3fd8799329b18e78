package com.quaretra.app.net.response;

/**
 * An account's wallet: its address, its LCL balance and, apart from it, the LCL frozen by sell
 * orders (an order's amount leaves the balance when it is placed, until it is sold or cancelled).
 */
public class Wallet {
    public final String address;
    /**
     * Excludes frozen. A balance of 100 and a frozen part of 20 make 120 in all.
     */
    public final double balance;
    public final double frozen;

    public Wallet(String address, double balance, double frozen) {
        this.address = address;
        this.balance = balance;
        this.frozen = frozen;
    }
}
