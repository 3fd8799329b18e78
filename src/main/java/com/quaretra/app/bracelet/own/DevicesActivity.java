/*
 * Shows the account's devices, the phone included, in a list built in code, and acts on them
 * through the DevicesContract view methods its adapter calls. The list reloads from the server on
 * every resume, so edits made in the name and bind screens appear on return. Connecting makes a
 * device the sport source, the bracelet path going through BraceletLink; untying removes it from
 * the account, then disconnects it and reloads.
 */
package com.quaretra.app.bracelet.own;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.quaretra.app.App;
import com.quaretra.app.R;
import com.quaretra.app.bracelet.bind.BindBraceletActivity;
import com.quaretra.app.bracelet.link.BraceletLink;
import com.quaretra.app.my.activity.EditDeviceNameActivity;
import com.quaretra.app.net.Api;
import com.quaretra.app.net.ApiException;
import com.quaretra.app.net.response.SportRecord;
import com.quaretra.app.ui.RecyclerView;

/** My devices: the phone and the bound bracelets, each with its last three days of sport. */
public class DevicesActivity extends Activity implements DevicesContract.View {
    private final DevicesAdapter adapter = new DevicesAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setAdapter(adapter);
        setContentView(list);
    }

    @Override
    protected void onResume() {
        // Loading here, not in onCreate, refreshes the list after returning from edit device name
        // or bind bracelet.
        super.onResume();
        load();
    }

    private void load() {
        try {
            // A failed load leaves the previous list in place and shows the error.
            adapter.setDevices(api().getDevices(phone()));
        } catch (ApiException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private static Api api() {
        return App.get().getApi();
    }

    private static String phone() {
        return App.get().getUserInfo().getPhone();
    }

    /**
     * Each text method does its own lookup: a row showing steps, riding and calories for three
     * days makes nine record calls. A missing record shows as zero.
     */
    private SportRecord record(Device device, int offset) {
        return api().getSportRecord(phone(), device.getId(), BraceletLink.date(offset));
    }

    @Override
    public String getStepText(Device device, int offset) {
        SportRecord record = record(device, offset);
        return getString(R.string.bracelets_steps, record == null ? 0 : record.steps);
    }

    @Override
    public String getRidingText(Device device, int offset) {
        SportRecord record = record(device, offset);
        return getString(R.string.bracelets_riding, record == null ? 0 : record.riding);
    }

    @Override
    public String getCalorieText(Device device, int offset) {
        SportRecord record = record(device, offset);
        return getString(R.string.bracelets_calories, record == null ? 0 : record.calories);
    }

    @Override
    public void editDeviceName(Device device) {
        startActivity(new Intent(this, EditDeviceNameActivity.class)
                .putExtra(EditDeviceNameActivity.EXTRA_DEVICE_ID, device.getId()));
    }

    @Override
    public void connectDevice(Device device) {
        // The phone only becomes the sport source; the bracelet path also connects the bracelet
        // and stores its readings.
        if (device.isPhone()) {
            App.get().setSportDeviceId(Device.PHONE_ID);
        } else {
            BraceletLink.connect(device.getId());
        }
        Toast.makeText(this, getString(R.string.bracelets_connected, device.getNickname()),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void disconnectDevice(Device device) {
        try {
            // Untying happens on the server first; if it fails, the device stays connected and
            // listed.
            api().unbindDevice(phone(), device.getId());
        } catch (ApiException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // If the bracelet was the sport source, BraceletLink makes the phone the source again.
        BraceletLink.disconnect(device.getId());
        load();
        Toast.makeText(this, getString(R.string.bracelets_untied, device.getNickname()),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addBracelet() {
        startActivity(new Intent(this, BindBraceletActivity.class));
    }
}
