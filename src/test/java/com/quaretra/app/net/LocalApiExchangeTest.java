package com.quaretra.app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quaretra.app.R;
import com.quaretra.app.bracelet.own.Device;
import com.quaretra.app.exchange.Mining;
import com.quaretra.app.exchange.fragment.ExchangeResp;
import com.quaretra.app.net.response.SportRecord;

import org.junit.Test;

import java.util.List;

/** The exchange rule of the backend stand-in. */
public class LocalApiExchangeTest {
    private static final String PHONE = "13800000000";
    private static final String DAY = "2024-05-01";
    private static final String BAND = "AA:BB:CC:DD:EE:FF";

    private final LocalApi api = new LocalApi();

    private void signUp(String phone, String recommendCode) {
        api.register(phone, "pwd", "trade", recommendCode);
        api.account(phone).devices.put(BAND, new Device(BAND, "Band"));
    }

    private void assertNothingToExchange() {
        try {
            api.exchange(PHONE, DAY);
            fail();
        } catch (ApiException e) {
            assertEquals("Nothing to exchange today", e.getMessage());
        }
    }

    @Test
    public void eachDeviceExchangesOnceADay() {
        signUp(PHONE, "");
        api.putSportRecord(PHONE, new SportRecord(Device.PHONE_ID, DAY, 1000, 0, 50));
        ExchangeResp first = api.exchange(PHONE, DAY);
        assertEquals(1, first.getDevices().size());
        assertEquals("0.10", first.getLcl());

        // more sport on the phone waits for another day; the band's first sport of the day counts
        api.putSportRecord(PHONE, new SportRecord(Device.PHONE_ID, DAY, 5000, 0, 200));
        api.putSportRecord(PHONE, new SportRecord(BAND, DAY, 0, 2, 80));
        List<Mining> minings = api.getMining(PHONE, DAY);
        assertEquals(R.string.exchange_status_exchanged, minings.get(0).getStatsusText());
        assertFalse(minings.get(0).canExchange());
        assertTrue(minings.get(1).canExchange());
        ExchangeResp second = api.exchange(PHONE, DAY);
        assertEquals("Band", second.getDevices().get(0).getNickname());
        assertEquals(20, second.getDevices().get(0).getEnergy());
        assertEquals(1, second.getDevices().size());
        assertNothingToExchange();
        assertEquals(0.30, api.getWallet(PHONE).balance, 1e-9);
        assertEquals(2, api.account(PHONE).records.size());

        // another day starts afresh
        api.putSportRecord(PHONE, new SportRecord(Device.PHONE_ID, "2024-05-02", 300, 0, 10));
        assertEquals("0.03", api.exchange(PHONE, "2024-05-02").getLcl());
    }

    @Test
    public void nothingToExchangeLeavesTheWallet() {
        signUp(PHONE, "");
        assertNothingToExchange();
        // under 100 steps gives no energy
        api.putSportRecord(PHONE, new SportRecord(Device.PHONE_ID, DAY, 99, 0, 5));
        assertEquals(R.string.exchange_status_no_energy, api.getMining(PHONE, DAY).get(0).getStatsusText());
        assertNothingToExchange();
        assertEquals(0, api.getWallet(PHONE).balance, 0);
        assertTrue(api.account(PHONE).records.isEmpty());
    }

    @Test
    public void theRecommenderGetsItsShare() {
        signUp("13900000000", "");
        signUp(PHONE, api.account("13900000000").recommendCode);
        api.putSportRecord(PHONE, new SportRecord(Device.PHONE_ID, DAY, 10000, 0, 400));
        ExchangeResp resp = api.exchange(PHONE, DAY);

        assertEquals("13900000000", resp.getRecommender());
        assertEquals("0.10", resp.getRecommendLcl());
        assertEquals(1.0, api.getWallet(PHONE).balance, 1e-9);
        LocalApi.Account recommender = api.account("13900000000");
        assertEquals(0.1, recommender.balance, 1e-9);
        assertEquals(0.1, recommender.recommendProfit, 1e-9);
        assertEquals(0.1, recommender.records.get(0).amount, 1e-9);

        // without a recommender nobody else is paid
        api.putSportRecord("13900000000", new SportRecord(Device.PHONE_ID, DAY, 10000, 0, 400));
        assertNull(api.exchange("13900000000", DAY).getRecommender());
        assertEquals(1.1, recommender.balance, 1e-9);
        assertEquals(1.0, api.getWallet(PHONE).balance, 1e-9);
        assertEquals(0, api.account(PHONE).recommendProfit, 0);
    }
}
