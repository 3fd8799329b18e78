/*
 * Subclasses the support RecyclerView so each instance, whether built in code or inflated from a
 * layout, starts with a vertical LinearLayoutManager.
 */
package com.quaretra.app.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

/** A RecyclerView that lists its items one under another. */
public class RecyclerView extends android.support.v7.widget.RecyclerView {

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
