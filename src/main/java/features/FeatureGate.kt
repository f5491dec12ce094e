package features

/** Whether a feature is switched on here (beside its flag). */
interface FeatureGate {
    fun isEnabled(): Boolean
}
