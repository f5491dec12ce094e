package app.flex

/**
 * A flex screen's data: its address and its JSON payload as text (ItemStyle(uri, data)), the
 * style slot of the screen item, and the card's "flex_data" object read back (ItemStyle(json)).
 */
typealias FlexData = style.ItemStyle
