package features

/** A feature that says whether this device supports it, and whose switch can be set. */
interface FeatureSupport {
    fun isSupported(): Boolean

    fun setFlag(flag: Boolean)
}
