@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package texts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toAnnotatedString
import androidx.core.text.HtmlCompat

/** The onboarding screens' text composables. */
object ComposeRoot {
    /** text read as HTML (HtmlCompat flags), centred, in the given colour. */
    @Composable
    @JvmStatic
    fun HtmlText(text: String, htmlFlags: Int, modifier: Modifier, color: Color) {
        Text(
            text = HtmlCompat.fromHtml(text, htmlFlags).toAnnotatedString(),
            modifier = modifier,
            color = color,
            textAlign = TextAlign.Center,
        )
    }
}
