package ru.yandex.searchlib.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SeekBarPreference;

/**
 * The library's seek bar row (the widget's transparency): the preference library's seek bar, whose
 * change listener gets the new position as an Integer and whose value is set with setValue.
 */
public class SearchLibSeekBarPreference extends SeekBarPreference {
    public SearchLibSeekBarPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchLibSeekBarPreference(final Context context) {
        super(context);
    }
}
