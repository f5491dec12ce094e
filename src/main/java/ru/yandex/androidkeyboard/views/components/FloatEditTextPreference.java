/*
 * Lets an edit-text preference be stored as a float instead of a string by converting the text to
 * a float when saving and back to text when reading.
 */
package ru.yandex.androidkeyboard.views.components;

import android.content.Context;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

public class FloatEditTextPreference extends EditTextPreference {
    public FloatEditTextPreference(final Context context) {
        super(context);
    }

    public FloatEditTextPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatEditTextPreference(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected String getPersistedString(final String defaultReturnValue) {
        // The caller's default is ignored: with nothing stored the float default 0.0f is read, so
        // the text shown is "0.0".
        final float floatValue = this.getPersistedFloat(0.0f);
        return String.valueOf(floatValue);
    }

    @Override
    protected boolean persistString(final String value) {
        // Text that does not parse, e.g. "abc", is saved as 0.0f, while "1.5" is saved as 1.5f;
        // both paths persist a float.
        float floatValue = 0.0f;
        try {
            floatValue = Float.valueOf(value);
        } catch (final NumberFormatException nfe) {
            return this.persistFloat(floatValue);
        }
        return this.persistFloat(floatValue);
    }
}
