/*
 * Keeps an edit-text preference's stored text in the form PreferenceValueCodec produces by passing
 * every entered value through decode and then encode before saving it.
 */
package ru.yandex.androidkeyboard.views.components;

import android.content.Context;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

import ru.yandex.androidkeyboard.util.PreferenceValueCodec;

public class MapEditTextPreference extends EditTextPreference {
    public MapEditTextPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapEditTextPreference(Context context) {
        super(context);
    }

    @Override
    protected String getPersistedString(String defaultReturnValue) {
        // Substitutes an empty string for the caller's default, so an unset preference reads as
        // empty text.
        return super.getPersistedString("");
    }

    @Override
    protected boolean persistString(String value) {
        return super.persistString(PreferenceValueCodec.encode(PreferenceValueCodec.decode(value)));
    }
}
