package com.quaretra.app.net;

import com.quaretra.app.App;
import com.quaretra.app.model.UserInfo;

/** Reads what the backend stand-in holds of an account, for the sign-up tests. */
public final class SignUpAccounts {
    private SignUpAccounts() {
    }

    private static LocalApi.Account account(String phone) {
        return ((LocalApi) App.get().getApi()).account(phone);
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
}
