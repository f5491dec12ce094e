package markdown

import app.markdown.TokenType

/**
 * A range of the text (first and last offsets) marked with a token type, as the inline parser
 * produces it; ranges nest into the section tree.
 */
data class StyledRange(
    @JvmField val range: IntRange,
    @JvmField val type: TokenType,
)
