package com.quaretra.app.net;

import com.quaretra.app.App;
import com.quaretra.app.net.response.WalletRecord;

/** Test side: the wallet moves that the trade and exchange areas make on the backend stand-in. */
public class WalletMoves {

    static LocalApi.Account account(String phone) {
        return ((LocalApi) App.get().getApi()).account(phone);
    }

    public static void credit(String phone, String what, double amount) {
        account(phone).credit(what, amount);
    }

    /** A move made at time (millis), as one of an earlier day. */
    public static void creditAt(String phone, long time, String what, double amount) {
        account(phone).balance += amount;
        account(phone).records.add(new WalletRecord(time, what, amount));
    }

    public static void addRecommendProfit(String phone, double amount) {
        account(phone).recommendProfit += amount;
    }
}
