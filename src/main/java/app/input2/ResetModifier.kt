package app.input2

/**
 * The token of a layout line's closing brace: the key being built ends there.
 */
object ResetModifier : Token()
