package com.quaretra.app.net;

import com.quaretra.app.App;
import com.quaretra.app.model.UserInfo;
import com.quaretra.app.net.response.WalletRecord;

import java.util.ArrayList;
import java.util.List;

/** Tests only: reads what the backend stand-in holds of an account, and moves LCL on it. */
public final class Backend {
    private Backend() {
    }

    private static LocalApi api() {
        // The cast holds only while the app's API is a LocalApi; any other API makes every helper
        // here throw ClassCastException.
        return (LocalApi) App.get().getApi();
    }

    private static LocalApi.Account account(String phone) {
        return api().account(phone);
    }

    public static UserInfo user(String phone) {
        return account(phone).user;
    }

    public static String password(String phone) {
        return account(phone).password;
    }

    public static String tradePassword(String phone) {
        return account(phone).tradePassword;
    }

    public static String recommendCode(String phone) {
        return account(phone).recommendCode;
    }

    public static String recommender(String phone) {
        return account(phone).recommender;
    }

    /**
     * This returns the account's own list, so a change to it is a change to the account.
     */
    public static List<String> idPhotos(String phone) {
        return account(phone).idPhotos;
    }

    public static String sentEmailCode(String email) {
        return api().sentEmailCodes.get(email);
    }

    /** The amounts of the account's wallet moves, oldest first. */
    public static List<Double> moves(String phone) {
        // A new list each call, so the caller cannot change the account's records through it.
        List<Double> moves = new ArrayList<>();
        for (WalletRecord record : account(phone).records) {
            moves.add(record.amount);
        }
        return moves;
    }

    /** Gives (or, negative, takes) LCL through the backend's own wallet move. */
    public static void credit(String phone, String what, double amount) {
        account(phone).credit(what, amount);
    }

    /** A wallet move made at time (millis), as one of an earlier day. */
    public static void creditAt(String phone, long time, String what, double amount) {
        // Balance and record are set by hand so the move carries the given time. Both lines change
        // together, so the move shows in the balance and in moves().
        account(phone).balance += amount;
        account(phone).records.add(new WalletRecord(time, what, amount));
    }
}
