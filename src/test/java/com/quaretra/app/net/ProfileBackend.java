package com.quaretra.app.net;

import com.quaretra.app.App;
import com.quaretra.app.model.UserInfo;

import java.util.List;

/** What the in-memory server holds of an account, for the profile tests. */
public class ProfileBackend {
    private static LocalApi.Account account(String phone) {
        return ((LocalApi) App.get().getApi()).account(phone);
    }

    public static UserInfo user(String phone) {
        return account(phone).user;
    }

    public static List<String> idPhotos(String phone) {
        return account(phone).idPhotos;
    }

    public static String sentEmailCode(String email) {
        return ((LocalApi) App.get().getApi()).sentEmailCodes.get(email);
    }
}
