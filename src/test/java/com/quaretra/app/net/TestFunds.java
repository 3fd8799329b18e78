package com.quaretra.app.net;

import com.quaretra.app.App;
import com.quaretra.app.net.response.WalletRecord;

import java.util.ArrayList;
import java.util.List;

/** Tests only: gives an account LCL through the backend's own wallet move, and reads the moves. */
public class TestFunds {
    public static List<Double> moves(String phone) {
        List<Double> moves = new ArrayList<>();
        for (WalletRecord record : ((LocalApi) App.get().getApi()).account(phone).records) {
            moves.add(record.amount);
        }
        return moves;
    }

    public static void credit(String phone, double amount) {
        ((LocalApi) App.get().getApi()).account(phone).credit("test", amount);
    }
}
