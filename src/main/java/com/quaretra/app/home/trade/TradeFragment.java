/*
 * Shows the wallet balance and frozen amount, the market's average price and price curve, and lets
 * the user start a sale or look up an order by number. load() fetches the wallet, then the market,
 * for the signed-in phone and writes them straight into the views; it runs on each resume and on
 * pull-to-refresh. sell() and search() read the text fields, show a toast when a needed one is
 * blank, and otherwise open the confirm or detail screen.
 */
package com.quaretra.app.home.trade;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.quaretra.app.App;
import com.quaretra.app.BrowserActivity;
import com.quaretra.app.R;
import com.quaretra.app.databinding.FragmentTradeBinding;
import com.quaretra.app.net.ApiException;
import com.quaretra.app.net.response.TradeOrder;
import com.quaretra.app.net.response.TradeMarket;
import com.quaretra.app.net.response.Wallet;
import com.quaretra.app.trade.order.OrderDetailActivity;
import com.quaretra.app.trade.sell.OrderConfirmActivity;

/** The trade page of the main screen: balance, market prices, selling and finding an order. */
public class TradeFragment extends Fragment implements TradeContract.View {
    FragmentTradeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTradeBinding.inflate(inflater, container, false);
        binding.setView(this);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            load();
            // load() returns only after the views are filled, so the spinner can stop at once.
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
        App app = App.get();
        Wallet wallet = app.getApi().getWallet(app.getUserInfo().getPhone());
        binding.tvBalance.setText(getString(R.string.trade_balance, TradeOrder.format(wallet.balance)));
        binding.tvBalance2.setText(getString(R.string.trade_frozen, TradeOrder.format(wallet.frozen)));
        TradeMarket market = app.getApi().getTradeMarket();
        binding.tvAvgPrice.setText(getString(R.string.trade_avg_price,
                TradeOrder.format(market.averagePrice)));
        binding.curveTrend.setPrices(market.prices);
    }

    @Override
    public void showTradeRule() {
        BrowserActivity.start(getContext(), "trade_rules.html", getString(R.string.trade_rules));
    }

    @Override
    public void sell() {
        String price = binding.etUnit.getText().toString().trim();
        String amount = binding.etNum.getText().toString().trim();
        // trim() comes first, so a field of only spaces counts as blank; only emptiness is checked
        // here, and the strings go on to the confirm screen unparsed.
        if (price.isEmpty() || amount.isEmpty()) {
            Toast.makeText(getContext(), R.string.trade_fill_price_amount, Toast.LENGTH_SHORT).show();
            return;
        }
        OrderConfirmActivity.start(getContext(), price, amount);
    }

    @Override
    public void search() {
        String number = binding.etSearch.getText().toString().trim();
        if (number.isEmpty()) {
            Toast.makeText(getContext(), R.string.trade_fill_number, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Looks the order up first, so a failed lookup shows the API's message instead of
            // opening the detail screen; the screen gets the number from the fetched order.
            OrderDetailActivity.start(getContext(), App.get().getApi().getOrder(number).number);
        } catch (ApiException e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
