package com.quaretra.app.net.response;

/** One of an account's bank cards: a receiving account for its sell orders. */
public class BankCard {
    public final String holder;
    public final String number;

    public BankCard(String holder, String number) {
        this.holder = holder;
        this.number = number;
    }

    @Override
    public String toString() {
        // Holder, one space, then number: "A B" and "1234" give "A B 1234".
        return holder + " " + number;
    }
}
