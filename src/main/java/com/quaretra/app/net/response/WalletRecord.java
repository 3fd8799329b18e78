package com.quaretra.app.net.response;

/** One move of LCL on a wallet: positive came in, negative went out. */
public class WalletRecord {
    public final long time;
    public final String what;
    /**
     * Signed: -5.0 means 5 LCL went out, and 5.0 means 5 came in.
     */
    public final double amount;

    public WalletRecord(long time, String what, double amount) {
        this.time = time;
        this.what = what;
        this.amount = amount;
    }
}
