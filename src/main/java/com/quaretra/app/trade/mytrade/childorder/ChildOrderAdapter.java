/*
 * Extends MyTradeAdapter with a header row at position 0 that shows the sell order's amount,
 * traded and done figures; the child orders follow it, each drawn by the parent's row code with
 * its position shifted down by one. View type 1 marks the header and 0 every child row, and
 * onCreateViewHolder uses that type to choose the layout.
 */
package com.quaretra.app.trade.mytrade.childorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quaretra.app.R;
import com.quaretra.app.databinding.ItemChildorderHeaderBinding;
import com.quaretra.app.net.response.TradeOrder;
import com.quaretra.app.trade.mytrade.MyTradeAdapter;

import java.util.List;

/** A sell order's total, traded and done amounts over its buyer orders, rows as in my trades. */
public class ChildOrderAdapter extends MyTradeAdapter {
    private static final int TYPE_HEADER = 1;

    final TradeOrder sell;
    final ChildOrderContract.View childView;

    public ChildOrderAdapter(TradeOrder sell, List<TradeOrder> children, String me,
            ChildOrderContract.View view) {
        // The child orders go to the parent as its rows, with null as the parent's view; the
        // header binds childView instead.
        super(children, me, null);
        this.sell = sell;
        this.childView = view;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so even a sell order with no child orders shows one row.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : 0;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_HEADER) {
            return super.onCreateViewHolder(parent, viewType);
        }
        ItemChildorderHeaderBinding binding = ItemChildorderHeaderBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        binding.setView(childView);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (position > 0) {
            // Row 1 shows child 0: e.g. with three children, positions 1 to 3 map to indices 0 to
            // 2.
            super.onBindViewHolder(holder, position - 1);
            return;
        }
        // Position 0 always gets a header holder, because getItemViewType gives it TYPE_HEADER, so
        // this cast matches the inflated binding.
        ItemChildorderHeaderBinding binding = (ItemChildorderHeaderBinding) holder.binding;
        Context context = binding.getRoot().getContext();
        binding.tvTotalNum.setText(context.getString(R.string.trade_child_total,
                TradeOrder.format(sell.amount)));
        binding.tradeNum.setText(context.getString(R.string.trade_child_traded,
                TradeOrder.format(sell.traded)));
        binding.successTradeNum.setText(context.getString(R.string.trade_child_done,
                TradeOrder.format(sell.done)));
    }
}
