package com.quaretra.app.exchange;

import com.quaretra.app.R;

import java.util.Locale;

/** One device's mining of a day: its sport, the energy and LCL it gives, and its exchange state. */
public class Mining {
    private final String nickname;
    private final boolean phone;
    private final int steps;
    private final String cycle;
    private final int total_energy;
    private final String total_lcl;
    private final boolean exchanged;

    public Mining(String nickname, boolean phone, int steps, double riding, int energy, double lcl,
            boolean exchanged) {
        this.nickname = nickname;
        this.phone = phone;
        this.steps = steps;
        // Riding and LCL are turned to text once, here, in Locale.US so the separator is always a
        // dot: 2.5 gives "2.50".
        this.cycle = String.format(Locale.US, "%.2f", riding);
        this.total_energy = energy;
        this.total_lcl = String.format(Locale.US, "%.2f", lcl);
        this.exchanged = exchanged;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isPhone() {
        return phone;
    }

    public int getSteps() {
        return steps;
    }

    /** The km ridden. */
    public String getCycle() {
        return cycle;
    }

    public int getTotal_energy() {
        return total_energy;
    }

    public String getTotal_lcl() {
        return total_lcl;
    }

    /** Whether its energy is still to be exchanged: some energy and not yet exchanged today. */
    public boolean canExchange() {
        return total_energy > 0 && !exchanged;
    }

    /** The string id of its status, the text of its button. */
    public int getStatusText() {
        // Exchanged is tested first, so an exchanged device never shows the no-energy status, even
        // with 0 energy.
        if (exchanged) {
            return R.string.exchange_status_exchanged;
        }
        return canExchange() ? R.string.exchange_status_can : R.string.exchange_status_no_energy;
    }
}
