package com.quaretra.app.exchange.fragment;

import android.support.v4.app.Fragment;

/** Placeholder: its issue writes this page. */
public class ExchangeFragment extends Fragment {
}
