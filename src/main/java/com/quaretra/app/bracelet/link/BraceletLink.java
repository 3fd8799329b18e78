package com.quaretra.app.bracelet.link;

import com.quaretra.app.App;
import com.quaretra.app.bracelet.Bracelet;
import com.quaretra.app.bracelet.own.Device;
import com.quaretra.app.model.UserInfo;
import com.quaretra.app.net.response.SportRecord;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The bracelets the app is connected to: while one is connected, each report it sends is stored as
 * its sport record of the day, and the last one connected is the source of the sport pages.
 */
public final class BraceletLink implements Bracelet.Listener {
    /**
     * The one listener that every connected bracelet reports to. The private constructor keeps it
     * single.
     */
    private static final BraceletLink sLink = new BraceletLink();

    private BraceletLink() {
    }

    /**
     * Connects the bracelet at address and makes it the source of the sport pages; the readings it
     * holds already are stored at once.
     */
    public static void connect(String address) {
        Bracelet bracelet = Bracelet.get(address);
        bracelet.connect(sLink);
        // A negative battery is taken as no readings yet, so nothing is stored then.
        if (bracelet.getBattery() >= 0) {
            sLink.onReadings(bracelet);
        }
        // The bracelet connected last is the sport source.
        App.get().setSportDeviceId(address);
    }

    /** Disconnects the bracelet at address; when it was the sport source, the phone is again. */
    public static void disconnect(String address) {
        Bracelet.get(address).disconnect(sLink);
        // If another bracelet is the sport source, it stays so.
        if (address.equals(App.get().getSportDeviceId())) {
            App.get().setSportDeviceId(Device.PHONE_ID);
        }
    }

    /** The date (yyyy-MM-dd) offset days from today. */
    public static String date(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        // Calendar rolls over month ends: offset -1 on the first of a month gives the last day of
        // the month before. Locale.US keeps the digits the same in any locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    @Override
    public void onReadings(Bracelet bracelet) {
        UserInfo user = App.get().getUserInfo();
        // Reports that arrive while nobody is signed in are dropped.
        if (user != null) {
            App.get().getApi().putSportRecord(user.getPhone(), new SportRecord(bracelet.getAddress(),
                    date(0), bracelet.getSteps(), bracelet.getRiding(), bracelet.getCalories()));
        }
    }
}
