/*
 * Builds ShopDetailActivity from an intent carrying a product's title, price, image URI and HTML
 * body, with a registered user signed in first, and checks each extra reaches its view and the
 * screen title.
 */
package com.quaretra.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaretra.app.App;
import com.quaretra.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailTest {

    @Test
    public void showsTheProductItsIntentCarries() {
        App app = App.get();
        app.setUserInfo(app.getApi().register("13800000000", "pwd", "trade", ""));
        Intent intent = new Intent(app, ShopDetailActivity.class)
                .putExtra(ShopDetailActivity.EXTRA_TITLE, "Sport bracelet")
                .putExtra(ShopDetailActivity.EXTRA_PRICE, 88.5)
                .putExtra(ShopDetailActivity.EXTRA_IMAGE, "android.resource://com.quaretra.app/" + R.drawable.ic_bracelet_orange)
                .putExtra(ShopDetailActivity.EXTRA_CONTENT, "<p>Counts <b>steps</b></p>");
        ShopDetailActivity shop = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();

        assertEquals("Sport bracelet", ((TextView) shop.findViewById(R.id.tv_title)).getText().toString());
        // The price is shown with two decimals and " LCL": 88.5 gives "88.50 LCL".
        assertEquals("88.50 LCL", ((TextView) shop.findViewById(R.id.tv_price)).getText().toString());
        assertNotNull(((ImageView) shop.findViewById(R.id.iv_image)).getDrawable());
        // The HTML reaches the WebView unchanged through loadDataWithBaseURL.
        assertEquals("<p>Counts <b>steps</b></p>", shadowOf(shop.binding.wbContent).getLastLoadDataWithBaseURL().data);
        assertEquals("Product", shop.getTitle().toString());
    }
}
