/*
 * Hosts the signed-in user's main pages in a pager whose tab strip stays in step with it, and
 * opens sign-up and closes itself when App holds no user. The TITLES array fixes the tab count,
 * the page count and the offscreen limit, and each position maps to one page fragment in the
 * adapter. A tab change moves the pager, and a swipe moves the tab. The options menu opens
 * settings, wallet and devices.
 */
package com.quaretra.app;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.quaretra.app.bracelet.own.DevicesActivity;
import com.quaretra.app.databinding.ContentMainBinding;
import com.quaretra.app.exchange.fragment.ExchangeFragment;
import com.quaretra.app.home.trade.TradeFragment;
import com.quaretra.app.mine.ride.RideFragment;
import com.quaretra.app.mine.walk.WalkFragment;
import com.quaretra.app.my.settings.PersonalSettingsActivity;
import com.quaretra.app.my.wallet.MyWalletActivity;
import com.quaretra.app.register.RegisterActivity;
import com.quaretra.app.trade.mytrade.MyTradeFragment;

/**
 * The launcher screen: tabs over a pager with the trade, walk, ride, exchange and my-trades pages,
 * and an options menu with the screens that no page reaches. With nobody signed in it opens
 * sign-up instead.
 */
public class MainActivity extends FragmentActivity {
    /**
     * The order of these titles must match the positions in getItem below, since tab index i and
     * page i are the same page; adding a page means adding its title here and a case there.
     */
    private static final int[] TITLES = {R.string.tab_trade, R.string.tab_walk, R.string.tab_ride,
            R.string.tab_exchange, R.string.tab_my_trades};

    ContentMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This check runs before any view is built, and the early return keeps binding null for
        // this instance, which only finishes.
        if (App.get().getUserInfo() == null) {
            startActivity(new Intent(this, RegisterActivity.class));
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.content_main);
        // The tab host needs a content container even though its empty fragments never show
        // anything.
        binding.tabhost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        for (int title : TITLES) {
            // the tab content is an empty fragment: the pager shows the pages
            binding.tabhost.addTab(binding.tabhost.newTabSpec(getString(title))
                    .setIndicator(getString(title)), Fragment.class, null);
        }
        // A limit equal to the page count keeps every page alive: with 5 titles, up to 4 pages sit
        // on either side of the current one, so none is destroyed and rebuilt while swiping.
        binding.viewPager.setOffscreenPageLimit(TITLES.length);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new TradeFragment();
                    case 1:
                        return new WalkFragment();
                    case 2:
                        return new RideFragment();
                    case 3:
                        return new ExchangeFragment();
                    default:
                        // Position 4 is the last title, so the default case covers the my-trades
                        // page.
                        return new MyTradeFragment();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        // Tab to pager and pager to tab each set the other; setting the tab or page that is
        // already current does nothing in these widgets, so the two listeners do not call each
        // other forever.
        binding.tabhost.setOnTabChangedListener(
                tabId -> binding.viewPager.setCurrentItem(binding.tabhost.getCurrentTab()));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tabhost.setCurrentTab(position);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the item as handled; any other id goes to the default handling.
        switch (item.getItemId()) {
            case R.id.menu_settings:
                startActivity(new Intent(this, PersonalSettingsActivity.class));
                return true;
            case R.id.menu_wallet:
                startActivity(new Intent(this, MyWalletActivity.class));
                return true;
            case R.id.menu_devices:
                startActivity(new Intent(this, DevicesActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
