/*
 * Robolectric tests for the exchange tab of the main screen, run against the app's API object. The
 * open helper registers a user, binds a bracelet, stores a phone walk for today, selects tab index
 * 3 and finds the ExchangeFragment among the support fragments. The idle helper then drains the
 * main looper and lays out the list. The other helpers read views by child position, so the tests
 * depend on layout order. Together they check that a walk's energy becomes wallet LCL only once a
 * day and that a recommender receives a share.
 */
package com.quaretra.app.exchange.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.quaretra.app.App;
import com.quaretra.app.BrowserActivity;
import com.quaretra.app.MainActivity;
import com.quaretra.app.R;
import com.quaretra.app.bracelet.own.Device;
import com.quaretra.app.my.wallet.MyWalletActivity;
import com.quaretra.app.net.response.SportRecord;
import com.quaretra.app.ui.ExchangeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ExchangeFragmentTest {
    private static final String PHONE = "13800000000";
    /**
     * Formatted once, when the class loads, as yyyy-MM-dd in the US locale; the exchange dialog is
     * expected to show this same string as its date.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    private MainActivity activity;
    private ExchangeFragment page;

    /**
     * Signs the user in with a bracelet that has no sport, starts the app, walks on the phone
     * (40 energy) and then taps the exchange tab.
     */
    private void open(String recommendCode) {
        App app = App.get();
        // The user info that register returns becomes the signed-in user. Passing an empty
        // recommend code gives the account no recommender, which is why the first exchange test
        // expects the "No recommender" line.
        app.setUserInfo(app.getApi().register(PHONE, "pwd", "trade", recommendCode));
        app.getApi().bindDevice(PHONE, "AA:BB:CC:DD:EE:FF", "Band");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The walk is stored after the activity is set up. The list still shows it because the tab
        // switch and the later idle happen after this point.
        app.getApi().putSportRecord(PHONE, new SportRecord(Device.PHONE_ID, TODAY, 2500, 1.5, 90));
        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // If several ExchangeFragments are found, the loop keeps the last one. If none is found,
        // page stays null and idle fails on page.binding.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExchangeFragment) {
                page = (ExchangeFragment) fragment;
            }
        }
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring and laying out at 720x1280 gives the list its item views as children. Without
        // this step, getChildAt in item() would find nothing to read.
        page.binding.list.measure(0, 0);
        page.binding.list.layout(0, 0, 720, 1280);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private View exchangeButton() {
        // The root's children are ordered as follows: 0 is the device count, 1 is today's energy
        // and 2 is the exchange-all button.
        return ((ViewGroup) page.binding.getRoot()).getChildAt(2);
    }

    /** The texts of an item: nickname, steps, cycle, energy, LCL and the button. */
    private String item(int position) {
        // Child 0 of an item is the nickname, child 1 is a row of four cells and child 2 is the
        // button. Each cell keeps its value at child 1, so a phone walk reads
        // "Phone|2500|1.50|40|0.40|Exchange".
        ViewGroup item = (ViewGroup) page.binding.list.getChildAt(position);
        ViewGroup row = (ViewGroup) item.getChildAt(1);
        StringBuilder texts = new StringBuilder(text(item.getChildAt(0)));
        for (int i = 0; i < 4; i++) {
            texts.append('|').append(text(((ViewGroup) row.getChildAt(i)).getChildAt(1)));
        }
        return texts.append('|').append(text(item.getChildAt(2))).toString();
    }

    @Test
    public void listsTodaysMiningOfEachDevice() {
        open("");
        ViewGroup root = (ViewGroup) page.binding.getRoot();
        assertEquals("Devices: 2", text(root.getChildAt(0)));
        assertEquals("Today's energy: 40", text(root.getChildAt(1)));
        assertEquals(2, page.binding.list.getChildCount());
        // The walk gives 40 energy, and 40 energy shows as 0.40 LCL. The bracelet has no record,
        // so it shows zeros and a "No energy" button with the gray background.
        assertEquals("Phone|2500|1.50|40|0.40|Exchange", item(0));
        assertEquals("Band|0|0.00|0|0.00|No energy", item(1));
        View button = ((ViewGroup) page.binding.list.getChildAt(0)).getChildAt(2);
        assertEquals(R.drawable.bg_rect_rounded_line_solid_transparent,
                shadowOf(button.getBackground()).getCreatedFromResId());
        button = ((ViewGroup) page.binding.list.getChildAt(1)).getChildAt(2);
        assertEquals(R.drawable.bg_rect_rounded_line_solid_transparent_gray,
                shadowOf(button.getBackground()).getCreatedFromResId());
    }

    @Test
    public void exchangeAllCreditsTheWalletOnceADay() {
        open("");
        exchangeButton().performClick();
        idle();

        // The 1e-9 tolerance absorbs floating-point error in the double balance.
        assertEquals(0.40, App.get().getApi().getWallet(PHONE).balance, 1e-9);
        ViewGroup texts = ShadowDialog.getLatestDialog().findViewById(R.id.ll_layout);
        assertEquals("No recommender shares this exchange", text(texts.getChildAt(4)));
        assertEquals("Phone|2500|1.50|40|0.40|Exchanged", item(0));

        // The dialog is dismissed so that the second tap reaches the button. The second tap is on
        // the same day, so it only shows a toast and leaves the balance at 0.40.
        ShadowDialog.getLatestDialog().dismiss();
        exchangeButton().performClick();
        assertEquals("Nothing to exchange today", ShadowToast.getTextOfLatestToast());
        assertEquals(0.40, App.get().getApi().getWallet(PHONE).balance, 1e-9);
    }

    @Test
    public void dialogShowsTheResultAndOpensRulesAndWallet() {
        // Registering the second phone first and passing its recommend code to open() makes it the
        // recommender. It then receives 0.04, which is a tenth of the 0.40 exchange.
        App.get().getApi().register("13900000000", "pwd", "trade", "");
        open(App.get().getApi().getRecommend("13900000000").code);
        exchangeButton().performClick();
        ExchangeDialog dialog = (ExchangeDialog) ShadowDialog.getLatestDialog();
        // The dialog's texts are asserted only after the looper runs the pending work.
        shadowOf(Looper.getMainLooper()).idle();

        // Dialog children by index: 1 is the date, 2 holds the amount at its child 0, 3 is the
        // per-device line, 4 is the recommender line, 5 opens the rules and 6 opens the wallet.
        // Child 0 of the parent closes the dialog.
        ViewGroup texts = dialog.findViewById(R.id.ll_layout);
        assertEquals(TODAY, text(texts.getChildAt(1)));
        assertEquals("0.40", text(((ViewGroup) texts.getChildAt(2)).getChildAt(0)));
        assertEquals("Phone: 40 energy, 0.40 LCL", text(texts.getChildAt(3)));
        assertEquals("Your recommender 13900000000 got 0.04 LCL", text(texts.getChildAt(4)));
        assertEquals(0.04, App.get().getApi().getWallet("13900000000").balance, 1e-9);

        texts.getChildAt(5).performClick();
        // getNextStartedActivity consumes the recorded intent, so the later call after the wallet
        // tap sees only the wallet intent.
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("file:///android_asset/exchange_rules.html",
                rules.getStringExtra(BrowserActivity.EXTRA_URL));
        texts.getChildAt(6).performClick();
        assertEquals(MyWalletActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ((ViewGroup) texts.getParent()).getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
    }
}
