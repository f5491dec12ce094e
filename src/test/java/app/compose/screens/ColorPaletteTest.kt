package app.compose.screens

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test

class ColorPaletteTest {
    /** A scheme built from the passed colours with only bit 0 of the mask set: only primary stays at its default. */
    @Test
    fun aMaskBitLeavesOnlyItsOwnColourAtTheDefault() {
        val c = Color(0xFF123456).value.toLong()
        val scheme = ColorPaletteLocal.create(
            c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c,
            c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c,
            1, null,
        )
        assertEquals(lightColorScheme().primary, scheme.primary)
        assertEquals(Color(0xFF123456), scheme.surfaceContainerHighest)
        assertEquals(Color(0xFF123456), scheme.surfaceDim)
    }
}
