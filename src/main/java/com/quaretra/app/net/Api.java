package com.quaretra.app.net;

import com.quaretra.app.bracelet.own.Device;
import com.quaretra.app.model.UserInfo;
import com.quaretra.app.net.response.BankCard;
import com.quaretra.app.net.response.TradeOrder;
import com.quaretra.app.net.response.SportRecord;
import com.quaretra.app.net.response.TradeMarket;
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

    /**
     * Posts a sell order of amount LCL at price, freezing amount of the balance; cardNumber names
     * one of the account's bank cards, where buyers pay.
     */
    TradeOrder sell(String phone, double price, double amount, double minAmount, int hours,
            String contactPhone, String cardNumber);

    /** The account's sell orders and buyer orders, newest first. */
    List<TradeOrder> getOrders(String phone);

    TradeOrder getOrder(String number);

    /** The buyer orders taken from sell order number. */
    List<TradeOrder> getChildOrders(String number);

    /** Buys what is left of another account's open sell order: a paid buyer order for it. */
    TradeOrder buy(String phone, String number);

    /**
     * The seller confirms receipt of a paid buyer order (number, or a sell order holding one): it
     * is done and its amount moves from the seller's frozen part to the buyer's balance.
     */
    void confirmReceipt(String phone, String number);

    /** The seller cancels an open sell order; what is left of it is unfrozen. */
    void cancelOrder(String phone, String number);

    TradeMarket getTradeMarket();

    // sport

    // bracelets

    // exchange

}
