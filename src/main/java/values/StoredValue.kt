package values

/** A value held for later reads; the holder hands itself out as the value. */
interface StoredValue
