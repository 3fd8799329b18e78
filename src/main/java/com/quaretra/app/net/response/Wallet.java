package com.quaretra.app.net.response;

/** An account's wallet: its address, its LCL balance and the part of it frozen by sell orders. */
public class Wallet {
    public final String address;
    public final double balance;
    public final double frozen;

    public Wallet(String address, double balance, double frozen) {
        this.address = address;
        this.balance = balance;
        this.frozen = frozen;
    }
}
