package com.quaretra.app.mine.walk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quaretra.app.R;
import com.quaretra.app.sport.SportDataSource;

/** A text that shows one reading of its sport data source, or "--" where the source has none. */
public abstract class SportReadingView extends TextView implements SportDataSource.OnChangeListener {
    protected SportDataSource source;

    public SportReadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The no-reading text until a source is set.
        setText(R.string.sport_none);
    }

    public void setSportDataSource(SportDataSource source) {
        // Leave the old source first, so it no longer updates this view.
        if (this.source != null) {
            this.source.removeOnChangeListener(this);
        }
        this.source = source;
        if (source != null) {
            source.addOnChangeListener(this);
        }
        // Refresh at once, also for null, so the text never keeps the old source's reading.
        onSportDataChanged(source);
    }

    @Override
    public void onSportDataChanged(SportDataSource source) {
        // A null source and a null reading both show the no-reading text.
        String reading = source == null ? null : reading(source);
        setText(reading == null ? getContext().getString(R.string.sport_none) : reading);
    }

    /** The reading as text, or null when the source has none. */
    protected abstract String reading(SportDataSource source);
}
