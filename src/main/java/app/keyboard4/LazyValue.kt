package app.keyboard4

/**
 * Holds a value with either a fixed fallback or a factory, never both; the two constructors set
 * the other one to null.
 */
class LazyValue : Setting {
    private val value: Any?
    private val fallback: Any?
    private val factory: (() -> Any?)?

    constructor(value: Any?, factory: (() -> Any?)?) {
        this.value = value
        this.fallback = null
        this.factory = factory
    }

    constructor(value: Any?, fallback: Any?) {
        this.value = value
        this.fallback = fallback
        this.factory = null
    }

    /**
     * Returns value, else fallback, else a fresh factory result. The factory result is not stored,
     * so the factory runs on every call. Throws IllegalArgumentException when all three are null.
     */
    override fun get(): Any? {
        var value = value
        if (value == null) {
            value = fallback
            if (value == null) {
                value = requireNotNull(factory).invoke()
            }
        }
        return value
    }

    /** The value as the settings lists read it (KeyboardSettingsListBuilder's switches): [get]. */
    fun value(): Any? = get()

    /** The stored value alone (null when none is stored), as the slider item compares it with the default. */
    val storedValue: Any? get() = value

    /** The fixed default, or null when a factory gives it. */
    val cachedDefault: Any? get() = fallback

    /** The factory that gives the default, or null when it is fixed. */
    val defaultProvider: (() -> Any?)? get() = factory

    /**
     * True only for a non-null primary value; a fallback or factory does not count.
     */
    fun hasValue(): Boolean {
        return value != null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != LazyValue::class.java) return false

        other as LazyValue

        if (fallback != other.fallback) return false
        if (factory != other.factory) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fallback?.hashCode() ?: 0
        result = 31 * result + (factory?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
}
