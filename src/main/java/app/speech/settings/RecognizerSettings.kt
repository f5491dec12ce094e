/*
 * Holds recognizer options as an immutable value of thirty-four properties: seventeen Longs,
 * twelve Booleans, three nullable Strings, a Float and an Int. Being a data class, it derives
 * equals, hashCode, copy and componentN from all of them.
 */
package app.speech.settings

internal data class RecognizerSettings(
    val limit: Long,
    @get:JvmName("isEnabled") val enabled: Boolean,
    val cap: Long,
    val title: String?,
    val label: String?,
    val scale: Float,
    val count: Int,
    val text: String?,
    @get:JvmName("isActive") val active: Boolean,
    val base: Long,
    @get:JvmName("isPinned") val pinned: Boolean,
    val rate: Long,
    @get:JvmName("isMuted") val muted: Boolean,
    val size: Long,
    val bound: Long,
    @get:JvmName("isReady") val ready: Boolean,
    val timeout: Long,
    @get:JvmName("isVisible") val visible: Boolean,
    val deadline: Long,
    @get:JvmName("isStrict") val strict: Boolean,
    val interval: Long,
    val delay: Long,
    @get:JvmName("isVerbose") val verbose: Boolean,
    val window: Long,
    @get:JvmName("isLocked") val locked: Boolean,
    val origin: Long,
    @get:JvmName("isPaused") val paused: Boolean,
    val budget: Long,
    val startTime: Long,
    @get:JvmName("isRepeat") val repeat: Boolean,
    val endTime: Long,
    val period: Long,
    @get:JvmName("isHidden") val hidden: Boolean,
    val offset: Long,
)
