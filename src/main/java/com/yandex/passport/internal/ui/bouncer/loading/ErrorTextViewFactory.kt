package com.yandex.passport.internal.ui.bouncer.loading

import android.content.Context
import android.view.View
import android.widget.TextView

/**
 * Builds a text view from (context, defStyleAttr, defStyleRes), as the view DSL calls it (the
 * bouncer's message texts: the connection-lost text, the roundabout's "add account" title); 0 and 0
 * give the theme's default text view.
 */
object ErrorTextViewFactory {
    fun create(context: Context, defStyleAttr: Int, defStyleRes: Int): View =
        if (defStyleAttr == 0 && defStyleRes == 0) TextView(context) else TextView(context, null, defStyleAttr, defStyleRes)
}
