package com.quaretra.app.ui.customize;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaretra.app.R;

/** A tab strip over a ViewPager: a title per page, a tap selects the page, the current one marked. */
public class PagerSlidingTabStrip extends LinearLayout {
    private ViewPager pager;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Makes a tab of each page title of pager's adapter and follows the pager's page. */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Clears the tabs of an earlier call so each page has exactly one tab.
        removeAllViews();
        // The pager must have its adapter before this is called.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Copied to a final local for the click lambda.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            // Width 0 with weight 1 for each tab, so the tabs share the width equally.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark();
            }
        });
        // Marks the current page now, because the listener fires only on later changes.
        mark();
    }

    private void mark() {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is one of the tab TextViews added above.
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(getResources().getColor(
                    i == pager.getCurrentItem() ? R.color.orange : R.color.text_dark, null));
        }
    }
}
