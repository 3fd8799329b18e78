package com.quaretra.app.net;

import com.quaretra.app.bracelet.own.Device;
import com.quaretra.app.model.UserInfo;
import com.quaretra.app.net.response.BankCard;
import com.quaretra.app.net.response.SportRecord;
import com.quaretra.app.net.response.Wallet;

import java.util.List;

/**
 * The app's server: every call that its screens make. Accounts are known by their phone number. A
 * call that the server refuses throws an ApiException with the reason.
 */
public interface Api {
    // accounts
    boolean isRegistered(String phone);

    /** Creates the account; recommendCode, when not empty, names the account that recommended it. */
    UserInfo register(String phone, String password, String tradePassword, String recommendCode);

    /** Stores the profile fields of user on its account. */
    void saveUser(UserInfo user);

    void setTradePassword(String phone, String tradePassword);

    boolean checkTradePassword(String phone, String tradePassword);

    // wallet and bank cards
    Wallet getWallet(String phone);

    List<BankCard> getBankCards(String phone);

    void addBankCard(String phone, String holder, String number);

    // devices (the phone first) and their daily sport records
    List<Device> getDevices(String phone);

    /** Stores record as its device's sport of its day, in place of what that day had. */
    void putSportRecord(String phone, SportRecord record);

    /** The device's sport of date (yyyy-MM-dd), or null when it has none. */
    SportRecord getSportRecord(String phone, String deviceId, String date);

    // sign-up

    // profile

    // wallet

    // trade

    // sport

    // bracelets

    /** Binds the bracelet at address to the account under name; a bound one keeps its name. */
    void bindDevice(String phone, String address, String name);

    /** Unties the bracelet deviceId from the account; the phone cannot be untied. */
    void unbindDevice(String phone, String deviceId);

    /** Gives the account's device deviceId the nickname. */
    void renameDevice(String phone, String deviceId, String nickname);

    // exchange

}
