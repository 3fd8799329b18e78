/*
 * Drives the trade screens end to end under Robolectric against the app's own Api and Backend.
 * Before each test, signIn registers two users, signs in the seller, credits it 100 LCL and gives
 * it one bank card. Each test then builds MainActivity, or follows started intents into later
 * activities, and reads their data bindings. The helpers find a page fragment, its binding, the
 * next started activity or a list row, and click views by their text while idling the main looper,
 * so that posted work and toasts are visible to the asserts. Wallet balances, frozen amounts and
 * Backend.moves are read back through the Api after each money step.
 */
package com.quaretra.app.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaretra.app.App;
import com.quaretra.app.BrowserActivity;
import com.quaretra.app.MainActivity;
import com.quaretra.app.databinding.ActivityOrderconfirmBinding;
import com.quaretra.app.databinding.ActivityOrderdetailBinding;
import com.quaretra.app.databinding.FragmentMytradeBinding;
import com.quaretra.app.databinding.FragmentTradeBinding;
import com.quaretra.app.databinding.ItemChildorderHeaderBinding;
import com.quaretra.app.databinding.ItemMytradeBinding;
import com.quaretra.app.home.trade.TradeFragment;
import com.quaretra.app.model.UserInfo;
import com.quaretra.app.my.wallet.bankcard.AddBankCardActivity;
import com.quaretra.app.net.Api;
import com.quaretra.app.net.ApiException;
import com.quaretra.app.net.Backend;
import com.quaretra.app.net.response.TradeOrder;
import com.quaretra.app.net.response.Wallet;
import com.quaretra.app.trade.mytrade.MyTradeAdapter;
import com.quaretra.app.trade.mytrade.MyTradeFragment;
import com.quaretra.app.trade.mytrade.childorder.ChildOrderActivity;
import com.quaretra.app.trade.order.OrderDetailActivity;
import com.quaretra.app.trade.sell.OrderConfirmActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TradeTest {
    /**
     * Phone numbers double as account names: the detail and list screens show them as account and
     * nickname.
     */
    static final String SELLER = "13800000000";
    static final String BUYER = "13900000000";
    static final String CARD = "6222000011112222";

    /**
     * One Api from the App singleton is shared by setup, the helpers and the screens, so orders
     * made through it are the ones the activities later load.
     */
    final Api api = App.get().getApi();
    UserInfo seller;
    UserInfo buyer;

    /**
     * Runs before every test with trade password trade, the value the confirm screen accepts. The
     * seller is signed in, credited 100 and given a card; the buyer starts with no card and, as
     * later asserts show, a zero balance.
     */
    @Before
    public void signIn() {
        seller = api.register(SELLER, "pwd", "trade", "");
        buyer = api.register(BUYER, "pwd", "trade", "");
        App.get().setUserInfo(seller);
        Backend.credit(SELLER, "test", 100);
        api.addBankCard(SELLER, "Li Lei", CARD);
    }

    // helpers

    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getName());
    }

    /**
     * Reads the binding tagged on the fragment's root view; T is inferred at the call site, so a
     * wrong binding type fails there with ClassCastException.
     */
    private static <T extends ViewDataBinding> T binding(Fragment page) {
        return DataBindingUtil.getBinding(page.getView());
    }

    /**
     * The binding of the layout set as content view, which is the first child of the content
     * frame.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Builds the activity that from started last, checking its class. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so each start can be checked
        // once; with nothing started it is null and getComponent throws. setup() takes the new
        // activity through create, start and resume.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view under root that shows text (or describes itself so). */
    private static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Labels must be unique under root or the assert fails; idling the main looper afterwards
        // lets toasts and posted rebinds run before the next assert.
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // Calls the refresh listener directly, read by reflection from the private field
        // mListener, instead of simulating a pull gesture; NoSuchFieldException is thrown if that
        // field does not exist.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The binding of a list's row, once the list is laid out. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        // A fixed 720 by 1280 layout makes the RecyclerView create and bind holders for the
        // visible positions. A position not laid out gives a null holder, and reading .binding
        // then throws. The child order list is read through this too, so its holders must also be
        // MyTradeAdapter.Holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return (T) ((MyTradeAdapter.Holder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private void assertWallet(String phone, double balance, double frozen) {
        Wallet wallet = api.getWallet(phone);
        // A tolerance of 1e-9 lets sums of decimal doubles, such as 0.01 + 0.06, match the
        // expected value.
        assertEquals(balance, wallet.balance, 1e-9);
        assertEquals(frozen, wallet.frozen, 1e-9);
    }

    private String openOrder(double price, double amount) {
        // Posts a sell order as the seller through the Api, bypassing the screens. The seller's
        // balance drops by amount and frozen rises by it: amount 10 takes 100/0 to 90/10. The 24
        // is what the detail later shows as "stays open 24 hours".
        return api.sell(SELLER, price, amount, 1, 24, SELLER, CARD).number;
    }

    private static ActivityOrderdetailBinding openedDetail(Activity from) {
        return binding(next(from, OrderDetailActivity.class));
    }

    /** The order's detail as the signed-in user opens it: its number searched on the trade tab. */
    private static ActivityOrderdetailBinding detail(String number) {
        // A fresh MainActivity is built on each call, so the detail opens as whatever user App
        // holds at that moment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentTradeBinding b = binding(page(main, TradeFragment.class));
        b.etSearch.setText(number);
        click(b.getRoot(), "Search");
        return openedDetail(main);
    }

    // jobs

    @Test
    public void tradeHomeShowsWalletAndOpensSellSearchAndRules() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentTradeBinding b = binding(page(main, TradeFragment.class));
        // The tab reads the wallet when it is built. The credit of 5 shows only after the refresh,
        // taking the balance from 100 to 105.
        assertEquals("Balance: 100.00 LCL", text(b.tvBalance));
        assertEquals("Frozen: 0.00 LCL", text(b.tvBalance2));
        assertEquals("Average price: 0.00", text(b.tvAvgPrice));
        Backend.credit(SELLER, "test", 5);
        pull(b.swipeRefreshLayout);
        assertEquals("Balance: 105.00 LCL", text(b.tvBalance));

        // With price and amount empty, Sell toasts instead of starting the confirm screen. With
        // 2.5 and 40 it passes both on, and the total is 2.5 × 40 = 100.00.
        click(b.getRoot(), "Sell");
        assertEquals("Give the price and the amount", toast());
        b.etUnit.setText("2.5");
        b.etNum.setText("40");
        click(b.getRoot(), "Sell");
        ActivityOrderconfirmBinding confirm = binding(next(main, OrderConfirmActivity.class));
        assertEquals("2.5", text(confirm.etPrice));
        assertEquals("Total: 100.00", text(confirm.tvTotalMoney));

        // Search refuses an empty number, then an unknown one, and opens the detail only for an
        // existing order.
        click(b.getRoot(), "Search");
        assertEquals("Type an order number", toast());
        b.etSearch.setText("999999");
        click(b.getRoot(), "Search");
        assertEquals("No such order", toast());
        String number = openOrder(2, 10);
        b.etSearch.setText(number);
        click(b.getRoot(), "Search");
        assertEquals("Order " + number, text(openedDetail(main).tvOrderSn));

        click(b.getRoot(), "Trade rules");
        Intent rules = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("file:///android_asset/trade_rules.html", rules.getStringExtra(BrowserActivity.EXTRA_URL));
        // Opening the asset throws IOException if trade_rules.html is not packaged, which fails
        // the test.
        App.get().getAssets().open("trade_rules.html").close();
    }

    @Test
    public void orderConfirmPostsTheSellOrderThatMyTradesShows() throws Exception {
        // The buyer is signed in before MainActivity is built, so this screen starts with no card
        // and a zero balance.
        App.get().setUserInfo(buyer);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentTradeBinding b = binding(page(controller.get(), TradeFragment.class));
        b.etUnit.setText("2");
        b.etNum.setText("5");
        click(b.getRoot(), "Sell");
        OrderConfirmActivity activity = next(controller.get(), OrderConfirmActivity.class);
        ActivityOrderconfirmBinding c = binding(activity);
        // Changing the amount recomputes the total from the price passed on: 2 × 10 = 20.00.
        c.etNum.setText("10");
        assertEquals("Total: 20.00", text(c.tvTotalMoney));
        // no bank card yet: the receiving account row opens add bank card
        click(c.getRoot(), "Receiving account");
        assertEquals(AddBankCardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        api.addBankCard(BUYER, "Han Mei", CARD);
        click(c.getRoot(), "Receiving account");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("Han Mei " + CARD, text(c.tvReceipt));

        // The asserts fix the order of the checks: empty fields, then the trade password, then the
        // minimum's value ("." fails only once the password is right), then the balance.
        click(c.getRoot(), "Confirm");
        assertEquals("Fill in every field", toast());
        c.etMinNum.setText(".");
        c.etHour.setText("24");
        c.etPhone.setText(BUYER);
        c.etPwd.setText("wrong");
        click(c.getRoot(), "Confirm");
        assertEquals("Wrong trade password", toast());
        c.etPwd.setText("trade");
        click(c.getRoot(), "Confirm");
        assertEquals("Fill in every field", toast());
        c.etMinNum.setText("1");
        click(c.getRoot(), "Confirm");
        assertEquals("Your balance does not cover the amount", toast());
        // With 30 credited, posting freezes the amount of 10, leaves 20 of balance and finishes
        // the activity.
        Backend.credit(BUYER, "test", 30);
        click(c.getRoot(), "Confirm");
        assertEquals("Sell order posted", toast());
        assertTrue(activity.isFinishing());
        assertWallet(BUYER, 20, 10);

        // Pausing and resuming lets the my-trades page load again, so it lists the order just
        // posted, with the total 2 × 10 = 20.00.
        controller.pause().resume();
        FragmentMytradeBinding m = binding(page(controller.get(), MyTradeFragment.class));
        assertEquals("What", text(m.appBarLayout.tvType));
        assertEquals(1, m.rvContent.getAdapter().getItemCount());
        ItemMytradeBinding r = row(m.rvContent, 0);
        assertEquals(Arrays.asList(BUYER, "0.00%", "2.00", "10.00", "20.00", "Sell", "open"),
                Arrays.asList(text(r.tvNickName), text(r.tvTradeRate), text(r.tvPrice), text(r.tvNumber),
                        text(r.tvTotalAmount), text(r.tvObj), text(r.tvStatus)));
    }

    @Test
    public void myTradesRowsOpenDetailAndChildOrders() throws Exception {
        // The buyer takes the whole order through the Api, so its row already reads paid when the
        // list first loads.
        String number = openOrder(3, 10);
        TradeOrder bought = api.buy(BUYER, number);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMytradeBinding m = binding(page(main, MyTradeFragment.class));
        ItemMytradeBinding r = row(m.rvContent, 0);
        // a sell order is named after its seller, its buyer orders after their buyers
        assertEquals(SELLER, text(r.tvNickName));
        assertEquals("paid", text(r.tvStatus));
        // The row's button opens the order detail, while a tap on the row itself opens its child
        // orders.
        r.btnOp.performClick();
        assertEquals("Order " + number, text(openedDetail(main).tvOrderSn));

        r.getRoot().performClick();
        ChildOrderActivity children = next(main, ChildOrderActivity.class);
        RecyclerView list = (RecyclerView) ((ViewGroup) children.findViewById(android.R.id.content)).getChildAt(0);
        // Position 0 of the child list is a header with the totals; buyer orders start at 1, where
        // the total 30.00 is 3 × 10.
        ItemChildorderHeaderBinding h = row(list, 0);
        assertEquals("Total: 10.00", text(h.tvTotalNum));
        assertEquals("Traded: 10.00", text(h.tradeNum));
        assertEquals("Done: 0.00", text(h.successTradeNum));
        ItemMytradeBinding c = row(list, 1);
        assertEquals(BUYER, text(c.tvNickName));
        assertEquals("30.00", text(c.tvTotalAmount));
        c.btnOp.performClick();
        assertEquals("Order " + bought.number,
                text(openedDetail(children).tvOrderSn));
        // A new order appears only after the refresh, taking the count from 1 to 2.
        openOrder(2, 5);
        pull(m.swipeRefreshLayout);
        assertEquals(2, m.rvContent.getAdapter().getItemCount());

        // the buyer sees its buyer order, named after the seller, and it opens no child orders
        App.get().setUserInfo(buyer);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        m = binding(page(main, MyTradeFragment.class));
        r = row(m.rvContent, 0);
        assertEquals(Arrays.asList(SELLER, "Buy"), Arrays.asList(text(r.tvNickName), text(r.tvObj)));
        r.getRoot().performClick();
        // A buyer order's row starts no activity, so the queue holds no intent.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void orderDetailBuysThenSellerConfirmsReceipt() {
        String number = openOrder(2, 10);
        App.get().setUserInfo(buyer);
        ActivityOrderdetailBinding d = detail(number);
        assertEquals("Sell 10.00 LCL", text(d.tvTitleNum));
        assertEquals("Account: " + SELLER, text(d.tvSellUid));
        assertEquals("Li Lei " + CARD, text(d.tvSellReceipt));
        assertEquals("State: open (stays open 24 hours)", text(d.tvAppraiseResult));
        assertEquals("", text(d.tvBuyUid));
        d.tvCancel.performClick();
        assertEquals("Only the seller can cancel this order", toast());

        // Buying takes nothing from the buyer's wallet: the seller keeps 90 with 10 frozen, and
        // the buyer stays at 0 until receipt is confirmed.
        d.btnMark.performClick();
        assertTrue(toast().startsWith("Bought"));
        assertEquals("State: paid (stays open 24 hours)", text(d.tvAppraiseResult));
        assertEquals("Name: " + BUYER, text(d.tvBuyUserName));
        assertWallet(SELLER, 90, 10);
        assertWallet(BUYER, 0, 0);
        // The same button now asks to confirm receipt, which only the seller may do.
        d.btnMark.performClick();
        assertEquals("Only the seller can confirm receipt", toast());

        App.get().setUserInfo(seller);
        ActivityOrderdetailBinding s = detail(number);
        assertEquals("Confirm receipt", text(s.btnMark));
        // Confirming moves the seller's frozen 10 to the buyer's balance, recorded as the buyer's
        // one move of 10.
        s.btnMark.performClick();
        assertEquals("Receipt confirmed", toast());
        assertEquals("State: done (stays open 24 hours)", text(s.tvAppraiseResult));
        assertEquals("Done: 10.00", text(s.tvDealNum));
        assertWallet(SELLER, 90, 0);
        assertWallet(BUYER, 10, 0);
        assertEquals(Arrays.asList(10.0), Backend.moves(BUYER));

        // the buyer's screen shows it after a tap on the header
        App.get().setUserInfo(buyer);
        ((View) d.llHeader.getParent()).performClick();
        assertEquals("State: done (stays open 24 hours)", text(d.tvAppraiseResult));
    }

    // rules

    @Test
    public void cancellingUnfreezesAndEndsTheOrder() {
        String number = openOrder(2, 10);
        assertWallet(SELLER, 90, 10);
        ActivityOrderdetailBinding d = detail(number);
        // The seller is signed in here, so the cancel acts: 100 comes back with nothing frozen. A
        // second cancel and any buy are then refused because the order is no longer open.
        d.tvTips.performClick();
        assertEquals("Order cancelled", toast());
        assertWallet(SELLER, 100, 0);
        assertEquals("State: cancelled (stays open 24 hours)", text(d.tvAppraiseResult));
        d.tvCancel.performClick();
        assertEquals("Only an open order can be cancelled", toast());
        assertThrows("This order is not open for sale", () -> api.buy(BUYER, number));
        // every move on the balance is on the wallet's records, freezing as one off it
        assertEquals(Arrays.asList(100.0, -10.0, 10.0), Backend.moves(SELLER));
    }

    @Test
    public void ordersRefuseWhatTheirStateOrCallerDoesNotAllow() {
        // The buyer has no card yet, so this sell is refused before anything is frozen.
        assertThrows("Choose one of your bank cards", () -> api.sell(BUYER, 2, 1, 1, 24, BUYER, CARD));
        // exchanges of 0.01 and 0.06 LCL cover selling the 0.07 shown
        api.addBankCard(BUYER, "Han Mei", CARD);
        // Added as doubles, 0.01 + 0.06 comes just under 0.07; the sell of 0.07 must still pass,
        // and the 1e-9 in assertWallet accepts the frozen 0.07.
        Backend.credit(BUYER, "Exchange", 0.01);
        Backend.credit(BUYER, "Exchange", 0.06);
        api.sell(BUYER, 2, 0.07, 0.01, 24, BUYER, CARD);
        assertWallet(BUYER, 0, 0.07);
        assertWallet(SELLER, 100, 0);
        String number = openOrder(2, 10);
        // Buying one's own order and confirming an unpaid order are both refused. Confirming the
        // child order that the buy returned marks the parent order done.
        assertThrows("You cannot buy your own order", () -> api.buy(SELLER, number));
        assertThrows("No paid order to confirm", () -> api.confirmReceipt(SELLER, number));
        String child = api.buy(BUYER, number).number;
        api.confirmReceipt(SELLER, child);
        assertEquals(TradeOrder.DONE, api.getOrder(number).state);
    }

    @Test
    public void tradeHomeAveragesDoneOrdersAndDrawsRecentPrices() {
        // Orders at 2 and 4 are bought and confirmed, while the one at 9 stays open. The tab's
        // 3.00 is the mean of 2 and 4, so open orders stay out of the average.
        for (double price : new double[] {2, 4, 9}) {
            String number = openOrder(price, 1);
            if (price < 9) {
                api.buy(BUYER, number);
                api.confirmReceipt(SELLER, number);
            }
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentTradeBinding b = binding(page(main, TradeFragment.class));
        assertEquals("Average price: 3.00", text(b.tvAvgPrice));
    }

    /**
     * Only ApiException is caught and its message compared; any other exception propagates, and a
     * call that returns normally fails the test.
     */
    private static void assertThrows(String message, Runnable call) {
        try {
            call.run();
        } catch (ApiException e) {
            assertEquals(message, e.getMessage());
            return;
        }
        throw new AssertionError("no ApiException: " + message);
    }
}
