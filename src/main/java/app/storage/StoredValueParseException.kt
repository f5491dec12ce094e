package app.storage

/**
 * A stored value's declaration that can't be parsed. The third argument is the default-arguments
 * mask that the decompiled callers pass (bit 0: no message, bit 1: no cause).
 */
class StoredValueParseException(message: String?, cause: Throwable?, defaults: Int) :
    RuntimeException(if (defaults and 1 != 0) cause?.toString() else message, if (defaults and 2 != 0) null else cause)
