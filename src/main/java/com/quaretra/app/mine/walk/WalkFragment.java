package com.quaretra.app.mine.walk;

import android.support.v4.app.Fragment;

/** Placeholder: its issue writes this page. */
public class WalkFragment extends Fragment {
}
