/*
 * Shows the about screen: on creation it binds the layout to itself as click handler and to the
 * about data the app's API returns.
 */
package com.quaretra.app.my.about;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quaretra.app.App;
import com.quaretra.app.BrowserActivity;
import com.quaretra.app.R;
import com.quaretra.app.databinding.ActivityAboutBinding;

/** The app's logo and version, and the user agreement. */
public class AboutActivity extends Activity implements AboutContract.View {
    ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.setView(this);
        binding.setAbout(App.get().getApi().getAbout());
    }

    @Override
    public void onViewClick(int code) {
        // Code 0 opens the user agreement page in the in-app browser under the agreement title;
        // any other code is ignored.
        if (code == 0) {
            BrowserActivity.start(this, "agreement.html", getString(R.string.signup_agreement));
        }
    }
}
