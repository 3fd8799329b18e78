/*
 * Lists the account's bound bracelets with three days of sport, then runs a timed LE scan whose
 * results, deduplicated by address, are listed below them. The bound list loads before the first
 * scan so the adapter can drop found devices that are already bound. Connecting a found bracelet
 * binds it on the server, links it through BraceletLink, registers this screen for its reports and
 * reloads the bound list so the row moves up. Scans stop on the timer, before each new search and
 * when the screen is destroyed.
 */
package com.quaretra.app.bracelet.bind;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.quaretra.app.App;
import com.quaretra.app.R;
import com.quaretra.app.bracelet.Bracelet;
import com.quaretra.app.bracelet.link.BraceletLink;
import com.quaretra.app.bracelet.link.LinkBraceletAdapter;
import com.quaretra.app.bracelet.link.LinkBraceletContract;
import com.quaretra.app.bracelet.own.Device;
import com.quaretra.app.databinding.ActivityBindBraceletBinding;
import com.quaretra.app.model.BleDevices;
import com.quaretra.app.model.SportInfo;
import com.quaretra.app.net.Api;
import com.quaretra.app.net.ApiException;
import com.quaretra.app.net.response.SportRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Bind bracelet: searches for bracelets with Android's LE scanner and lists the bound ones, then
 * those found. Connecting one binds it to the account and makes it the source of the sport pages.
 */
