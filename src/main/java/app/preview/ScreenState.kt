package app.preview

import app.common.value.TextKey

/**
 * Bounds, duration, timeout and delay are always present; position, config and the other timers
 * and fields may be null.
 */
data class ScreenState(
    val bounds: com.yandex.passport.common.util.h_2,
    val position: ItemPosition?,
    val config: TextKey?,
    val durationMs: l0.r_2,
    val timeoutMs: l0.r_2,
    val sizeParams: com.yandex.passport.common.util.i?,
    val delayMs: l0.r_2,
    val bubbleTimer: l0.r_2?,
    val credentials: com.yandex.passport.internal.credentials.e_2?,
    val pauseTimer: l0.r_2?,
    val limits: com.yandex.passport.common.util.k_2?,
    val holdTimer: l0.r_2?,
    val anchor: com.yandex.passport.common.util.e_2?,
    val fadeTimer: l0.r_2?
)
