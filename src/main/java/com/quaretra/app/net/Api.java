package com.quaretra.app.net;

import com.quaretra.app.bracelet.own.Device;
import com.quaretra.app.exchange.Mining;
import com.quaretra.app.exchange.fragment.ExchangeResp;
import com.quaretra.app.model.UserInfo;
import com.quaretra.app.net.response.About;
import com.quaretra.app.net.response.BankCard;
import com.quaretra.app.net.response.Recommend;
import com.quaretra.app.net.response.SportRecord;
import com.quaretra.app.net.response.TradeMarket;
import com.quaretra.app.net.response.TradeOrder;
import com.quaretra.app.net.response.Wallet;
import com.quaretra.app.net.response.WalletRecord;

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

    /**
     * Replaces the account's trade password, the one checkTradePassword compares with.
     */
    void setTradePassword(String phone, String tradePassword);

    /**
     * True when tradePassword matches the one stored for phone. A wrong one returns false rather
     * than throwing.
     */
    boolean checkTradePassword(String phone, String tradePassword);

    // wallet and bank cards
    Wallet getWallet(String phone);

    /**
     * The cards a sell order's cardNumber may name. Each card's toString gives holder then number.
     */
    List<BankCard> getBankCards(String phone);

    /**
     * Adds the card to phone's account. A refusal throws ApiException with the reason that the
     * screen shows.
     */
    void addBankCard(String phone, String holder, String number);

    // devices (the phone first) and their daily sport records
    List<Device> getDevices(String phone);

    /** Stores record as its device's sport of its day, in place of what that day had. */
    void putSportRecord(String phone, SportRecord record);

    /** The device's sport of date (yyyy-MM-dd), or null when it has none. */
    SportRecord getSportRecord(String phone, String deviceId, String date);

    // profile
    /** Mails a verify code to email, for bindEmail. */
    void sendEmailCode(String email);

    /** Sets the account's email when code is the one last mailed to it. */
    void bindEmail(String phone, String email, String code);

    /** Stores the account's real name, ID number and the URIs of its three ID photos. */
    void authenticate(String phone, String name, String idNumber, String frontPhoto,
            String backPhoto, String inHandPhoto);

    /** Whether idNumber is the one the account gave in real-name authentication. */
    boolean checkIdNumber(String phone, String idNumber);

    /**
     * Server-side facts of the app. The logo comes as a URI, not as image data.
     */
    About getAbout();

    // wallet

    /** The wallet moves of the days from..to (yyyy-MM-dd, both included), oldest first. */
    List<WalletRecord> getWalletRecords(String phone, String from, String to);

    /** The account's recommend code and what recommending has earned it. */
    Recommend getRecommend(String phone);

    // trade

    /**
     * Posts a sell order of amount LCL at price, freezing amount of the balance; cardNumber names
     * one of the account's bank cards, where buyers pay.
     */
    TradeOrder sell(String phone, double price, double amount, double minAmount, int hours,
            String contactPhone, String cardNumber);

    /** The account's sell orders and buyer orders, newest first. */
    List<TradeOrder> getOrders(String phone);

    /**
     * One order, sell or buyer, by its number. isSell tells which it is.
     */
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

    /**
     * The average price of done orders and the recent sell prices, oldest first, for the market
     * screen.
     */
    TradeMarket getTradeMarket();

    // bracelets

    /** Binds the bracelet at address to the account under name; a bound one keeps its name. */
    void bindDevice(String phone, String address, String name);

    /** Unties the device deviceId (a bracelet or the phone) from the account. */
    void unbindDevice(String phone, String deviceId);

    /** Gives the account's device deviceId the nickname. */
    void renameDevice(String phone, String deviceId, String nickname);

    // exchange

    /** Each device's mining of date (yyyy-MM-dd): its sport, energy and LCL, and whether it can exchange. */
    List<Mining> getMining(String phone, String date);

    /**
     * Turns the energy of date of every device that can exchange into LCL on the balance, and
     * gives the account's recommender its share; with nothing to exchange it throws.
     */
    ExchangeResp exchange(String phone, String date);

}
