package com.quaretra.app.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image view that shows the image at a URI given as text (none for null or empty). */
public class SimpleImageView extends ImageView {

    public SimpleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURI(String uri) {
        // Null or empty text clears the image instead of being parsed.
        setImageURI(uri == null || uri.isEmpty() ? null : Uri.parse(uri));
    }
}
