/*
 * Opened with a sell order's number, it builds its list view in code and, on every resume, fetches
 * that order and its child orders anew and hands both to a ChildOrderAdapter.
 */
package com.quaretra.app.trade.mytrade.childorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quaretra.app.App;
import com.quaretra.app.net.Api;
import com.quaretra.app.ui.RecyclerView;

/** The buyer orders of one of the account's sell orders, in a list made here. */
public class ChildOrderActivity extends Activity implements ChildOrderContract.View {
    private static final String EXTRA_NUMBER = "number";

    RecyclerView list;

    /**
     * The sell order's number is the only extra read; callers must pass it.
     */
    public static void start(Context context, String number) {
        context.startActivity(new Intent(context, ChildOrderActivity.class).putExtra(EXTRA_NUMBER, number));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new RecyclerView(this);
        setContentView(list);
    }

    @Override
    protected void onResume() {
        // Filling the list here rather than in onCreate means that coming back from an order's
        // detail shows the orders as they are now.
        super.onResume();
        Api api = App.get().getApi();
        String number = getIntent().getStringExtra(EXTRA_NUMBER);
        list.setAdapter(new ChildOrderAdapter(api.getOrder(number), api.getChildOrders(number),
                App.get().getUserInfo().getPhone(), this));
    }
}
