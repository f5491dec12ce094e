package palette

import androidx.compose.ui.graphics.Color

/**
 * Colours in their packed Long form as the account screens pass them. baseColor is "no colour of
 * its own" (Color.Unspecified): a card given it keeps its theme's colours.
 */
object ColorValues {
    @JvmField val baseColor: Long = Color.Unspecified.value.toLong()
}
