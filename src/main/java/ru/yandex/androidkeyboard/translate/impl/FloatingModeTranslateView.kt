/*
 * Inflates the translator layout as if the screen were narrower than 600dp. inflateLayout copies
 * the current configuration, so the shared one is not changed, then inflates through a context
 * built from that copy.
 */
package ru.yandex.androidkeyboard.translate.impl

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater

import ru.yandex.androidkeyboard.R

/**
 * Translate view that inflates its layout with the screen width forced below 600dp.
 */
open class FloatingModeTranslateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TranslateView(context, attrs, defStyleAttr) {

    final override fun inflateLayout() {
        val config = Configuration(context.resources.configuration).apply {
            // 599 is the widest whole-dp width that still skips resources qualified with w600dp.
            screenWidthDp = 599
        }
        LayoutInflater.from(context.createConfigurationContext(config))
            .inflate(R.layout.kb_translator_layout, this, true)
    }
}
