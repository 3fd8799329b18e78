/*
 * Shows the wallet and its records for a date range. from and to hold the range as yyyy-MM-dd
 * strings, set in onCreate to the first of the current month through today. load fetches the
 * wallet and the range's records, shows address and balance, and sums positive amounts as income
 * and the rest as transfer. It runs on every onResume and pull-to-refresh. pickRange changes the
 * range and reloads, restoring the old range if the load fails.
 */
package com.quaretra.app.my.wallet;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.Toast;

import com.quaretra.app.App;
import com.quaretra.app.R;
import com.quaretra.app.databinding.ActivityMywalletBinding;
import com.quaretra.app.model.UserInfo;
import com.quaretra.app.my.recommend.RecommendActivity;
import com.quaretra.app.my.wallet.bankcard.AddBankCardActivity;
import com.quaretra.app.my.wallet.scan.ScanningActivity;
import com.quaretra.app.net.ApiException;
import com.quaretra.app.net.response.Wallet;
import com.quaretra.app.net.response.WalletRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * My wallet: the address, the LCL balance and, for a date range (this month by default), what came
 * in and went out. Pulling down reloads them.
 */
public class MyWalletActivity extends Activity implements MyWalletContract.View {
    static final int REQUEST_SCAN = 1;

    /**
     * Locale.US keeps the digits ASCII, which pickRange relies on when it splits and parses from
     * and to.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    ActivityMywalletBinding binding;
    String from;
    String to;
    /**
     * Address from the last successful load; null before one, and click 4 copies it as it is.
     */
    private String address;
    /**
     * Records of the last successful load, read by showRecords; starts empty rather than null.
     */
    private List<WalletRecord> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mywallet);
        binding.setView(this);
        Calendar calendar = Calendar.getInstance();
        to = dayFormat.format(calendar.getTime());
        // Setting day 1 after formatting today gives the month's start; e.g. on the 17th, to is
        // that day and from is the 1st of the same month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        from = dayFormat.format(calendar.getTime());
        binding.swipeRefreshLayout.setOnRefreshListener(this::load);
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    /** Reads the wallet and the records of the range from the backend and shows them. */
    boolean load() {
        // Stops the refresh spinner first, so a failed load stops it too.
        binding.swipeRefreshLayout.setRefreshing(false);
        UserInfo user = App.get().getUserInfo();
        try {
            Wallet wallet = App.get().getApi().getWallet(user.getPhone());
            // Both requests finish before any view changes, so a failure part way leaves the
            // screen as it was, and records is replaced only if both succeed.
            records = App.get().getApi().getWalletRecords(user.getPhone(), from, to);
            address = wallet.address;
            binding.tvAddress.setText(wallet.address);
            binding.tvSurplusAmount.setText(getString(R.string.wallet_balance, wallet.balance));
        } catch (ApiException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            // false tells pickRange to restore the previous range.
            return false;
        }
        double income = 0;
        double transfer = 0;
        // Amounts above zero count as income, while zero and negatives add to transfer as positive
        // sums; e.g. records +5, -3, -2 give income 5 and transfer 5.
        for (WalletRecord record : records) {
            if (record.amount > 0) {
                income += record.amount;
            } else {
                transfer -= record.amount;
            }
        }
        binding.tvDateRange.setText(getString(R.string.wallet_date_range, from, to));
        binding.tvIncome.setText(getString(R.string.wallet_income, income));
        binding.tvTransfer.setText(getString(R.string.wallet_transfer, transfer));
        return true;
    }

    @Override
    public void onViewClick(int code) {
        switch (code) {
            case 0:
                startActivityForResult(new Intent(this, ScanningActivity.class), REQUEST_SCAN);
                break;
            case 1:
                showRecords();
                break;
            case 2:
                startActivity(new Intent(this, AddBankCardActivity.class));
                break;
            case 3:
                startActivity(new Intent(this, RecommendActivity.class));
                break;
            case 4:
                copy(address);
                Toast.makeText(this, R.string.wallet_address_copied, Toast.LENGTH_SHORT).show();
                break;
            case 5:
                pickRange();
                break;
        }
    }

    private void showRecords() {
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        // One line per record: time, description and signed amount with two decimals, e.g. +12.50
        // or -3.00; the time is taken as epoch milliseconds.
        String[] items = new String[records.size()];
        for (int i = 0; i < items.length; i++) {
            WalletRecord record = records.get(i);
            items[i] = String.format(Locale.US, "%s  %s  %+.2f",
                    timeFormat.format(new Date(record.time)), record.what, record.amount);
        }
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.wallet_date_range, from, to))
                .setItems(items, null)
                .show();
    }

    /** Asks the first day, then the last day of the range, then reloads. */
    private void pickRange() {
        // Each picker starts on the current range; DatePickerDialog months are 0-based, hence -1
        // when parsing and +1 when formatting.
        String[] start = from.split("-");
        new DatePickerDialog(this, (picker, year, month, day) -> {
            String first = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
            String[] end = to.split("-");
            // The second picker opens only once the first date is set; cancelling either keeps the
            // old range.
            new DatePickerDialog(this, (picker2, year2, month2, day2) -> {
                // The old range is kept so a failed load can put it back.
                String oldFrom = from;
                String oldTo = to;
                from = first;
                to = String.format(Locale.US, "%04d-%02d-%02d", year2, month2 + 1, day2);
                if (!load()) {
                    from = oldFrom;
                    to = oldTo;
                }
            }, Integer.parseInt(end[0]), Integer.parseInt(end[1]) - 1, Integer.parseInt(end[2])).show();
        }, Integer.parseInt(start[0]), Integer.parseInt(start[1]) - 1, Integer.parseInt(start[2])).show();
    }

    private void copy(String text) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, text));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
            String text = data.getStringExtra(ScanningActivity.EXTRA_RESULT);
            copy(text);
            Toast.makeText(this, getString(R.string.wallet_scanned, text), Toast.LENGTH_SHORT).show();
        }
    }
}
