package com.quaretra.app.exchange.fragment;

/** The exchange page: today's mining of each device and the exchange of their energy. */
public interface ExchangeContract {

    /**
     * Implemented by the fragment, which hands itself to its bindings as their view.
     */
    interface View {
        /** The energy of today's mining of all devices. */
        String getEnergyDesc();

        /** How many devices the account has. */
        String getDeviceCountDesc();

        /** Exchanges the energy of every device that can exchange and shows the result. */
        void exchangeAll();
    }
}
