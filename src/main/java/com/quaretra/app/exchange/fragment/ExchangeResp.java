package com.quaretra.app.exchange.fragment;

import com.quaretra.app.exchange.Device;

import java.util.List;
import java.util.Locale;

/** The result of an exchange: its date, the LCL it gave, each device's line and the recommender's share. */
public class ExchangeResp {
    private final String date;
    private final double lcl;
    private final List<Device> devices;
    private final String recommender;
    private final double recommendLcl;

    public ExchangeResp(String date, double lcl, List<Device> devices, String recommender,
            double recommendLcl) {
        this.date = date;
        this.lcl = lcl;
        this.devices = devices;
        this.recommender = recommender;
        this.recommendLcl = recommendLcl;
    }

    public String getDate() {
        return date;
    }

    /**
     * Two decimals with a dot, Locale.US: 12.3 gives "12.30".
     */
    public String getLcl() {
        return String.format(Locale.US, "%.2f", lcl);
    }

    public List<Device> getDevices() {
        return devices;
    }

    /** The phone of the account's recommender, or null when it has none. */
    public String getRecommender() {
        return recommender;
    }

    /** The LCL that the recommender got of this exchange. */
    public String getRecommendLcl() {
        // Formatted whether or not getRecommender is null; showing it is left to the caller.
        return String.format(Locale.US, "%.2f", recommendLcl);
    }
}