public class BindBraceletActivity extends Activity implements BindBraceletContract.View,
        LinkBraceletContract.View, Bracelet.Listener {
    /**
     * The turn-on request comes back to onActivityResult with this code.
     */
    static final int REQUEST_ENABLE_BT = 1;
    /** How long a search runs. */
    private static final long SCAN_PERIOD = 10000;

    ActivityBindBraceletBinding binding;
    private final LinkBraceletAdapter adapter = new LinkBraceletAdapter(this);
    /**
     * Posting to the main looper runs the scan stop on the UI thread, where it changes views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One stored Runnable is needed so that stopScan can cancel the pending timed stop with
     * removeCallbacks.
     */
    private final Runnable stopScan = this::stopScan;
    /** The bracelets connected here, whose reports refresh their row. */
    private final List<String> connected = new ArrayList<>();
    private BluetoothAdapter bluetooth;
    private BluetoothLeScanner scanner;

    /**
     * Each advertisement packet is passed on with its address as the id; the adapter ignores
     * addresses it already lists, so repeated packets from one bracelet add one row. A missing
     * scan record gives a null name.
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            ScanRecord record = result.getScanRecord();
            adapter.addFound(new BleDevices(result.getDevice().getAddress(),
                    record == null ? null : record.getDeviceName()));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_bracelet);
        binding.setView(this);
        binding.list.setAdapter(adapter);
        bluetooth = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
        // Loading the bound ones first lets addFound skip bracelets that are already bound.
        loadBound();
        search();
    }

    @Override
    protected void onDestroy() {
        // The scan and its timer must stop before the views go away, since stopScan also touches
        // the searching views.
        stopScan();
        for (String address : connected) {
            // Passes this screen, the listener it used in connectDevice; the separate BraceletLink
            // connection is not undone here.
            Bracelet.get(address).disconnect(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code re-runs search: search checks again whether Bluetooth is on, so a
        // declined request just shows the off hints again.
        if (requestCode == REQUEST_ENABLE_BT) {
            search();
        }
    }

    private static Api api() {
        return App.get().getApi();
    }

    private static String phone() {
        return App.get().getUserInfo().getPhone();
    }

    /** Lists the account's bracelets with their sport of today, yesterday and the day before. */
    private void loadBound() {
        List<BleDevices> bound = new ArrayList<>();
        try {
            for (Device device : api().getDevices(phone())) {
                // The phone is one of the account's devices but has no place in a bracelet list.
                if (!device.isPhone()) {
                    BleDevices bracelet = new BleDevices(device.getId(), device.getNickname());
                    // Offsets 0, -1 and -2 give today, yesterday and the day before; see
                    // BraceletLink.date.
                    bracelet.setToday(sportInfo(device.getId(), 0));
                    bracelet.setYesterday(sportInfo(device.getId(), -1));
                    bracelet.setBeforeYesterday(sportInfo(device.getId(), -2));
                    bound.add(bracelet);
                }
            }
        } catch (ApiException e) {
            // On failure, the bracelets gathered before the error are still shown; if the device
            // list itself fails, the bound list is set empty.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        adapter.setBound(bound);
    }

    private static SportInfo sportInfo(String deviceId, int offset) {
        SportRecord record = api().getSportRecord(phone(), deviceId, BraceletLink.date(offset));
        // A day with no stored record shows as zero steps, riding and calories.
        return record == null ? new SportInfo(0, 0, 0)
                : new SportInfo(record.steps, record.riding, record.calories);
    }

    /** With Bluetooth on, searches for bracelets for a while; with it off, says so. */
    private void search() {
        boolean on = bluetooth != null && bluetooth.isEnabled();
        // The three off hints show exactly when Bluetooth is off or missing, and hide otherwise.
        int off = on ? View.GONE : View.VISIBLE;
        binding.btDisable.setVisibility(off);
        binding.btCloseTips.setVisibility(off);
        binding.btnOpen.setVisibility(off);
        if (!on) {
            return;
        }
        // from Android 12 on, scanning needs the user's leave
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && checkSelfPermission(
                Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
            // Both scan and connect are asked for with request code 0; the answer comes back in
            // onRequestPermissionsResult, which starts the search again.
            requestPermissions(new String[] {Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT}, 0);
            return;
        }
        // Stopping first cancels any running scan and its pending timer, so a repeat search never
        // runs two scans or stops early on the old timer.
        stopScan();
        adapter.clearFound();
        scanner = bluetooth.getBluetoothLeScanner();
        scanner.startScan(scanCallback);
        binding.btSearching.setVisibility(View.VISIBLE);
        binding.waveView.start();
        // The scan stops after SCAN_PERIOD, 10000 ms, unless stopScan runs sooner.
        handler.postDelayed(stopScan, SCAN_PERIOD);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result, the scan permission that search checks, decides whether to search
        // again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            search();
        }
    }

    private void stopScan() {
        handler.removeCallbacks(stopScan);
        if (scanner != null) {
            scanner.stopScan(scanCallback);
            scanner = null;
        }
        binding.btSearching.setVisibility(View.GONE);
        binding.waveView.stop();
    }

    @Override
    public void gotoBack() {
        finish();
    }

    @Override
    public void gotoEnableBt() {
        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
    }

    @Override
    public String getStepText(SportInfo info) {
        // A row with no sport info shows zero; the riding and calorie texts below follow the same
        // rule.
        return getString(R.string.bracelets_steps, info == null ? 0 : info.getSteps());
    }

    @Override
    public String getRidingText(SportInfo info) {
        return getString(R.string.bracelets_riding, info == null ? 0 : info.getRiding());
    }

    @Override
    public String getCalorieText(SportInfo info) {
        return getString(R.string.bracelets_calories, info == null ? 0 : info.getCalories());
    }

    @Override
    public void onTapBleDevice(BleDevices device) {
        Bracelet bracelet = Bracelet.get(device.getAddress());
        Toast.makeText(this, getString(R.string.bracelets_readings, device.getDisplay(),
                bracelet.getSteps(), bracelet.getRiding(), bracelet.getCalories(),
                bracelet.getHeartRate(), bracelet.getSystolic(), bracelet.getDiastolic(),
                bracelet.getSleepMinutes(), bracelet.getBattery()), Toast.LENGTH_LONG).show();
    }

    @Override
    public void connectDevice(BleDevices device) {
        try {
            // The server binding comes first; if it fails, nothing is connected and the lists stay
            // as they were.
            api().bindDevice(phone(), device.getAddress(), device.getDisplay());
        } catch (ApiException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // BraceletLink.connect stores the bracelet's readings and makes it the sport source; the
        // connect below adds this screen as a second listener so its reports update the bound row.
        BraceletLink.connect(device.getAddress());
        Bracelet.get(device.getAddress()).connect(this);
        connected.add(device.getAddress());
        // Reloading puts the bracelet in the bound list, and setBound then removes it from the
        // found ones.
        loadBound();
        Toast.makeText(this, getString(R.string.bracelets_connected, device.getDisplay()),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addBracelet() {
        search();
    }

    /** A bracelet connected here reported: its row shows today's new readings. */
    @Override
    public void onReadings(Bracelet bracelet) {
        // The bound rows are the adapter's own list, so the matching row's today value is replaced
        // in place.
        for (BleDevices device : adapter.getBound()) {
            if (device.getAddress().equals(bracelet.getAddress())) {
                device.setToday(new SportInfo(bracelet.getSteps(), bracelet.getRiding(),
                        bracelet.getCalories()));
            }
        }
    }
}
