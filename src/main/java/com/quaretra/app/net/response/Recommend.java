package com.quaretra.app.net.response;

/** An account's recommend code and the LCL that recommending has earned it. */
public class Recommend {
    /**
     * The code a new account gives at sign-up to name this one as its recommender.
     */
    public final String code;
    public final double profit;

    public Recommend(String code, double profit) {
        this.code = code;
        this.profit = profit;
    }
}
