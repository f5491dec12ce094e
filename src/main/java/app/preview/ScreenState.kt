/*
 * Holds one item's screen layout: bounds, an optional position and config, several timings wrapped
 * as l0.r_2, and optional fills and limits. The secondary constructor accepts Long timings and
 * ThemeConstants and converts them into the primary form.
 */
package app.preview

import app.common.value.TextKey

/**
 * The conversion uses toULong, so a negative Long wraps around rather than failing. For example,
 * durationMs = -1 becomes 18446744073709551615. A null ThemeConstants stays null through the safe
 * call.
 */
data class ScreenState(
    val bounds: app.geometry2.LongValue,
    val position: ItemPosition?,
    val config: TextKey?,
    val durationMs: l0.r_2,
    val timeoutMs: l0.r_2,
    val sizeParams: keytheme.ModeFill?,
    val delayMs: l0.r_2,
    val bubbleTimer: l0.r_2?,
    val credentials: keytheme.ActionFill?,
    val pauseTimer: l0.r_2?,
    val limits: com.yandex.passport.common.util.PassportUtils2?,
    val holdTimer: l0.r_2?,
    val anchor: keytheme.BaseFill?,
    val fadeTimer: l0.r_2?
) {
    /**
     * The form Java code builds it in (it can't hold a Color): the colours packed, the optional ones
     * boxed as ThemeConstants.
     */
    constructor(
        bounds: app.geometry2.LongValue, position: ItemPosition?, config: TextKey?, durationMs: Long,
        timeoutMs: Long, sizeParams: keytheme.ModeFill?, delayMs: Long, bubbleTimer: app.theme.ThemeConstants?,
        credentials: keytheme.ActionFill?, pauseTimer: app.theme.ThemeConstants?,
        limits: com.yandex.passport.common.util.PassportUtils2?, holdTimer: app.theme.ThemeConstants?,
        anchor: keytheme.BaseFill?, fadeTimer: app.theme.ThemeConstants?,
    ) : this(
        bounds, position, config, l0.r_2(durationMs.toULong()), l0.r_2(timeoutMs.toULong()), sizeParams,
        l0.r_2(delayMs.toULong()), bubbleTimer?.color(), credentials, pauseTimer?.color(), limits,
        holdTimer?.color(), anchor, fadeTimer?.color(),
    )
}
