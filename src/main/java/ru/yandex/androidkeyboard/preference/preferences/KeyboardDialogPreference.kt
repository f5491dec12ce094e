/*
 * Shared base class for the keyboard's dialog-backed settings preferences: it passes all four
 * construction arguments to DialogPreference and reads the KeyboardDialogPreference styled
 * attributes once, at construction.
 */
package ru.yandex.androidkeyboard.preference.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.DialogPreference
import ru.yandex.androidkeyboard.R

open class KeyboardDialogPreference(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : DialogPreference(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Two-argument form for XML inflation; the style attribute and style resource both default to
     * 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.KeyboardDialogPreference, 0, 0
        ).run {
            getInt(0, 0)
            getInt(1, 0)
            getInt(2, 0)
            recycle()
        }
    }
}
