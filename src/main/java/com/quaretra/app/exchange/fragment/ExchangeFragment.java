/*
 * Shows today's mining of each of the account's devices in a list and exchanges their energy.
 * load() fetches the list for the signed-in phone and today's date into minings, then refreshes
 * both the adapter and the page binding, whose descriptions read from the same list. It runs on
 * each resume and whenever the page becomes visible. exchangeAll() posts the exchange, reloads so
 * each row shows its new status, then shows the result in a dialog; an ApiException only shows its
 * message. The adapter reads minings by position, so the list is replaced only together with
 * notifyDataSetChanged.
 */
package com.quaretra.app.exchange.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.quaretra.app.App;
import com.quaretra.app.R;
import com.quaretra.app.databinding.FragmentExchangeBinding;
import com.quaretra.app.databinding.ItemExchangeBinding;
import com.quaretra.app.exchange.Mining;
import com.quaretra.app.net.ApiException;
import com.quaretra.app.ui.ExchangeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The exchange page: today's mining of each of the account's devices and the exchange of it. */
public class ExchangeFragment extends Fragment implements ExchangeContract.View {
    FragmentExchangeBinding binding;
    final Adapter adapter = new Adapter();
    List<Mining> minings = new ArrayList<>();

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentExchangeBinding.inflate(inflater, container, false);
        binding.list.setAdapter(adapter);
        binding.setView(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    /** The pager keeps every page resumed: reload when the user turns to this one. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView has made the binding; load() uses binding, so
        // without this check it would fail, and onResume loads once the view exists.
        if (isVisibleToUser && binding != null) {
            load();
        }
    }

    private static String today() {
        // Mining and exchange are both asked for this local calendar day in yyyy-MM-dd form;
        // Locale.US keeps Western digits whatever the device's locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private void load() {
        minings = App.get().getApi().getMining(App.get().getUserInfo().getPhone(), today());
        adapter.notifyDataSetChanged();
        // Re-runs the page's bindings, so expressions such as getEnergyDesc and getDeviceCountDesc
        // read the new list.
        binding.invalidateAll();
    }

    @Override
    public String getEnergyDesc() {
        // Sums every device's energy, already exchanged ones included; e.g. 120 and 0 give 120,
        // and an empty list gives 0.
        int energy = 0;
        for (Mining mining : minings) {
            energy += mining.getTotal_energy();
        }
        return getString(R.string.exchange_energy_desc, energy);
    }

    @Override
    public String getDeviceCountDesc() {
        return getString(R.string.exchange_device_count_desc, minings.size());
    }

    @Override
    public void exchangeAll() {
        ExchangeResp resp;
        try {
            resp = App.get().getApi().exchange(App.get().getUserInfo().getPhone(), today());
        } catch (ApiException e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Reloads before the dialog so the rows under it already show their exchanged status.
        load();
        new ExchangeDialog(getContext(), resp).show();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemExchangeBinding binding;

        Holder(ItemExchangeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class Adapter extends RecyclerView.Adapter<Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemExchangeBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            holder.binding.setMining(minings.get(position));
            // Rows also bind the fragment as their view, so their layout can call its methods.
            holder.binding.setView(ExchangeFragment.this);
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return minings.size();
        }
    }
}
