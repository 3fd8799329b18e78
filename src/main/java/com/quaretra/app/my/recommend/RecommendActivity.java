/*
 * Hosts the recommend pages in a pager with a tab strip. TITLES sets the page count and each tab's
 * text. The adapter builds a new MyRecommendFragment for every position, and the tab strip is
 * attached to the pager once the adapter is set.
 */
package com.quaretra.app.my.recommend;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;

import com.quaretra.app.R;
import com.quaretra.app.databinding.ActivityRecommendBinding;

/** Recommend: the tab strip over the pager with the my-recommend page. */
public class RecommendActivity extends FragmentActivity implements RecommendContract.View {
    /**
     * One string resource per page; adding an entry adds a page and a tab, but getItem returns the
     * same fragment type for every position.
     */
    private static final int[] TITLES = {R.string.wallet_my_recommend};

    ActivityRecommendBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recommend);
        binding.setView(this);
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return new MyRecommendFragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        binding.tabs.setViewPager(binding.pager);
    }
}
