package app.input2

/** The closing brace of a key block in a key character map: the key being built is stored and its cells cleared. */
object ResetModifier : Token()

/** The key names of a key character map and their scan codes (KeyCodeMap's table), as the layout parser looks them up. */
object CC_CONNECTED_EVENT_ID {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val KEYS: Map<String, Int> = KeyCodeMap.INSTANCE as Map<String, Int>
}
