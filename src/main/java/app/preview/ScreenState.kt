package app.preview

import app.common.value.TextKey

/**
 * Bounds, duration, timeout and delay are always present; position, config and the other timers
 * and fields may be null.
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
)
