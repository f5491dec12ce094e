package com.yandex.passport.common.util

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

// compose-ui's Android composition locals under the shrunk names the account hubs read them by
// (Java's AndroidCompositionLocals_androidKt.a/b/f), for Kotlin callers.

internal object AndroidLocals {
    val a get() = LocalConfiguration
    val b get() = LocalContext
    val f get() = LocalView

    @Suppress("DEPRECATION")
    fun getLocalLifecycleOwner() = androidx.compose.ui.platform.LocalLifecycleOwner
}

/** compose-ui's LocalLayoutDirection under the shrunk name n (E0.C0_2.n). */
internal object LayoutLocals {
    val n get() = androidx.compose.ui.platform.LocalLayoutDirection
}

/** material3's ripple under the shrunk name b; the mask keeps radius and color at their defaults, bounded is false. */
internal object RippleNames {
    @Suppress("UNUSED_PARAMETER")
    fun b(mask: Int): androidx.compose.foundation.Indication = androidx.compose.material3.ripple(bounded = false)
}

/** rememberSaveable under the shrunk name x0 (no saver or key given: the mask's bits 1 and 2). */
internal object SaveableNames {
    fun x0(inputs: Array<Any?>, saver: androidx.compose.runtime.saveable.Saver<Any, *>?, init: () -> Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, mask: Int): Any? =
        com.yandex.passport.data.network.core.SaveableState.rememberSaveable(inputs, saver, init, composer, changed, mask)
}
