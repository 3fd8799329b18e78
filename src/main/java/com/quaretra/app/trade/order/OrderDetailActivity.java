/*
 * Shows one order, fetched by the number in its Intent. The seller's side comes from the order
 * itself and the buyer's side from a deal order: the order itself when it is not a sell order,
 * otherwise the last of its child orders. load() fetches and binds everything again; it runs on
 * create, on pull-to-refresh and after each action. mark() buys another account's open order or
 * confirms receipt, as isForSale() decides, and cancelDeal() cancels. An ApiException is shown as
 * a toast before the reload.
 */
package com.quaretra.app.trade.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.Toast;

import com.quaretra.app.App;
import com.quaretra.app.R;
import com.quaretra.app.databinding.ActivityOrderdetailBinding;
import com.quaretra.app.net.Api;
import com.quaretra.app.net.ApiException;
import com.quaretra.app.net.response.TradeOrder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** One order with its seller's and buyer's side; it is bought, confirmed or cancelled here. */
public class OrderDetailActivity extends Activity implements OrderDetailContract.View {
    private static final String EXTRA_NUMBER = "number";

    ActivityOrderdetailBinding binding;
    TradeOrder order;

    /**
     * Only the order number travels in the Intent; the order itself is fetched in load.
     */
    public static void start(Context context, String number) {
        context.startActivity(new Intent(context, OrderDetailActivity.class).putExtra(EXTRA_NUMBER, number));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_orderdetail);
        binding.setView(this);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            load();
            binding.swipeRefreshLayout.setRefreshing(false);
        });
        load();
    }

    private String me() {
        return App.get().getUserInfo().getPhone();
    }

    private void load() {
        Api api = App.get().getApi();
        // order is replaced on each load, and isForSale, mark and cancelDeal all read it, so they
        // act on the state last fetched.
        order = api.getOrder(getIntent().getStringExtra(EXTRA_NUMBER));
        // a sell order's buyer side is that of the buyer order taken from it
        TradeOrder deal = order;
        if (order.isSell()) {
            List<TradeOrder> children = api.getChildOrders(order.number);
            // The last child order is taken as the deal; with no child orders deal is null and the
            // buyer's fields are blanked.
            deal = children.isEmpty() ? null : children.get(children.size() - 1);
        }
        binding.tvOrderSn.setText(getString(R.string.trade_order_sn, order.number));
        binding.tvTitleNum.setText(getString(R.string.trade_title_num,
                getString(order.isSell() ? R.string.trade_sell : R.string.trade_buy),
                TradeOrder.format(order.amount)));
        binding.tvTradeNum.setText(getString(R.string.trade_traded, TradeOrder.format(order.traded)));
        binding.tvPrice.setText(getString(R.string.trade_price_of, TradeOrder.format(order.price)));
        binding.tvAmount.setText(getString(R.string.trade_amount_of, TradeOrder.format(order.amount),
                TradeOrder.format(order.minAmount)));
        binding.tvCreateTime.setText(getString(R.string.trade_create_time,
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(order.createTime))));
        binding.tvDealNum.setText(getString(R.string.trade_done_of, TradeOrder.format(order.done)));
        binding.tvTotalAmount.setText(getString(R.string.trade_total_of,
                TradeOrder.format(order.getTotal())));
        // The fee is always shown as 0.
        binding.tvFees.setText(getString(R.string.trade_fees, TradeOrder.format(0)));
        binding.tvBuyUid.setText(deal == null ? "" : getString(R.string.trade_uid, deal.buyer));
        binding.tvBuyUserName.setText(deal == null ? "" : getString(R.string.trade_name, deal.buyerName));
        binding.tvBuyMobile.setText(deal == null ? "" : getString(R.string.trade_mobile, deal.buyer));
        binding.tvSellUid.setText(getString(R.string.trade_uid, order.seller));
        binding.tvSellUserName.setText(getString(R.string.trade_name, order.sellerName));
        binding.tvSellMobile.setText(getString(R.string.trade_mobile, order.phone));
        binding.tvSellReceipt.setText(order.card.toString());
        binding.tvAppraiseResult.setText(getString(R.string.trade_state, order.state, order.hours));
        // Uses the same test as mark, so the button reads buy exactly when mark will buy, and
        // confirm receipt otherwise.
        binding.btnMark.setText(isForSale() ? R.string.trade_buy : R.string.trade_confirm_receipt);
    }

    /** Another account's open order: mark buys it. */
    private boolean isForSale() {
        // Both conditions must hold: the seller is not me, and the state equals TradeOrder.OPEN.
        // My own orders and orders no longer open fall through to confirming receipt.
        return !order.seller.equals(me()) && TradeOrder.OPEN.equals(order.state);
    }

    @Override
    public void reload() {
        load();
    }

    @Override
    public void mark() {
        try {
            if (isForSale()) {
                App.get().getApi().buy(me(), order.number);
                Toast.makeText(this, R.string.trade_bought, Toast.LENGTH_LONG).show();
            } else {
                App.get().getApi().confirmReceipt(me(), order.number);
                Toast.makeText(this, R.string.trade_receipt_confirmed, Toast.LENGTH_SHORT).show();
            }
        } catch (ApiException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Reloads whether the call succeeded or failed, so the shown state and the button label
        // follow what the backend now reports.
        load();
    }

    @Override
    public void cancelDeal() {
        try {
            App.get().getApi().cancelOrder(me(), order.number);
            Toast.makeText(this, R.string.trade_cancelled, Toast.LENGTH_SHORT).show();
        } catch (ApiException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // As in mark, the order is fetched again even after a failed cancel.
        load();
    }
}
