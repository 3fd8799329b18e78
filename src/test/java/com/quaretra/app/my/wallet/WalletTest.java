/*
 * Robolectric tests for the wallet and the screens it opens. Before each test a fresh account is
 * registered. Balances and records are created through the static Backend.credit and creditAt, and
 * the wallet is opened from the main menu. The tests cover totals over the selected date range,
 * refresh, the record list, copying, date-range picking, adding a bank card, and scanning a QR
 * code from a photo whose bytes are served to a shadow content resolver.
 */
package com.quaretra.app.my.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quaretra.app.App;
import com.quaretra.app.MainActivity;
import com.quaretra.app.R;
import com.quaretra.app.my.recommend.RecommendActivity;
import com.quaretra.app.my.wallet.bankcard.AddBankCardActivity;
import com.quaretra.app.my.wallet.scan.QrCode;
import com.quaretra.app.my.wallet.scan.ScanningActivity;
import com.quaretra.app.net.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {
    /**
     * The helpers are static with package access, so the same phone and navigation helpers can be
     * used from outside this class's instances.
     */
    static final String PHONE = "13800000000";

    @Before
    public void signIn() {
        App app = App.get();
        app.setUserInfo(app.getApi().register(PHONE, "pwd", "trade", ""));
    }

    /** MainActivity → options menu → My wallet. */
    static MyWalletActivity openWallet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.menu_wallet);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The recorded menu intent builds the wallet, so the wallet receives whatever extras
        // MainActivity put in it.
        return Robolectric.buildActivity(MyWalletActivity.class, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The wallet's row of buttons: 0 scan, 1 add bank card, 2 recommend. */
    static View button(MyWalletActivity wallet, int index) {
        ViewGroup content = (ViewGroup) wallet.binding.tvSurplusAmount.getParent();
        // Child 2 of the balance's parent is the row of buttons; the index selects a button within
        // it.
        return ((ViewGroup) content.getChildAt(2)).getChildAt(index);
    }

    /** The button beside the date range. */
    static View pickRange(MyWalletActivity wallet) {
        return ((ViewGroup) wallet.binding.tvDateRange.getParent()).getChildAt(1);
    }

    static String clip() {
        ClipboardManager clipboard = (ClipboardManager) App.get().getSystemService(Context.CLIPBOARD_SERVICE);
        // This fails with a NullPointerException if nothing was copied yet, since there would be
        // no primary clip.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void walletShowsAddressBalanceAndMovesOfTheRangeAndRefreshes() throws Exception {
        // A credit of 50 and a debit of 20 give a balance of 30.00. Income sums the positive
        // amounts, and Transfer shows the debits as a positive 20.00.
        Backend.credit(PHONE, "Exchange", 50);
        Backend.credit(PHONE, "Sell order", -20);
        MyWalletActivity wallet = openWallet();

        String address = App.get().getApi().getWallet(PHONE).address;
        assertEquals(address, text(wallet, R.id.tv_address));
        assertEquals("30.00 LCL", text(wallet, R.id.tv_surplus_amount));
        // The range label is built from the wallet's from and to fields, joined by " to ".
        assertEquals(wallet.from + " to " + wallet.to, text(wallet, R.id.tv_date_range));
        assertEquals("Income 50.00", wallet.binding.tvIncome.getText().toString());
        assertEquals("Transfer 20.00", wallet.binding.tvTransfer.getText().toString());

        // pull to refresh
        Backend.credit(PHONE, "Exchange", 5);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(wallet.binding.swipeRefreshLayout)).onRefresh();
        assertEquals("35.00 LCL", text(wallet, R.id.tv_surplus_amount));
        assertEquals("Income 55.00", wallet.binding.tvIncome.getText().toString());

        // 1: the records of the range in a list
        wallet.binding.tvTransfer.performClick();
        AlertDialog records = ShadowAlertDialog.getLatestAlertDialog();
        // The range holds three records: 50, -20 and 5. Each list item's text ends with the
        // description, two spaces and the signed amount.
        assertEquals(3, records.getListView().getAdapter().getCount());
        assertTrue(records.getListView().getAdapter().getItem(1).toString().endsWith("Sell order  -20.00"));

        // 4: copies the address
        ((ViewGroup) wallet.binding.tvAddress.getParent()).getChildAt(1).performClick();
        assertEquals(address, clip());
        assertEquals("Address copied", ShadowToast.getTextOfLatestToast());

        // 2 and 3 open add bank card and recommend
        button(wallet, 1).performClick();
        assertEquals(AddBankCardActivity.class.getName(),
                shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        button(wallet, 2).performClick();
        assertEquals(RecommendActivity.class.getName(),
                shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    private static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, as in DatePickerDialog, so month 2 is March. After the positive
        // button is pressed, idle lets the wallet show its next picker.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void datePickersChooseTheRangeAndAReversedRangeIsRefused() {
        // Two credits are dated in March and April 2020, and one is dated now. Only the one dated
        // now falls in the default range, so Income starts at 100.00.
        Backend.creditAt(PHONE, new GregorianCalendar(2020, 2, 5, 12, 0).getTimeInMillis(), "Exchange", 7);
        Backend.creditAt(PHONE, new GregorianCalendar(2020, 3, 1, 12, 0).getTimeInMillis(), "Sell order", -3);
        Backend.credit(PHONE, "Exchange", 100);
        MyWalletActivity wallet = openWallet();
        assertEquals("Income 100.00", wallet.binding.tvIncome.getText().toString());

        pickRange(wallet).performClick();
        // The first pick sets the start and the second sets the end. Within 1 to 31 March, only
        // the 7 counts; the -3 on 1 April is outside, so Transfer is 0.00.
        pickDate(2020, 2, 1);
        pickDate(2020, 2, 31);
        assertEquals("2020-03-01 to 2020-03-31", text(wallet, R.id.tv_date_range));
        assertEquals("Income 7.00", wallet.binding.tvIncome.getText().toString());
        assertEquals("Transfer 0.00", wallet.binding.tvTransfer.getText().toString());

        pickRange(wallet).performClick();
        // A start of 2 April with an end of 1 April is refused with a toast. The label and from
        // keep their March values.
        pickDate(2020, 3, 2);
        pickDate(2020, 3, 1);
        assertEquals("The start date is after the end date", ShadowToast.getTextOfLatestToast());
        assertEquals("2020-03-01 to 2020-03-31", text(wallet, R.id.tv_date_range));
        assertEquals("2020-03-01", wallet.from);
    }

    @Test
    public void addBankCardSavesAReceivingAccountAndChecksItsFields() {
        MyWalletActivity wallet = openWallet();
        button(wallet, 1).performClick();
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        EditText holder = add.findViewById(R.id.et_card_user_name);
        EditText number = add.findViewById(R.id.et_card_number);

        View save = add.findViewById(R.id.btn_exchange);

        // 6: a tap on a row hides the keyboard
        InputMethodManager keyboard = add.getSystemService(InputMethodManager.class);
        keyboard.showSoftInput(holder, 0);
        ((View) holder.getParent()).performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        // With both fields empty, the first toast appears. An 8-digit number fails the
        // 12-to-19-digit rule, and in that case nothing is saved and the screen stays open.
        save.performClick();
        assertEquals("Enter the card holder and the card number", ShadowToast.getTextOfLatestToast());
        holder.setText("Li Lei");
        number.setText("62220212");
        save.performClick();
        assertEquals("Give the card holder and a card number of 12 to 19 digits",
                ShadowToast.getTextOfLatestToast());
        assertTrue(App.get().getApi().getBankCards(PHONE).isEmpty());
        assertFalse(add.isFinishing());

        number.setText("6222021234567890");
        save.performClick();
        // The 16-digit number is accepted. The stored card's toString is the holder and the number
        // separated by a space, and the screen finishes.
        assertEquals("Li Lei 6222021234567890", App.get().getApi().getBankCards(PHONE).get(0).toString());
        assertTrue(add.isFinishing());
    }

    private static Uri photo(Bitmap bitmap, ScanningActivity scanning) {
        // The bitmap is encoded as PNG at full quality. Its bytes are registered with the shadow
        // content resolver under a media Uri, so the activity can open the Uri as a stream.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The byte count is used as the Uri's last segment, so images whose PNG sizes differ get
        // different Uris.
        Uri uri = Uri.parse("content://media/external/images/media/" + png.size());
        shadowOf(scanning.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    @Test
    public void scanningReadsTheQrCodeOfAPhotoBackToTheWallet() {
        MyWalletActivity wallet = openWallet();
        button(wallet, 0).performClick();
        Intent scanIntent = shadowOf(wallet).getNextStartedActivityForResult().intent;
        ScanningActivity scanning = Robolectric.buildActivity(ScanningActivity.class, scanIntent).setup().get();

        // a photo without a code
        scanning.findViewById(R.id.btn_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(scanning).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A plain white 300x300 bitmap contains no code. It produces a toast, and scanning stays
        // open.
        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        shadowOf(scanning).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo(blank, scanning)));
        assertEquals("No QR code in this photo", ShadowToast.getTextOfLatestToast());
        assertFalse(scanning.isFinishing());

        // a photo of a code
        scanning.findViewById(R.id.btn_photo).performClick();
        pick = shadowOf(scanning).getNextStartedActivityForResult();
        // A 300-pixel QR bitmap of the text. Decoding the photo finishes scanning with RESULT_OK.
        Uri code = photo(QrCode.encode("LCL-address-42", 300), scanning);
        shadowOf(scanning).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(code));
        assertTrue(scanning.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanning).getResultCode());

        // The scan result is passed to the wallet, which copies the text to the clipboard and
        // shows it in a toast.
        shadowOf(wallet).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scanning).getResultIntent());
        assertEquals("Scanned and copied: LCL-address-42", ShadowToast.getTextOfLatestToast());
        assertEquals("LCL-address-42", clip());
    }
}
