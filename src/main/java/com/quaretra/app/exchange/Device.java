package com.quaretra.app.exchange;

import java.util.Locale;

/** One device's line in the result of an exchange: the energy it gave and the LCL it got. */
public class Device {
    private final String nickname;
    private final int energy;
    private final double lcl;

    public Device(String nickname, int energy, double lcl) {
        this.nickname = nickname;
        this.energy = energy;
        this.lcl = lcl;
    }

    public String getNickname() {
        return nickname;
    }

    public int getEnergy() {
        return energy;
    }

    /**
     * Two decimals with a dot whatever the device's language, since the format is Locale.US: 3.456
     * gives "3.46".
     */
    public String getLcl() {
        return String.format(Locale.US, "%.2f", lcl);
    }
}
