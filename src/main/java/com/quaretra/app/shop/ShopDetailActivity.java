/*
 * Reads the four extras of the Intent that launched it once, in onCreate, and binds them into the
 * inflated layout; nothing is fetched elsewhere and nothing changes afterward.
 */
package com.quaretra.app.shop;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quaretra.app.R;
import com.quaretra.app.databinding.ActivityShopDetailBinding;

/**
 * Shop detail: shows the product its Intent carries: title, price (LCL), image (a URI) and an HTML
 * description.
 */
public class ShopDetailActivity extends Activity {
    /**
     * Keys under which a caller puts the product into the Intent; the price must be put as a
     * double, since it is read with getDoubleExtra.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_PRICE = "price";
    public static final String EXTRA_IMAGE = "image";
    public static final String EXTRA_CONTENT = "content";

    ActivityShopDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_detail);
        Intent intent = getIntent();
        binding.tvTitle.setText(intent.getStringExtra(EXTRA_TITLE));
        // A missing price extra shows as 0 through the wallet_price format.
        binding.tvPrice.setText(getString(R.string.wallet_price, intent.getDoubleExtra(EXTRA_PRICE, 0)));
        binding.ivImage.setImageURI(intent.getStringExtra(EXTRA_IMAGE));
        binding.wbContent.loadDataWithBaseURL(null, intent.getStringExtra(EXTRA_CONTENT),
                "text/html", "utf-8", null);
    }
}
