/*
 * Starts from the price and amount passed in its Intent and keeps a running total of price times
 * amount as either field changes. The user picks a receiving bank card, and on confirm every field
 * and the trade password are checked before the sell order is posted and the screen closes. The
 * chosen card is held in card between the picker and confirm. When the account has no cards, the
 * picker opens the form for adding one instead.
 */
package com.quaretra.app.trade.sell;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.quaretra.app.App;
import com.quaretra.app.R;
import com.quaretra.app.databinding.ActivityOrderconfirmBinding;
import com.quaretra.app.my.wallet.bankcard.AddBankCardActivity;
import com.quaretra.app.net.Api;
import com.quaretra.app.net.ApiException;
import com.quaretra.app.net.response.BankCard;
import com.quaretra.app.net.response.TradeOrder;

import java.util.List;

/** Fills in a sell order from the price and amount given and posts it. */
public class OrderConfirmActivity extends Activity implements OrderConfirmContract.View {
    private static final String EXTRA_PRICE = "price";
    private static final String EXTRA_AMOUNT = "amount";

    ActivityOrderconfirmBinding binding;
    /** The chosen receiving card, or null. */
    BankCard card;

    /**
     * Price and amount are passed as strings and put into the edit fields unchanged.
     */
    public static void start(Context context, String price, String amount) {
        context.startActivity(new Intent(context, OrderConfirmActivity.class)
                .putExtra(EXTRA_PRICE, price).putExtra(EXTRA_AMOUNT, amount));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_orderconfirm);
        binding.setView(this);
        TextWatcher total = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showTotal();
            }
        };
        // The watcher is attached before the fields are filled, so setting the extras below
        // already runs showTotal and the total shows as soon as the screen opens.
        binding.etPrice.addTextChangedListener(total);
        binding.etNum.addTextChangedListener(total);
        binding.etPrice.setText(getIntent().getStringExtra(EXTRA_PRICE));
        binding.etNum.setText(getIntent().getStringExtra(EXTRA_AMOUNT));
    }

    private void showTotal() {
        double total;
        try {
            // An empty or non-numeric field makes the total 0: e.g. price 2.5 and amount 4 show
            // 10, while price 2.5 with an empty amount shows 0.
            total = Double.parseDouble(binding.etPrice.getText().toString())
                    * Double.parseDouble(binding.etNum.getText().toString());
        } catch (NumberFormatException e) {
            total = 0;
        }
        binding.tvTotalMoney.setText(getString(R.string.trade_total_money, TradeOrder.format(total)));
    }

    @Override
    public void updateReceivingAccount() {
        List<BankCard> cards = App.get().getApi().getBankCards(App.get().getUserInfo().getPhone());
        if (cards.isEmpty()) {
            // With no cards, no dialog is shown; after coming back from the card form the user has
            // to open the picker again.
            startActivity(new Intent(this, AddBankCardActivity.class));
            return;
        }
        String[] names = new String[cards.size()];
        for (int i = 0; i < names.length; i++) {
            // The names keep the order of cards, so the index the dialog passes as which points
            // straight back into cards.
            names[i] = cards.get(i).toString();
        }
        new AlertDialog.Builder(this).setTitle(R.string.trade_receiving_account)
                .setItems(names, (dialog, which) -> {
                    card = cards.get(which);
                    binding.tvReceipt.setText(card.toString());
                }).show();
    }

    @Override
    public void confirm() {
        String price = binding.etPrice.getText().toString().trim();
        String amount = binding.etNum.getText().toString().trim();
        String minAmount = binding.etMinNum.getText().toString().trim();
        String hours = binding.etHour.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        // Unlike the other fields, the password is taken as typed, without trimming.
        String password = binding.etPwd.getText().toString();
        // An empty field or no chosen card stops here, before any API call is made.
        if (price.isEmpty() || amount.isEmpty() || minAmount.isEmpty() || hours.isEmpty()
                || phone.isEmpty() || card == null || password.isEmpty()) {
            Toast.makeText(this, R.string.trade_fill_every_field, Toast.LENGTH_SHORT).show();
            return;
        }
        Api api = App.get().getApi();
        String me = App.get().getUserInfo().getPhone();
        // The password is checked before the sell call, and a wrong one stops here without posting
        // anything.
        if (!api.checkTradePassword(me, password)) {
            Toast.makeText(this, R.string.trade_wrong_password, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            api.sell(me, Double.parseDouble(price), Double.parseDouble(amount),
                    Double.parseDouble(minAmount), Integer.parseInt(hours), phone, card.number);
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.trade_fill_every_field, Toast.LENGTH_SHORT).show();
            return;
        } catch (ApiException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, R.string.trade_sell_posted, Toast.LENGTH_SHORT).show();
        // The screen closes only after a successful post; each failure above returns and leaves
        // the form as it is.
        finish();
    }
}
