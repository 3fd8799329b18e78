package com.quaretra.app.mine.ride;

import android.support.v4.app.Fragment;

/** Placeholder: its issue writes this page. */
public class RideFragment extends Fragment {
}
