/*
 * Subclasses the support SwipeRefreshLayout without adding behaviour, giving layouts an app type
 * for pull-to-refresh.
 */
package com.quaretra.app.ui.customize;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/** The pull-to-refresh container of the app's lists. */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
