package com.yandex.passport.data.network.core

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.compose.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable

/**
 * Compose calls merged under this shrunk name, in the compiled form the account and theme screens call
 * them (the composer passed in): the foundation's scroll state and vertical scrolling, and the theme
 * list's preview cards (badges.PassportUtils.itemCard: [m] one-variant theme, [t] day-and-night theme,
 * [c] a downloadable set's theme).
 * Guess for the cards: itemCard hands every card the list's three preview makers in its order (a
 * preview of one theme; of a day/night pair, the third argument saying which half (false day, true night); of a downloadable theme's preview
 * info); a card shows what its kind's maker gives (a Painter, an ImageBitmap or a Bitmap), filling
 * the card.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object s_2 {
    /**
     * The theme editor's slider row: [title] over a Slider at [value] (0..1); each move hands the new value to
     * [onChange] (a Function1, e.g. app.keyboard.style.ThemeColorAdapter). Guess from the callers (fenladex
     * ComposableLambda: a title string, a Float state value, the adapter that applies it, two unused nulls).
     */
    @JvmStatic
    fun k(title: String, value: Float, onChange: Any?, modifier: Modifier?, unused: Any?, composer: Composer, changed: Int) {
        composed(composer) {
            androidx.compose.foundation.layout.Column(modifier ?: Modifier) {
                androidx.compose.material3.Text(title)
                androidx.compose.material3.Slider(value = value, onValueChange = { (onChange as (Any?) -> Any?).invoke(it) })
            }
        }
    }

    /**
     * The theme editor's colour row (j_2.k's body): [title] and a swatch of [color] (a packed Compose Color);
     * a click runs [onClick] (the editor's action that opens the colour picker).
     */
    @JvmStatic
    fun colorRow(title: String, color: Long, onClick: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        composed(composer) {
            Row((modifier ?: Modifier).clickable { onClick() }) {
                androidx.compose.material3.Text(title, Modifier.weight(1f))
                Box(Modifier.size(24.dp).background(Color(color.toULong())))
            }
        }
    }

    /** rememberScrollState(0). */
    @JvmStatic
    fun h0(composer: Composer): ScrollState = composed(composer) { rememberScrollState(0) }

    /** [modifier].verticalScroll([state], [enabled]). */
    @JvmStatic
    fun i0(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)

    /** A one-variant theme's card: [single]'s preview of [preview]. */
    @JvmStatic
    fun m(preview: Any?, single: Any?, pair: Any?, info: Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        composed(composer) { PreviewImage((single as (Any?) -> Any?).invoke(preview), modifier ?: Modifier.fillMaxSize()) }
    }

    /** A day-and-night theme's card: the day preview and the night preview side by side. */
    @JvmStatic
    fun t(day: Any?, night: Any?, single: Any?, pair: Any?, info: Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        composed(composer) {
            Row(modifier ?: Modifier.fillMaxSize()) {
                PreviewImage((pair as (Any?, Any?, Any?) -> Any?).invoke(day, night, false), Modifier.weight(1f).fillMaxHeight())
                PreviewImage((pair as (Any?, Any?, Any?) -> Any?).invoke(day, night, true), Modifier.weight(1f).fillMaxHeight())
            }
        }
    }

    /** A downloadable set's theme card: [info]'s preview of its preview info, outlined while [chosen]. */
    @JvmStatic
    fun c(chosen: Boolean, previewInfo: Any?, single: Any?, pair: Any?, info: Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        composed(composer) {
            val base = modifier ?: Modifier.fillMaxSize()
            Box(if (chosen) base.border(2.dp, MaterialTheme.colorScheme.primary) else base) {
                PreviewImage((info as (Any?) -> Any?).invoke(previewInfo), Modifier.fillMaxSize())
            }
        }
    }

    /**
     * A composable that takes only a modifier (app.bouncer.ComposeLambdaSwitch kind 2 is its restart lambda).
     * Guess: its content is not in the tree, so it draws the modifier alone (an empty Box).
     */
    @JvmStatic
    fun s(modifier: Modifier, composer: Composer, changed: Int) {
        composed(composer) { Box(modifier) }
    }

    @Composable
    private fun PreviewImage(preview: Any?, modifier: Modifier) {
        val painter: Painter? = when (preview) {
            is Painter -> preview
            is ImageBitmap -> BitmapPainter(preview)
            is Bitmap -> BitmapPainter(preview.asImageBitmap())
            else -> null
        }
        if (painter != null) {
            Image(painter, null, modifier, contentScale = ContentScale.Crop)
        } else {
            Box(modifier)
        }
    }
}
