/*
 * Turns a list of TradeOrder into rows of ItemMytradeBinding, each labelled from the point of view
 * of the account me. Whether me is the order's seller decides the name shown, the sell or buy
 * label and whether the row itself opens anything. The list is kept as given, so its size fixes
 * the item count. ChildOrderAdapter extends this adapter, adds a header row and shifts positions
 * by one.
 */
package com.quaretra.app.trade.mytrade;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quaretra.app.R;
import com.quaretra.app.databinding.ItemMytradeBinding;
import com.quaretra.app.net.response.TradeOrder;
import com.quaretra.app.trade.mytrade.childorder.ChildOrderActivity;
import com.quaretra.app.trade.order.OrderDetailActivity;

import java.util.List;

/**
 * Rows of orders as the account me sees them: the button opens the order's detail, a tap on one of
 * me's sell orders opens its buyer orders.
 */
public class MyTradeAdapter extends RecyclerView.Adapter<MyTradeAdapter.Holder> {
    final List<TradeOrder> orders;
    final String me;
    final MyTradeFragmentContract.View view;

    public MyTradeAdapter(List<TradeOrder> orders, String me, MyTradeFragmentContract.View view) {
        this.orders = orders;
        this.me = me;
        this.view = view;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMytradeBinding binding = ItemMytradeBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        binding.setView(view);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ItemMytradeBinding binding = (ItemMytradeBinding) holder.binding;
        TradeOrder order = orders.get(position);
        Context context = binding.getRoot().getContext();
        // selling is true when me is the order's seller; the comparison calls equals on me, so me
        // must not be null.
        boolean selling = me.equals(order.seller);
        // the buyer on a buyer order taken from the account's sell order, else the seller
        // (buyerName is null on sell orders)
        binding.tvNickName.setText(!selling ? order.sellerName
                : order.buyerName != null ? order.buyerName : order.sellerName);
        // Shows done as a percentage of amount, e.g. done 30 of amount 120 gives 25.
        binding.tvTradeRate.setText(context.getString(R.string.trade_rate,
                TradeOrder.format(order.done * 100 / order.amount)));
        binding.tvPrice.setText(TradeOrder.format(order.price));
        binding.tvNumber.setText(TradeOrder.format(order.amount));
        binding.tvTotalAmount.setText(TradeOrder.format(order.getTotal()));
        // The label follows the viewer's side, not the order's type: a buyer order taken from me's
        // sell order is still labelled sell.
        binding.tvObj.setText(selling ? R.string.trade_sell : R.string.trade_buy);
        binding.tvStatus.setText(order.state);
        // The button opens the order's detail on every row, whoever owns it.
        binding.btnOp.setOnClickListener(v -> OrderDetailActivity.start(context, order.number));
        // Only rows where me sells and the order is a sell order open its buyer orders; every
        // other row gets a null listener, which also clears a listener left on a recycled holder.
        binding.getRoot().setOnClickListener(selling && order.isSell()
                ? v -> ChildOrderActivity.start(context, order.number) : null);
    }

    /**
     * Holds the binding as the general ViewDataBinding so a subclass can put a different layout,
     * such as a header, in the same holder type and cast it back when binding.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
