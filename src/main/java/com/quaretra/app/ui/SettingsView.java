/*
 * Builds a horizontal, clickable settings row in code: a title read from android:text fills the
 * spare width, and a text on the right is set later through setRightText; the static title helper
 * also serves the icon row.
 */
package com.quaretra.app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A settings row: its title (the layout's android:text) on the left, a value on the right. */
public class SettingsView extends LinearLayout {
    private final TextView rightText;

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setClickable(true);
        TextView title = new TextView(context);
        title.setText(title(context, attrs));
        // Zero width with weight 1 gives the title all the width left over, pushing the right text
        // to the edge.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightText = new TextView(context);
        addView(rightText);
    }

    static CharSequence title(Context context, AttributeSet attrs) {
        // Reads only android:text; getText(0) gives null when the layout leaves it out, and the
        // title then shows nothing.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        CharSequence title = a.getText(0);
        a.recycle();
        return title;
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }
}
