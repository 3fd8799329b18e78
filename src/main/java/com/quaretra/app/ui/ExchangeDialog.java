package com.quaretra.app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quaretra.app.BrowserActivity;
import com.quaretra.app.R;
import com.quaretra.app.databinding.DialogExchangeBinding;
import com.quaretra.app.exchange.Device;
import com.quaretra.app.exchange.fragment.ExchangeResp;
import com.quaretra.app.my.wallet.MyWalletActivity;

/** Shows the result of an exchange: its date and LCL, each device's line and the recommender's share. */
public class ExchangeDialog extends Dialog {
    /**
     * The result this dialog shows, fixed when the dialog is made.
     */
    private final ExchangeResp resp;
    DialogExchangeBinding binding;

    public ExchangeDialog(Context context, ExchangeResp resp) {
        super(context);
        this.resp = resp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogExchangeBinding.inflate(getLayoutInflater());
        // Data and view are bound before the root is shown, so the layout's expressions that call
        // this dialog's methods have both from the first bind.
        binding.setData(resp);
        binding.setView(this);
        setContentView(binding.getRoot());
    }

    /**
     * The lines of every device of the exchange. The binding passes its device variable, which
     * the dialog leaves unset: one text lists them all.
     */
    public String getExchangeResultDesc(Device device) {
        StringBuilder text = new StringBuilder();
        for (Device line : resp.getDevices()) {
            // A newline goes only between lines, never before the first or after the last. No
            // devices give an empty text.
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(getContext().getString(R.string.exchange_result_line, line.getNickname(),
                    line.getEnergy(), line.getLcl()));
        }
        return text.toString();
    }

    /**
     * Without a recommender, a fixed text takes the place of the share line, so a null name is
     * never formatted into the message.
     */
    public String getRecommendDesc(ExchangeResp data) {
        if (data.getRecommender() == null) {
            return getContext().getString(R.string.exchange_no_recommender);
        }
        return getContext().getString(R.string.exchange_recommend_desc, data.getRecommender(),
                data.getRecommendLcl());
    }

    public void showRules() {
        // Opens the rules page in the app's browser, titled with the rules string.
        BrowserActivity.start(getContext(), "exchange_rules.html",
                getContext().getString(R.string.exchange_rules));
    }

    /** Opens the wallet, where the exchanged LCL is. */
    public void view() {
        getContext().startActivity(new Intent(getContext(), MyWalletActivity.class));
    }
}
