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

/** compose-ui's LocalLayoutDirection and LocalDensity under the shrunk names n and h. */
internal object LayoutLocals {
    val n get() = androidx.compose.ui.platform.LocalLayoutDirection
    val h get() = androidx.compose.ui.platform.LocalDensity
}

/** material3's ripple under the shrunk name b; the mask keeps radius and color at their defaults, bounded is false. */
internal object RippleNames {
    @Suppress("UNUSED_PARAMETER")
    fun b(mask: Int): androidx.compose.foundation.Indication = androidx.compose.material3.ripple(bounded = false)

    /** [b] under the name CommonUtils2 calls it by (`RippleFactory.create(mask)`). */
    fun create(mask: Int): androidx.compose.foundation.Indication = b(mask)

    /** [b] under the name PassportUiHelpers calls it by (`IndicationFactories.ripple(mask)`). */
    fun ripple(mask: Int): androidx.compose.foundation.Indication = b(mask)
}

/** rememberSaveable under the shrunk name x0 (no saver or key given: the mask's bits 1 and 2). */
internal object SaveableNames {
    @Suppress("UNCHECKED_CAST")
    fun x0(inputs: Array<out Any?>, saver: androidx.compose.runtime.saveable.Saver<Any, *>?, init: () -> Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, mask: Int): Any? =
        com.yandex.passport.data.network.core.SaveableState.rememberSaveable(inputs as Array<Any?>, saver, init, composer, changed, mask)
}
