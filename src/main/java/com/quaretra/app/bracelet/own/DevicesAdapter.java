/*
 * Gives each device of the account a bound row, followed by one footer row, with the contract view
 * handed to every row for its texts and clicks. setDevices replaces the whole list and redraws, so
 * an empty list leaves just the footer.
 */
package com.quaretra.app.bracelet.own;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quaretra.app.databinding.ItemDeviceBinding;
import com.quaretra.app.databinding.ItemDeviceFooterBinding;

import java.util.ArrayList;
import java.util.List;

/** A row (item_device) for each of the account's devices, then the footer (item_device_footer). */
public class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.Holder> {
    private static final int TYPE_DEVICE = 0;
    private static final int TYPE_FOOTER = 1;

    private final DevicesContract.View view;
    private final List<Device> devices = new ArrayList<>();

    public DevicesAdapter(DevicesContract.View view) {
        this.view = view;
    }

    public void setDevices(List<Device> devices) {
        this.devices.clear();
        this.devices.addAll(devices);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, always last.
        return devices.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < devices.size() ? TYPE_DEVICE : TYPE_FOOTER;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_DEVICE) {
            return new Holder(ItemDeviceBinding.inflate(inflater, parent, false));
        }
        return new Holder(ItemDeviceFooterBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The binding class matches the view type, so a device binding always has a device at this
        // position.
        if (holder.binding instanceof ItemDeviceBinding) {
            ((ItemDeviceBinding) holder.binding).setDevice(devices.get(position));
            ((ItemDeviceBinding) holder.binding).setView(view);
        } else {
            ((ItemDeviceFooterBinding) holder.binding).setView(view);
        }
        // Binding at once stops a recycled row from briefly showing the device it showed before.
        holder.binding.executePendingBindings();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
