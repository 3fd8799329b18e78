/*
 * Drives the device screens through Robolectric: each test signs a user up through the app's Api,
 * opens the devices list from the main screen's options menu and works its rows, buttons and
 * follow-on activities, checking both what the views show and what the Api stored. Bracelets are
 * simulated by feeding crafted scan results to the registered scan callbacks and by calling
 * Bracelet.report. The helpers lay lists out and flatten a view's texts so rows can be compared as
 * strings.
 */
package com.quaretra.app.bracelet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.quaretra.app.App;
import com.quaretra.app.MainActivity;
import com.quaretra.app.R;
import com.quaretra.app.bracelet.bind.BindBraceletActivity;
import com.quaretra.app.bracelet.link.BraceletLink;
import com.quaretra.app.bracelet.own.Device;
import com.quaretra.app.bracelet.own.DevicesActivity;
import com.quaretra.app.databinding.ActivityBindBraceletBinding;
import com.quaretra.app.databinding.ActivityEditdevicenameBinding;
import com.quaretra.app.databinding.FragmentExchangeBinding;
import com.quaretra.app.databinding.FragmentWalkBinding;
import com.quaretra.app.databinding.ItemDeviceBinding;
import com.quaretra.app.databinding.ItemLinkBraceletBinding;
import com.quaretra.app.databinding.ItemLinkBraceletNewBinding;
import com.quaretra.app.exchange.fragment.ExchangeFragment;
import com.quaretra.app.mine.walk.WalkFragment;
import com.quaretra.app.my.activity.EditDeviceNameActivity;
import com.quaretra.app.net.Api;
import com.quaretra.app.net.response.SportRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BraceletsTest {
    /**
     * The number signs the user up and keys every Api lookup of that user's devices and records.
     */
    private static final String PHONE = "13800000000";

    private Api api;
    private BluetoothAdapter bluetooth;
    private ActivityController<MainActivity> main;

    /**
     * Runs before each test: a signed-up user, granted nearby-device permissions and Bluetooth on;
     * tests that need otherwise change these afterwards.
     */
    @Before
    public void signIn() {
        App app = App.get();
        api = app.getApi();
        app.setUserInfo(api.register(PHONE, "pwd", "trade", ""));
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
    }

    /** Main screen, options menu, my devices. */
    private ActivityController<DevicesActivity> openDevices() {
        // Kept in main so tests can later pause and resume the main screen and reach its pages.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(main.get()).clickMenuItem(R.id.menu_devices);
        // The intent the menu item started is built into the devices activity.
        return Robolectric.buildActivity(DevicesActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
    }

    /** The binding of a page of the main screen, its tab tapped. */
    private <T extends ViewDataBinding> T page(Class<? extends Fragment> type, int tab) {
        ((TabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(tab);
        // Idling the main looper runs the fragment changes the tab switch posted, before the
        // fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return DataBindingUtil.getBinding(fragment.getView());
            }
        }
        // Reached when no attached fragment is of the requested type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Builds the activity that activity started last. */
    private static <T extends Activity> T next(Activity activity, Class<T> type) {
        // Takes the last started intent and checks its target class before building that activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The rows a list shows, laid out. */
    private static List<View> rows(ViewGroup list) {
        // Pending work on the main looper runs first, so the rows reflect the latest data.
        shadowOf(Looper.getMainLooper()).idle();
        // A tall 4000 px height lets the list lay out every row; only laid-out rows are children,
        // so a short height could drop rows from the result.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static <T extends ViewDataBinding> T row(ViewGroup list, int index) {
        // The binding type is whatever the caller assigns it to; a row of another layout fails
        // with a cast error there.
        return DataBindingUtil.getBinding(rows(list).get(index));
    }

    private static ViewGroup content(Activity activity) {
        // The first child of android.R.id.content is the layout the activity set as its content.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The texts a view shows, one after another. */
    private static String texts(View view) {
        // A hidden or gone view adds nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Each TextView, buttons included, adds its text and a bar, and its own children are
            // not visited, so a row reads like Band|Rename|Connect|...
            return ((TextView) view).getText() + "|";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    private void found(String address, String name) {
        // The advertising payload is one AD structure: a length byte, the type byte, then the
        // name; for Band, 4 name bytes give a 6-byte array whose first byte is 5, counting the
        // type and the name.
        byte[] bytes = name.getBytes(StandardCharsets.US_ASCII);
        byte[] advert = new byte[bytes.length + 2];
        advert[0] = (byte) (bytes.length + 1);
        advert[1] = 0x09; // complete local name
        System.arraycopy(bytes, 0, advert, 2, bytes.length);
        // The result carries RSSI -50 and timestamp 0.
        ScanResult result = new ScanResult(bluetooth.getRemoteDevice(address),
                ScanRecord.parseFromBytes(advert), -50, 0);
        // Every scan callback registered with the shadow scanner receives the result, so nothing
        // is found while no scan runs.
        for (ScanCallback callback : shadowOf(bluetooth.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    private BindBraceletActivity openBindBracelet() {
        DevicesActivity devices = openDevices().get();
        List<View> rows = rows((ViewGroup) content(devices));
        ((ViewGroup) rows.get(rows.size() - 1)).getChildAt(0).performClick();
        return next(devices, BindBraceletActivity.class);
    }

    @Test
    public void bindBraceletScansConnectsAndRecordsItsReports() {
        BindBraceletActivity activity = openBindBracelet();
        ActivityBindBraceletBinding binding = DataBindingUtil.getBinding(content(activity));
        // The permissions and Bluetooth from signIn let the screen start scanning as soon as it
        // opens, with the wave running and the searching label shown.
        assertTrue(binding.waveView.isRunning());
        assertEquals(View.VISIBLE, binding.btSearching.getVisibility());
        assertEquals(View.GONE, binding.btDisable.getVisibility());

        found("AA:BB:CC:00:00:01", "Band");
        // The same address reported twice still yields one found row next to the footer.
        found("AA:BB:CC:00:00:01", "Band");
        assertEquals(2, rows(binding.list).size()); // one found bracelet and the footer
        ItemLinkBraceletNewBinding newRow = row(binding.list, 0);
        assertTrue(texts(newRow.getRoot()).startsWith("Band|"));

        // A reading the bracelet holds before it is bound; the toast below shows its heart rate of
        // 70.
        Bracelet.get("AA:BB:CC:00:00:01").report(10, 0.5, 2, 70, 120, 80, 400, 90);
        // Tapping a found, unbound row shows the bracelet's current reading in a toast.
        newRow.getRoot().performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("heart rate 70"));

        // Binding adds the bracelet after the phone in the Api and makes it the sport device.
        newRow.btnOnline.performClick();
        List<Device> devices = api.getDevices(PHONE);
        assertEquals(2, devices.size());
        assertEquals("Band", devices.get(1).getNickname());
        assertEquals("AA:BB:CC:00:00:01", App.get().getSportDeviceId());
        // The found row is replaced by a bound row at index 0, so the count stays two.
        assertEquals(2, rows(binding.list).size());
        ItemLinkBraceletBinding boundRow = row(binding.list, 0);

        // Once the bracelet is bound, a report is stored as today's record: 1200 steps, 3.5 km and
        // 80 kcal, as the asserts and the row text confirm.
        Bracelet.get("AA:BB:CC:00:00:01").report(1200, 3.5, 80, 72, 120, 80, 420, 88);
        SportRecord record = api.getSportRecord(PHONE, "AA:BB:CC:00:00:01", BraceletLink.date(0));
        assertEquals(1200, record.steps);
        assertEquals(80, record.calories);
        // Idling lets any posted row update land before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The row text is also the failure message, so a failure shows what was read.
        assertTrue(texts(boundRow.getRoot()), texts(boundRow.getRoot())
                .endsWith("Today|1200 steps|3.5 km|80 kcal|"));

        // the footer searches again: the bound bracelet is not listed as found
        ((ViewGroup) rows(binding.list).get(1)).getChildAt(0).performClick();
        found("AA:BB:CC:00:00:01", "Band");
        assertEquals(2, rows(binding.list).size());
        // The footer restarted scanning, so the wave runs again.
        assertTrue(binding.waveView.isRunning());

        // back leaves
        ((ViewGroup) binding.btnOpen.getParent()).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void myDevicesShowsDaysAndConnectsTheSportDevice() {
        // Data is set up before the screen opens: a bound bracelet, a phone record for yesterday
        // and a bracelet record for two days ago.
        api.bindDevice(PHONE, "AA:BB:CC:00:00:02", "Band");
        api.putSportRecord(PHONE, new SportRecord(Device.PHONE_ID, BraceletLink.date(-1), 500, 1.2, 30));
        api.putSportRecord(PHONE, new SportRecord("AA:BB:CC:00:00:02", BraceletLink.date(-2), 700, 2, 40));
        ActivityController<DevicesActivity> devices = openDevices();
        ViewGroup list = (ViewGroup) content(devices.get());

        List<View> rows = rows(list);
        assertEquals(3, rows.size()); // phone, bracelet, footer
        // Each device row shows three days, oldest first: Day before, Yesterday, Today; days
        // without a record show zeros, and 2 km prints as 2.0 km.
        assertEquals("Phone|Rename|Connect|Unbind phone|Day before|0 steps|0.0 km|0 kcal|"
                + "Yesterday|500 steps|1.2 km|30 kcal|Today|0 steps|0.0 km|0 kcal|", texts(rows.get(0)));
        assertTrue(texts(rows.get(1)), texts(rows.get(1))
                .startsWith("Band|Rename|Connect|Untie|Day before|700 steps|2.0 km|40 kcal|"));

        // the bracelet holds readings before it is connected
        Bracelet.get("AA:BB:CC:00:00:02").report(1200, 3.5, 80, 72, 120, 80, 420, 88);
        ItemDeviceBinding bracelet = row(list, 1);
        // Connect makes the bracelet the source of the sport pages.
        bracelet.btnOnline.performClick();
        assertEquals("AA:BB:CC:00:00:02", App.get().getSportDeviceId());
        // The devices screen pauses and main resumes, as going back would, so the main pages
        // reload with the bracelet's held reading.
        devices.pause();
        main.pause().resume();
        // Tab 1 is the walk page, which shows the 1200 steps reported before connecting.
        FragmentWalkBinding walk = page(WalkFragment.class, 1);
        assertEquals("1200 steps", walk.tvWalkcount.getText().toString());
        FragmentExchangeBinding exchange = page(ExchangeFragment.class, 3);
        // Row 1 of the exchange list is the bracelet, with its riding distance shown to two
        // decimals.
        assertEquals("Band|Steps|1200|Riding (km)|3.50|Energy|47|LCL|0.47|Exchange|",
                texts(rows(exchange.list).get(1)));

        // Main pauses and the devices screen resumes before its phone row is used.
        main.pause();
        devices.resume();
        ItemDeviceBinding phone = row(list, 0);
        phone.btnOnline.performClick();
        // Connecting the phone returns the sport source to it.
        assertEquals(Device.PHONE_ID, App.get().getSportDeviceId());
    }

    @Test
    public void untieUnbindsABraceletAndThePhone() {
        api.bindDevice(PHONE, "AA:BB:CC:00:00:03", "Band");
        // A step-counter sensor gives the phone steps to report, used below to show they are no
        // longer kept.
        Sensor stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(App.get().getSystemService(SensorManager.class)).addSensor(stepCounter);
        DevicesActivity activity = openDevices().get();
        ViewGroup list = (ViewGroup) content(activity);
        ItemDeviceBinding bracelet = row(list, 1);
        // The bracelet is connected first, so untying it must move the sport device back to the
        // phone.
        bracelet.btnOnline.performClick();
        bracelet.btnUntie.performClick();
        assertEquals(1, api.getDevices(PHONE).size());
        // The phone row and the footer remain.
        assertEquals(2, rows(list).size());
        // the sport pages go back to the phone and the bracelet's reports are no longer kept
        assertEquals(Device.PHONE_ID, App.get().getSportDeviceId());
        Bracelet.get("AA:BB:CC:00:00:03").report(100, 1, 5, 70, 120, 80, 400, 90);
        assertNull(api.getSportRecord(PHONE, "AA:BB:CC:00:00:03", BraceletLink.date(0)));

        // the phone unties too; then exchange lists it no more and its steps are not kept
        ItemDeviceBinding phone = row(list, 0);
        phone.btnUntie.performClick();
        assertTrue(api.getDevices(PHONE).isEmpty());
        assertTrue(api.getMining(PHONE, BraceletLink.date(0)).isEmpty());
        // A step event of 50 at timestamp 1 reaches the listeners, yet no phone record is stored.
        shadowOf(App.get().getSystemService(SensorManager.class)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(stepCounter).setValues(new float[] {50})
                        .setTimestamp(1).build());
        assertNull(api.getSportRecord(PHONE, Device.PHONE_ID, BraceletLink.date(0)));
    }

    @Test
    public void editDeviceNameSavesANameAndRefusesAnEmptyOne() {
        ActivityController<DevicesActivity> devices = openDevices();
        ViewGroup list = (ViewGroup) content(devices.get());
        ItemDeviceBinding phone = row(list, 0);
        // Rename on the phone row opens the name editor.
        phone.btnEdit.performClick();
        EditDeviceNameActivity edit = next(devices.get(), EditDeviceNameActivity.class);
        ActivityEditdevicenameBinding binding = DataBindingUtil.getBinding(content(edit));

        // Whitespace alone counts as empty: a toast appears, the editor stays open and the name is
        // unchanged.
        binding.etNum.setText("  ");
        binding.btnExchange.performClick();
        assertEquals("Enter a device name", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("Phone", api.getDevices(PHONE).get(0).getNickname());

        binding.etNum.setText("My phone");
        // A real name is saved and the editor closes.
        binding.btnExchange.performClick();
        assertTrue(edit.isFinishing());
        assertEquals("My phone", api.getDevices(PHONE).get(0).getNickname());
        // Pausing and resuming the devices screen reloads its list with the new name.
        devices.pause().resume();
        assertTrue(texts(rows(list).get(0)).startsWith("My phone|"));
    }

    @Test
    public void scanningWaitsForTheNearbyDevicesPermission() {
        // Withdraws the scan permission granted in signIn, leaving the connect permission granted.
        shadowOf(App.get()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN);
        BindBraceletActivity activity = openBindBracelet();
        ActivityBindBraceletBinding binding = DataBindingUtil.getBinding(content(activity));
        // Without it no scan starts; the screen asks for the permission instead.
        assertFalse(binding.waveView.isRunning());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.BLUETOOTH_SCAN, request.requestedPermissions[0]);

        shadowOf(App.get()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        // The result the system would deliver, with both entries granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(binding.waveView.isRunning());
    }

    @Test
    public void bluetoothOffSaysSoAndAsksAndroidToTurnItOn() {
        shadowOf(bluetooth).setEnabled(false);
        BindBraceletActivity activity = openBindBracelet();
        ActivityBindBraceletBinding binding = DataBindingUtil.getBinding(content(activity));
        // The off notice shows and no scan starts.
        assertEquals(View.VISIBLE, binding.btDisable.getVisibility());
        assertFalse(binding.waveView.isRunning());

        // btnOpen asks Android to turn Bluetooth on through a request for a result.
        binding.btnOpen.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());
        // The adapter is switched on before the result arrives, as the system dialog would have
        // done.
        shadowOf(bluetooth).setEnabled(true);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals(View.GONE, binding.btDisable.getVisibility());
        assertTrue(binding.waveView.isRunning());
        // Exactly one scan callback is registered after the result.
        assertEquals(1, shadowOf(bluetooth.getBluetoothLeScanner()).getScanCallbacks().size());
    }
}
