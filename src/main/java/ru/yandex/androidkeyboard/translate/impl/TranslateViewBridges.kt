package ru.yandex.androidkeyboard.translate.impl

import android.view.View
import androidx.core.view.ViewCompat

// The library members that TranslateView names by other names, under those names.

/** ViewCompat.requireViewById. */
internal object TranslateViewLookup {
    fun requireView(view: View, id: Int): View = ViewCompat.requireViewById(view, id)
}
