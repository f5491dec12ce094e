package ru.yandex.androidkeyboard.clipboard.table

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import graphics.ColorUtils

// The library members that ClipboardTableView names by their shrunk forms, under those names.

/** ViewCompat.requireViewById. */
internal object ViewLookup {
    fun n(view: View, id: Int): View = ViewCompat.requireViewById(view, id)
}

/** ContextCompat.getColor. */
internal object ColorLookup {
    fun a(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}

/** A packed Compose color as ARGB. */
internal fun ColorUtils.F(color: Long): Int = toArgb(color)
