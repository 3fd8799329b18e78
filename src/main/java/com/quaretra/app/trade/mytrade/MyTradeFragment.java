/*
 * Shows the signed-in account's orders in a list and reloads them each time the page resumes or is
 * pulled down, building a new MyTradeAdapter every time.
 */
package com.quaretra.app.trade.mytrade;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaretra.app.App;
import com.quaretra.app.databinding.FragmentMytradeBinding;

/** The my-trades page of the main screen: the account's orders under a header. */
public class MyTradeFragment extends Fragment implements MyTradeFragmentContract.View {
    FragmentMytradeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMytradeBinding.inflate(inflater, container, false);
        binding.setView(this);
        binding.appBarLayout.setView(this);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            load();
            // getOrders returns its list directly, so the load is done once load() returns and the
            // spinner can be stopped right away.
            binding.swipeRefreshLayout.setRefreshing(false);
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        String me = App.get().getUserInfo().getPhone();
        // The account's phone number serves both as the query key and as me, which the adapter
        // compares with each order's seller.
        binding.rvContent.setAdapter(new MyTradeAdapter(App.get().getApi().getOrders(me), me, this));
    }
}
