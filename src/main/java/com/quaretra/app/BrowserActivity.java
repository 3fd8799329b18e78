package com.quaretra.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quaretra.app.databinding.ActivityBrowserBinding;

/** Shows the page it is given: the agreement and the rules ship as app assets. */
public class BrowserActivity extends Activity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    ActivityBrowserBinding binding;

    /** Opens the asset page (such as "agreement.html") under title. */
    public static void start(Context context, String asset, CharSequence title) {
        context.startActivity(new Intent(context, BrowserActivity.class)
                .putExtra(EXTRA_URL, "file:///android_asset/" + asset)
                .putExtra(EXTRA_TITLE, title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser);
        CharSequence title = getIntent().getCharSequenceExtra(EXTRA_TITLE);
        // Without a title extra, the screen keeps the title from its label.
        if (title != null) {
            setTitle(title);
        }
        binding.webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
