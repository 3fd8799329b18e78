package com.quaretra.app.net;

import com.quaretra.app.R;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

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
        /** exchange: the days already exchanged, by device id and date, "id/yyyy-MM-dd". */
        final Set<String> exchanged = new HashSet<>();
        // profile: real-name authentication
        String realName;
        String idNumber;
        final List<String> idPhotos = new ArrayList<>();

        Account(UserInfo user, String recommendCode, String recommender) {
            this.user = user;
            this.recommendCode = recommendCode;
            this.recommender = recommender;
            this.address = "LCL" + Integer.toHexString(user.getPhone().hashCode()) + user.getPhone();
            devices.put(Device.PHONE_ID, new Device(Device.PHONE_ID, "Phone"));
        }

        /**
         * Moves amount onto (or, negative, off) the balance and records it; the balance is kept to
         * millionths, so that a sum of amounts such as 0.01 + 0.06 is the 0.07 that is shown.
         */
        void credit(String what, double amount) {
            balance = Math.round((balance + amount) * 1e6) / 1e6;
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

    // profile

    /** The verify code last "mailed" to each address: the tests read it here. */
    final Map<String, String> sentEmailCodes = new HashMap<>();

    @Override
    public void sendEmailCode(String email) {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiException("Enter a valid email address");
        }
        sentEmailCodes.put(email.trim(), String.format("%06d", new Random().nextInt(1000000)));
    }

    @Override
    public void bindEmail(String phone, String email, String code) {
        String sent = email == null ? null : sentEmailCodes.get(email.trim());
        if (sent == null || !sent.equals(code)) {
            throw new ApiException("Wrong verify code");
        }
        account(phone).user.setEmail(email.trim());
        sentEmailCodes.remove(email.trim());
    }

    @Override
    public void authenticate(String phone, String name, String idNumber, String frontPhoto,
            String backPhoto, String inHandPhoto) {
        if (isEmpty(name) || isEmpty(idNumber) || isEmpty(frontPhoto) || isEmpty(backPhoto)
                || isEmpty(inHandPhoto)) {
            throw new ApiException("Give your name, ID number and the three photos");
        }
        Account account = account(phone);
        account.realName = name.trim();
        account.idNumber = idNumber.trim();
        account.idPhotos.clear();
        account.idPhotos.add(frontPhoto);
        account.idPhotos.add(backPhoto);
        account.idPhotos.add(inHandPhoto);
    }

    @Override
    public boolean checkIdNumber(String phone, String idNumber) {
        String given = account(phone).idNumber;
        return given != null && idNumber != null && given.equalsIgnoreCase(idNumber.trim());
    }

    @Override
    public About getAbout() {
        return new About("android.resource://com.quaretra.app/" + R.drawable.profile_logo);
    }

    // wallet

    @Override
    public List<WalletRecord> getWalletRecords(String phone, String from, String to) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (from.compareTo(to) > 0) {
            throw new ApiException("The start date is after the end date");
        }
        List<WalletRecord> records = new ArrayList<>();
        for (WalletRecord record : account(phone).records) {
            String day = format.format(new Date(record.time));
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                records.add(record);
            }
        }
        return records;
    }

    @Override
    public Recommend getRecommend(String phone) {
        Account account = account(phone);
        return new Recommend(account.recommendCode, account.recommendProfit);
    }

    // trade

    private static final int MARKET_PRICES = 20;

    /** Every order by number, in the order they were made. */
    final Map<String, TradeOrder> orders = new LinkedHashMap<>();

    private TradeOrder newOrder() {
        TradeOrder order = new TradeOrder();
        order.number = String.valueOf(100001 + orders.size());
        order.createTime = System.currentTimeMillis();
        orders.put(order.number, order);
        return order;
    }

    private TradeOrder storedOrder(String number) {
        TradeOrder order = number == null ? null : orders.get(number.trim());
        if (order == null) {
            throw new ApiException("No such order");
        }
        return order;
    }

    /** A copy of order with the names its accounts have now. */
    private TradeOrder answer(TradeOrder order) {
        TradeOrder copy = new TradeOrder(order);
        copy.sellerName = account(order.seller).user.getNickname();
        copy.buyerName = order.buyer == null ? null : account(order.buyer).user.getNickname();
        return copy;
    }

    @Override
    public TradeOrder sell(String phone, double price, double amount, double minAmount, int hours,
            String contactPhone, String cardNumber) {
        Account account = account(phone);
        if (price <= 0 || amount <= 0) {
            throw new ApiException("Give a price and an amount above 0");
        }
        BankCard card = null;
        for (BankCard each : account.bankCards) {
            if (each.number.equals(cardNumber)) {
                card = each;
            }
        }
        if (card == null) {
            throw new ApiException("Choose one of your bank cards");
        }
        if (account.balance < amount) {
            throw new ApiException("Your balance does not cover the amount");
        }
        TradeOrder order = newOrder();
        order.seller = phone;
        order.price = price;
        order.amount = amount;
        order.minAmount = minAmount;
        order.hours = hours;
        order.phone = contactPhone;
        order.card = card;
        order.state = TradeOrder.OPEN;
        account.credit("Sell order " + order.number + " frozen", -amount);
        account.frozen += amount;
        return answer(order);
    }

    @Override
    public List<TradeOrder> getOrders(String phone) {
        account(phone);
        List<TradeOrder> list = new ArrayList<>();
        for (TradeOrder order : orders.values()) {
            if (phone.equals(order.buyer) || order.isSell() && phone.equals(order.seller)) {
                list.add(0, answer(order));
            }
        }
        return list;
    }

    @Override
    public TradeOrder getOrder(String number) {
        return answer(storedOrder(number));
    }

    @Override
    public List<TradeOrder> getChildOrders(String number) {
        storedOrder(number);
        List<TradeOrder> list = new ArrayList<>();
        for (TradeOrder order : orders.values()) {
            if (number.trim().equals(order.parent)) {
                list.add(answer(order));
            }
        }
        return list;
    }

    @Override
    public TradeOrder buy(String phone, String number) {
        account(phone);
        TradeOrder sell = storedOrder(number);
        if (!sell.isSell() || !TradeOrder.OPEN.equals(sell.state)) {
            throw new ApiException("This order is not open for sale");
        }
        if (sell.seller.equals(phone)) {
            throw new ApiException("You cannot buy your own order");
        }
        TradeOrder order = newOrder();
        order.parent = sell.number;
        order.seller = sell.seller;
        order.buyer = phone;
        order.price = sell.price;
        order.amount = sell.amount - sell.traded;
        order.minAmount = sell.minAmount;
        order.hours = sell.hours;
        order.phone = sell.phone;
        order.card = sell.card;
        order.state = TradeOrder.PAID;
        order.traded = order.amount;
        sell.traded = sell.amount;
        sell.state = TradeOrder.PAID;
        return answer(order);
    }

    @Override
    public void confirmReceipt(String phone, String number) {
        TradeOrder order = storedOrder(number);
        if (!order.seller.equals(phone)) {
            throw new ApiException("Only the seller can confirm receipt");
        }
        TradeOrder paid = null;
        for (TradeOrder each : orders.values()) {
            if ((each == order || order.number.equals(each.parent)) && !each.isSell()
                    && TradeOrder.PAID.equals(each.state)) {
                paid = each;
            }
        }
        if (paid == null) {
            throw new ApiException("No paid order to confirm");
        }
        TradeOrder sell = orders.get(paid.parent);
        paid.state = TradeOrder.DONE;
        paid.done = paid.amount;
        sell.done += paid.amount;
        if (sell.done >= sell.amount) {
            sell.state = TradeOrder.DONE;
        }
        account(phone).frozen -= paid.amount;
        account(paid.buyer).credit("Bought in order " + paid.number, paid.amount);
    }

    @Override
    public void cancelOrder(String phone, String number) {
        TradeOrder order = storedOrder(number);
        if (!order.isSell() || !order.seller.equals(phone)) {
            throw new ApiException("Only the seller can cancel this order");
        }
        if (!TradeOrder.OPEN.equals(order.state)) {
            throw new ApiException("Only an open order can be cancelled");
        }
        double left = order.amount - order.traded;
        order.state = TradeOrder.CANCELLED;
        Account account = account(phone);
        account.frozen -= left;
        account.credit("Sell order " + order.number + " cancelled", left);
    }

    @Override
    public TradeMarket getTradeMarket() {
        double sum = 0;
        int done = 0;
        List<Double> prices = new ArrayList<>();
        for (TradeOrder order : orders.values()) {
            if (!order.isSell() && TradeOrder.DONE.equals(order.state)) {
                sum += order.price;
                done++;
            }
            if (order.isSell()) {
                prices.add(order.price);
            }
        }
        return new TradeMarket(done == 0 ? 0 : sum / done,
                prices.subList(Math.max(0, prices.size() - MARKET_PRICES), prices.size()));
    }

    // bracelets

    @Override
    public void bindDevice(String phone, String address, String name) {
        account(phone).devices.putIfAbsent(address, new Device(address, name));
    }

    @Override
    public void unbindDevice(String phone, String deviceId) {
        if (account(phone).devices.remove(deviceId) == null) {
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

    static final double LCL_PER_ENERGY = 0.01;
    static final double RECOMMEND_SHARE = 0.1;

    /**
     * The exchange rule: a device's day of sport gives 1 energy per 100 steps and 10 per km ridden;
     * exchanging turns each energy into LCL_PER_ENERGY LCL on the balance, once per day per device,
     * and pays the account's recommender RECOMMEND_SHARE of that LCL on top.
     */
    static int energy(SportRecord record) {
        return record == null ? 0 : record.steps / 100 + (int) (record.riding * 10);
    }

    @Override
    public List<Mining> getMining(String phone, String date) {
        Account account = account(phone);
        List<Mining> minings = new ArrayList<>();
        for (Device device : account.devices.values()) {
            SportRecord record = account.sport.get(device.getId() + "/" + date);
            boolean exchanged = account.exchanged.contains(device.getId() + "/" + date);
            minings.add(new Mining(device.getNickname(), device.isPhone(),
                    record == null ? 0 : record.steps, record == null ? 0 : record.riding,
                    energy(record), energy(record) * LCL_PER_ENERGY, exchanged));
        }
        return minings;
    }

    @Override
    public ExchangeResp exchange(String phone, String date) {
        Account account = account(phone);
        List<com.quaretra.app.exchange.Device> lines = new ArrayList<>();
        double lcl = 0;
        for (Device device : account.devices.values()) {
            String day = device.getId() + "/" + date;
            int energy = energy(account.sport.get(day));
            if (energy > 0 && account.exchanged.add(day)) {
                lines.add(new com.quaretra.app.exchange.Device(device.getNickname(), energy,
                        energy * LCL_PER_ENERGY));
                lcl += energy * LCL_PER_ENERGY;
            }
        }
        if (lines.isEmpty()) {
            throw new ApiException("Nothing to exchange today");
        }
        account.credit("Exchange of " + date, lcl);
        double share = 0;
        if (account.recommender != null) {
            share = lcl * RECOMMEND_SHARE;
            Account recommender = account(account.recommender);
            recommender.credit("Recommend share of " + phone, share);
            recommender.recommendProfit += share;
        }
        return new ExchangeResp(date, lcl, lines, account.recommender, share);
    }
}
