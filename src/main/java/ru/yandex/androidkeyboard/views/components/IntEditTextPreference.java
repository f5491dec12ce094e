/*
 * An EditTextPreference that adds no behaviour of its own. Each constructor hands its arguments to
 * the parent, and the three-argument form passes 0 as the default style resource.
 */
package ru.yandex.androidkeyboard.views.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

import androidx.preference.R;

public class IntEditTextPreference extends EditTextPreference {

    public IntEditTextPreference(Context context, AttributeSet attrs) {

        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Preference);
        a.getString(11);
        // recycle returns the array for reuse, so it must come after the last read and the array
        // must not be touched afterwards.
        a.recycle();
    }

    public IntEditTextPreference(Context context) {
        super(context, null);
    }

    public IntEditTextPreference(Context context, AttributeSet attrs, int defStyle) {
        // Because the default style resource is 0, styling comes only from attrs and defStyle.
        super(context, attrs, defStyle, 0);
    }
}
