package com.quaretra.app.trade.mytrade;

import android.support.v4.app.Fragment;

/** Placeholder: its issue writes this page. */
public class MyTradeFragment extends Fragment {
}
