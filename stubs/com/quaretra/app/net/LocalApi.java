package com.quaretra.app.net;

import com.quaretra.app.bracelet.own.Device;
import com.quaretra.app.model.UserInfo;
import com.quaretra.app.net.response.BankCard;
import com.quaretra.app.net.response.SportRecord;
import com.quaretra.app.net.response.Wallet;
import com.quaretra.app.net.response.WalletRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, which cannot be had: it keeps accounts, profiles, bank cards,
 * devices with their daily sport records, sell orders and wallets in memory. It starts empty and
 * computes every answer from what the app sent it. App creates one when the app starts.
 */
public class LocalApi implements Api {

    /** One account and all that the server keeps of it. */
    static class Account {
        final UserInfo user;
        String password;
        String tradePassword;
        /** The code that others give at sign-up to name this account as their recommender. */
        final String recommendCode;
        /** The phone of the account whose code this one gave at sign-up, or null. */
        final String recommender;
        final String address;
        double balance;
        double frozen;
        double recommendProfit;
        final List<BankCard> bankCards = new ArrayList<>();
        final List<WalletRecord> records = new ArrayList<>();
        final Map<String, Device> devices = new LinkedHashMap<>();
        /** Sport records by device id and date, "id/yyyy-MM-dd". */
        final Map<String, SportRecord> sport = new HashMap<>();

        Account(UserInfo user, String recommendCode, String recommender) {
            this.user = user;
            this.recommendCode = recommendCode;
            this.recommender = recommender;
            this.address = "LCL" + Integer.toHexString(user.getPhone().hashCode()) + user.getPhone();
            devices.put(Device.PHONE_ID, new Device(Device.PHONE_ID, "Phone"));
        }

        /** Moves amount onto (or, negative, off) the balance and records it. */
        void credit(String what, double amount) {
            balance += amount;
            records.add(new WalletRecord(System.currentTimeMillis(), what, amount));
        }
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();

    Account account(String phone) {
        Account account = phone == null ? null : accounts.get(phone);
        if (account == null) {
            throw new ApiException("No such account");
        }
        return account;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    // accounts

    @Override
    public boolean isRegistered(String phone) {
        return accounts.containsKey(phone);
    }

    @Override
    public UserInfo register(String phone, String password, String tradePassword, String recommendCode) {
        if (isEmpty(phone) || isEmpty(password) || isEmpty(tradePassword)) {
            throw new ApiException("Phone and passwords are required");
        }
        if (isRegistered(phone)) {
            throw new ApiException("This phone number is already registered");
        }
        String recommender = null;
        if (!isEmpty(recommendCode)) {
            for (Account other : accounts.values()) {
                if (other.recommendCode.equalsIgnoreCase(recommendCode.trim())) {
                    recommender = other.user.getPhone();
                }
            }
            if (recommender == null) {
                throw new ApiException("Unknown recommend code");
            }
        }
        Account account = new Account(new UserInfo(phone), "Q" + (1000 + accounts.size()), recommender);
        account.password = password;
        account.tradePassword = tradePassword;
        accounts.put(phone, account);
        return new UserInfo(account.user);
    }

    @Override
    public void saveUser(UserInfo user) {
        UserInfo stored = account(user.getPhone()).user;
        stored.setNickname(user.getNickname());
        stored.setEmail(user.getEmail());
        stored.setAvatar(user.getAvatar());
        stored.setGender(user.getGender());
        stored.setHeight(user.getHeight());
        stored.setWeight(user.getWeight());
    }

    @Override
    public void setTradePassword(String phone, String tradePassword) {
        if (isEmpty(tradePassword)) {
            throw new ApiException("The trade password is empty");
        }
        account(phone).tradePassword = tradePassword;
    }

    @Override
    public boolean checkTradePassword(String phone, String tradePassword) {
        return tradePassword != null && tradePassword.equals(account(phone).tradePassword);
    }

    // wallet and bank cards

    @Override
    public Wallet getWallet(String phone) {
        Account account = account(phone);
        return new Wallet(account.address, account.balance, account.frozen);
    }

    @Override
    public List<BankCard> getBankCards(String phone) {
        return new ArrayList<>(account(phone).bankCards);
    }

    @Override
    public void addBankCard(String phone, String holder, String number) {
        if (isEmpty(holder) || number == null || !number.matches("\\d{12,19}")) {
            throw new ApiException("Give the card holder and a card number of 12 to 19 digits");
        }
        account(phone).bankCards.add(new BankCard(holder.trim(), number));
    }

    // devices and sport records

    @Override
    public List<Device> getDevices(String phone) {
        List<Device> devices = new ArrayList<>();
        for (Device device : account(phone).devices.values()) {
            devices.add(new Device(device.getId(), device.getNickname()));
        }
        return devices;
    }

    @Override
    public void putSportRecord(String phone, SportRecord record) {
        Account account = account(phone);
        if (!account.devices.containsKey(record.deviceId)) {
            throw new ApiException("No such device");
        }
        account.sport.put(record.deviceId + "/" + record.date, record);
    }

    @Override
    public SportRecord getSportRecord(String phone, String deviceId, String date) {
        return account(phone).sport.get(deviceId + "/" + date);
    }

    // sign-up

    // profile

    // wallet

    // trade

    // sport

    // bracelets

    @Override
    public void bindDevice(String phone, String address, String name) {
        account(phone).devices.putIfAbsent(address, new Device(address, name));
    }

    @Override
    public void unbindDevice(String phone, String deviceId) {
        Account account = account(phone);
        if (Device.PHONE_ID.equals(deviceId)) {
            throw new ApiException("The phone cannot be untied");
        }
        if (account.devices.remove(deviceId) == null) {
            throw new ApiException("No such device");
        }
    }

    @Override
    public void renameDevice(String phone, String deviceId, String nickname) {
        Device device = account(phone).devices.get(deviceId);
        if (device == null) {
            throw new ApiException("No such device");
        }
        device.setNickname(nickname);
    }

    // exchange

}
