/*
 * Builds a horizontal, clickable settings row in code: the title read from the layout's attributes
 * takes the spare width, and a fixed-size image at the right end is fed through setImageUri.
 */
package com.quaretra.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A settings row: its title (the layout's android:text) on the left, an image on the right. */
public class SettingsIconView extends LinearLayout {
    private final SimpleImageView image;

    public SettingsIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // 16 dp in pixels on every side; at density 2.0 that is 32 px.
        int padding = Math.round(16 * density);
        setPadding(padding, padding, padding, padding);
        setClickable(true);
        TextView title = new TextView(context);
        title.setText(SettingsView.title(context, attrs));
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        image = new SimpleImageView(context, null);
        // A 48 dp square, so 144 px at density 3.0.
        int size = Math.round(48 * density);
        addView(image, new LayoutParams(size, size));
    }

    public void setImageUri(String uri) {
        image.setImageURI(uri);
    }
}
