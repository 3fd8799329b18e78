/*
 * Lays out one flat list in three parts: rows for bound bracelets, rows for devices a scan found,
 * and one footer. Positions map to parts by the two list sizes, and binding dispatches on the
 * row's binding class. Both device lists are keyed by address: setBound removes found devices that
 * became bound, and addFound adds only addresses not yet listed anywhere. Every row receives the
 * contract view for its clicks and texts.
 */
package com.quaretra.app.bracelet.link;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaretra.app.bracelet.Bracelet;
import com.quaretra.app.databinding.ItemLinkBraceletBinding;
import com.quaretra.app.databinding.ItemLinkBraceletFooterBinding;
import com.quaretra.app.databinding.ItemLinkBraceletNewBinding;
import com.quaretra.app.model.BleDevices;

import java.util.ArrayList;
import java.util.List;

/**
 * The bound bracelets (item_link_bracelet), then those a search found (item_link_bracelet_new),
 * then the footer (item_link_bracelet_footer).
 */
public class LinkBraceletAdapter extends RecyclerView.Adapter<LinkBraceletAdapter.Holder> {
    /**
     * View types in list order: bound rows, found rows, footer.
     */
    private static final int TYPE_BOUND = 0;
    private static final int TYPE_FOUND = 1;
    private static final int TYPE_FOOTER = 2;

    private final LinkBraceletContract.View view;
    private final List<BleDevices> bound = new ArrayList<>();
    private final List<BleDevices> found = new ArrayList<>();

    public LinkBraceletAdapter(LinkBraceletContract.View view) {
        this.view = view;
    }

    /**
     * The live list, not a copy: the host updates its rows' readings through it.
     */
    public List<BleDevices> getBound() {
        return bound;
    }

    /** Shows the bound bracelets; a found one that is bound now leaves the found ones. */
    public void setBound(List<BleDevices> devices) {
        bound.clear();
        bound.addAll(devices);
        // Example: if a scan found A and B and the account now holds A, only B stays in the found
        // rows.
        found.removeIf(device -> indexOf(bound, device.getAddress()) >= 0);
        notifyDataSetChanged();
    }

    public void clearFound() {
        found.clear();
        notifyDataSetChanged();
    }

    /** Adds a bracelet that a search found, unless it is listed already. */
    public void addFound(BleDevices device) {
        // An address already in either list is ignored, so repeated scan packets from one bracelet
        // add a single row.
        if (indexOf(bound, device.getAddress()) < 0 && indexOf(found, device.getAddress()) < 0) {
            found.add(device);
            notifyDataSetChanged();
        }
    }

    private static int indexOf(List<BleDevices> devices, String address) {
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).getAddress().equals(address)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // The one extra row is the footer, so an empty adapter still shows it.
        return bound.size() + found.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < bound.size()) {
            return TYPE_BOUND;
        }
        // Example: 2 bound and 3 found give bound rows 0 and 1, found rows 2 to 4 and the footer
        // at 5.
        return position < bound.size() + found.size() ? TYPE_FOUND : TYPE_FOOTER;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_BOUND:
                return new Holder(ItemLinkBraceletBinding.inflate(inflater, parent, false));
            case TYPE_FOUND:
                return new Holder(ItemLinkBraceletNewBinding.inflate(inflater, parent, false));
            default:
                return new Holder(ItemLinkBraceletFooterBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The binding class matches the view type chosen in onCreateViewHolder, so it tells which
        // list the position indexes.
        if (holder.binding instanceof ItemLinkBraceletBinding) {
            ItemLinkBraceletBinding binding = (ItemLinkBraceletBinding) holder.binding;
            BleDevices device = bound.get(position);
            binding.setDevice(device);
            binding.setView(view);
            // The online label follows the bracelet's connection state when the row binds.
            binding.onlineTv.setVisibility(online(device));
        } else if (holder.binding instanceof ItemLinkBraceletNewBinding) {
            ItemLinkBraceletNewBinding binding = (ItemLinkBraceletNewBinding) holder.binding;
            // Found rows start after the bound ones, so the index into found subtracts the bound
            // count.
            BleDevices device = found.get(position - bound.size());
            binding.setDevice(device);
            binding.setView(view);
            // The qt, zt and jt groups show the day before yesterday, yesterday and today; the
            // view turns a null day into zeros.
            binding.tvQtStep.setText(view.getStepText(device.getBeforeYesterday()));
            binding.tvQtRide.setText(view.getRidingText(device.getBeforeYesterday()));
            binding.tvQtCalorie.setText(view.getCalorieText(device.getBeforeYesterday()));
            binding.tvZtStep.setText(view.getStepText(device.getYesterday()));
            binding.tvZtRide.setText(view.getRidingText(device.getYesterday()));
            binding.tvZtCalorie.setText(view.getCalorieText(device.getYesterday()));
            binding.tvJtStep.setText(view.getStepText(device.getToday()));
            binding.tvJtRide.setText(view.getRidingText(device.getToday()));
            binding.tvJtCalorie.setText(view.getCalorieText(device.getToday()));
        } else {
            ((ItemLinkBraceletFooterBinding) holder.binding).setView(view);
        }
        // Applying bindings now keeps a recycled row from showing the previous device's data for a
        // frame.
        holder.binding.executePendingBindings();
    }

    private static int online(BleDevices device) {
        return Bracelet.get(device.getAddress()).isConnected() ? View.VISIBLE : View.GONE;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
