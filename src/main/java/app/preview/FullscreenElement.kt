package app.preview

/**
 * The font that a theme preview item is drawn with, by name (ItemPosition.offset; built from
 * StyledText.fontName by CardPaddingDelegate).
 */
data class FullscreenElement(val value: String)
