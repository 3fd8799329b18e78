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
import android.widget.ImageView;
import android.widget.TextView;

import com.quaretra.app.App;
import com.quaretra.app.BrowserActivity;
import com.quaretra.app.MainActivity;
import com.quaretra.app.R;
import com.quaretra.app.my.wallet.MyWalletActivity;
import com.quaretra.app.my.wallet.scan.QrCode;
import com.quaretra.app.net.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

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
        wallet.findViewById(R.id.wallet_recommend).performClick();
        RecommendActivity recommend = Robolectric.buildActivity(RecommendActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the tab strip: one title per page, the current one marked
        TextView tab = (TextView) recommend.binding.tabs.getChildAt(0);
        assertEquals(1, recommend.binding.tabs.getChildCount());
        assertEquals("My recommend", tab.getText().toString());
        assertTrue(tab.isSelected());

        String code = app.getApi().getRecommend("13800000000").code;
        TextView tvCode = recommend.findViewById(R.id.tv_code);
        TextView tvProfit = recommend.findViewById(R.id.tv_recommend_profit);
        assertEquals(code, tvCode.getText().toString());
        assertEquals("Earned 0.00 LCL", tvProfit.getText().toString());

        // the exchange area credits the recommender; pulling down reloads
        Backend.addRecommendProfit("13800000000", 2.5);
        MyRecommendFragment page = (MyRecommendFragment) recommend.getSupportFragmentManager().getFragments().get(0);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.binding.swipeRefreshLayout)).onRefresh();
        assertEquals("Earned 2.50 LCL", tvProfit.getText().toString());

        // 0 copies the code
        recommend.findViewById(R.id.wallet_copy_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) recommend.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Recommend code copied", ShadowToast.getTextOfLatestToast());

        // 1 shows it as a QR code that reads back as the code
        recommend.findViewById(R.id.wallet_show_qr).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ImageView image = (ImageView) shadowOf(dialog).getView();
        assertEquals(code, QrCode.decode(((BitmapDrawable) image.getDrawable()).getBitmap()));

        // 2 opens the award rules that ship with the app
        page.binding.tvRecommendAwardDesc.performClick();
        Intent rules = shadowOf(recommend).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("file:///android_asset/award_rules.html", rules.getStringExtra(BrowserActivity.EXTRA_URL));
        assertTrue(app.getAssets().open("award_rules.html").read() > 0);
    }
}
