package ru.yandex.androidkeyboard.preference.preferences

import android.content.Context
import android.util.AttributeSet

/** Preference for changing the duration of long tap */
class LongTapDurationPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : KeyboardDialogPreference(context, attrs, defStyleAttr, defStyleRes)
