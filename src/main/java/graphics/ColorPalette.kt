package graphics

import androidx.compose.ui.graphics.Color

/**
 * The two colours of the keyboard's inline text fields (app.keyboard.compose.ContentLambda kind 2),
 * packed as Compose colours: the field's container and indicator slots are transparent, so it
 * takes the panel's background; its text, cursor and placeholder are the foreground.
 */
object ColorPalette {
    @JvmField
    val BACKGROUND: Long = Color.Transparent.value.toLong()

    @JvmField
    val FOREGROUND: Long = Color.Black.value.toLong()
}
