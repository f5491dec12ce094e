package app.navigation.state

/**
 * Equality and copy cover all nine constructor fields.
 */
data class SyncSettings(
    val syncId: Int,
    val enabled: Boolean,
    val mergeJson: Boolean,
    val syncTarget: String,
    val debugMode: Boolean,
    val retryCount: Int,
    val chunkSize: Int,
    val compress: Boolean,
    val prioritize: Boolean,
)
