package values

/** A [StoredValue] that holds [value] for its readers (the sticker update's settings and parser holders). */
class HeldValue(@JvmField val value: Any?) : StoredValue
