/*
 * One Robolectric test walks from the main menu, through the wallet, to the recommend screen. It
 * checks the code and earnings shown, pull-to-refresh after a referred friend exchanges, copying,
 * the QR dialog and the rules link. The screen's views are reached through its data binding. The
 * refresh is triggered by calling the SwipeRefreshLayout's private listener directly.
 */
package com.quaretra.app.my.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaretra.app.App;
import com.quaretra.app.BrowserActivity;
import com.quaretra.app.MainActivity;
import com.quaretra.app.R;
import com.quaretra.app.bracelet.own.Device;
import com.quaretra.app.my.wallet.MyWalletActivity;
import com.quaretra.app.my.wallet.scan.QrCode;
import com.quaretra.app.net.response.SportRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Native graphics mode gives bitmaps real pixels, which QrCode.decode needs in order to read the
 * dialog's image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecommendTest {

    @Test
    public void myRecommendShowsCodeAndProfitCopiesShowsQrAndOpensTheRules() throws Exception {
        App app = App.get();
        app.setUserInfo(app.getApi().register("13800000000", "pwd", "trade", ""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.menu_wallet);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ViewGroup content = (ViewGroup) wallet.findViewById(R.id.tv_surplus_amount).getParent();
        ((ViewGroup) content.getChildAt(2)).getChildAt(2).performClick();
        RecommendActivity recommend = Robolectric.buildActivity(RecommendActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the tab strip: one title per page, the current one marked
        TextView tab = (TextView) recommend.binding.tabs.getChildAt(0);
        assertEquals(1, recommend.binding.tabs.getChildCount());
        assertEquals("My recommend", tab.getText().toString());
        // The only tab is the current one, so it is drawn in the orange color.
        assertEquals(recommend.getColor(R.color.orange), tab.getCurrentTextColor());

        String code = app.getApi().getRecommend("13800000000").code;
        // The recommend page is taken as the first fragment of the activity.
        MyRecommendFragment page = (MyRecommendFragment) recommend.getSupportFragmentManager().getFragments().get(0);
        assertEquals(code, page.binding.tvCode.getText().toString());
        assertEquals("Earned 0.00 LCL", page.binding.tvRecommendProfit.getText().toString());

        // a friend signs up with the code and exchanges a day's walk (1.00 LCL); pulling down reloads
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // Registering with the code makes the signed-in user the friend's recommender. The
        // friend's 1.00 LCL exchange earns the recommender 0.10, a tenth.
        app.getApi().register("13900000000", "pwd", "trade", code);
        app.getApi().putSportRecord("13900000000", new SportRecord(Device.PHONE_ID, today, 10000, 0, 300));
        app.getApi().exchange("13900000000", today);
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling onRefresh
        // on it reloads the page the way a pull would, without simulating touches, but it depends
        // on that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.binding.swipeRefreshLayout)).onRefresh();
        assertEquals("Earned 0.10 LCL", page.binding.tvRecommendProfit.getText().toString());

        // 0 copies the code
        ViewGroup codeRow = (ViewGroup) page.binding.tvCode.getParent();
        codeRow.getChildAt(1).performClick();
        ClipboardManager clipboard = (ClipboardManager) recommend.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item holds the code as text.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Recommend code copied", ShadowToast.getTextOfLatestToast());

        // 1 shows it as a QR code that reads back as the code
        codeRow.getChildAt(2).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ImageView image = (ImageView) shadowOf(dialog).getView();
        // The QR image is read back from the dialog's ImageView as a BitmapDrawable and decoded;
        // this must give the original code.
        assertEquals(code, QrCode.decode(((BitmapDrawable) image.getDrawable()).getBitmap()));

        // 2 opens the award rules that ship with the app
        page.binding.tvRecommendAwardDesc.performClick();
        Intent rules = shadowOf(recommend).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("file:///android_asset/award_rules.html", rules.getStringExtra(BrowserActivity.EXTRA_URL));
        // read() returns -1 at end of stream, so a positive first byte shows the asset is present
        // and has content.
        assertTrue(app.getAssets().open("award_rules.html").read() > 0);
    }
}
