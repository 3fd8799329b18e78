/*
 * Shows the account's recommend code and profit. load fetches them from the API when the view is
 * created and on each pull-to-refresh, keeping the code in a field. Clicks use that field: 0
 * copies it to the clipboard, 1 shows it as a QR image (size argument 400) in a dialog titled with
 * the code, and 2 opens the award rules page.
 */
package com.quaretra.app.my.recommend;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.quaretra.app.App;
import com.quaretra.app.BrowserActivity;
import com.quaretra.app.R;
import com.quaretra.app.databinding.FragmentMyrecommendBinding;
import com.quaretra.app.my.wallet.scan.QrCode;
import com.quaretra.app.net.ApiException;
import com.quaretra.app.net.response.Recommend;

/** My recommend: the account's recommend code, what recommending has earned and the award text. */
public class MyRecommendFragment extends Fragment implements MyRecommendContract.View {
    FragmentMyrecommendBinding binding;
    /**
     * Code from the last successful load; null until one succeeds, and clicks 0 and 1 use it as it
     * is.
     */
    private String recommendCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyrecommendBinding.inflate(inflater, container, false);
        binding.setView(this);
        // Pull-to-refresh reuses load, the same path as the first show.
        binding.swipeRefreshLayout.setOnRefreshListener(this::load);
        load();
        return binding.getRoot();
    }

    /** Reads the recommend code and profit from the backend and shows them. */
    void load() {
        // The spinner is stopped first, so it also stops when the request fails.
        binding.swipeRefreshLayout.setRefreshing(false);
        try {
            Recommend recommend = App.get().getApi().getRecommend(App.get().getUserInfo().getPhone());
            recommendCode = recommend.code;
            binding.tvCode.setText(recommend.code);
            // The profit is the argument of the profit string resource's format.
            binding.tvRecommendProfit.setText(getString(R.string.wallet_recommend_profit, recommend.profit));
        } catch (ApiException e) {
            // On failure the views keep what they showed before, and recommendCode is unchanged.
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onViewClick(int code) {
        switch (code) {
            case 0:
                ((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText(null, recommendCode));
                Toast.makeText(getContext(), R.string.wallet_code_copied, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                ImageView image = new ImageView(getContext());
                image.setImageBitmap(QrCode.encode(recommendCode, 400));
                new AlertDialog.Builder(getContext()).setTitle(recommendCode).setView(image).show();
                break;
            case 2:
                BrowserActivity.start(getContext(), "award_rules.html", getString(R.string.wallet_award_rules));
                break;
        }
    }
}
