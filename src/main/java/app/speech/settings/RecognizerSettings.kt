package app.speech.settings

/**
 * As a data class, equality and copy cover every field, so reordering or inserting fields breaks
 * positional constructor calls and componentN destructuring.
 */
internal data class RecognizerSettings(
    val limit: Long,
    val enabled: Boolean,
    val cap: Long,
    val title: String?,
    val label: String?,
    val scale: Float,
    val count: Int,
    val text: String?,
    val active: Boolean,
    val base: Long,
    val pinned: Boolean,
    val rate: Long,
    val muted: Boolean,
    val size: Long,
    val bound: Long,
    val ready: Boolean,
    val timeout: Long,
    val visible: Boolean,
    val deadline: Long,
    val strict: Boolean,
    val interval: Long,
    val delay: Long,
    val verbose: Boolean,
    val window: Long,
    val locked: Boolean,
    val origin: Long,
    val paused: Boolean,
    val budget: Long,
    val startTime: Long,
    val repeat: Boolean,
    val endTime: Long,
    val period: Long,
    val hidden: Boolean,
    val offset: Long,
)
