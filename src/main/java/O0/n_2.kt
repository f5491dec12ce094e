package O0

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

/** compose-ui-text's LinkAnnotation under the shrunk name the code casts to (`O0.n_2`). */
typealias n_2 = LinkAnnotation

/** The link's styles (`import O0.a`). */
fun LinkAnnotation.a(): TextLinkStyles? = styles

/** The link styles' plain style (`import O0.a`). */
val TextLinkStyles.a: SpanStyle? get() = style

/** The style of a focused link (`import O0.b`). */
val TextLinkStyles.b: SpanStyle? get() = focusedStyle

/** The style of a hovered link (`import O0.c`). */
val TextLinkStyles.c: SpanStyle? get() = hoveredStyle

/** The style of a pressed link (`import O0.d`). */
val TextLinkStyles.d: SpanStyle? get() = pressedStyle
