package com.quaretra.app.home.trade;

import android.support.v4.app.Fragment;

/** Placeholder: its issue writes this page. */
public class TradeFragment extends Fragment {
}
