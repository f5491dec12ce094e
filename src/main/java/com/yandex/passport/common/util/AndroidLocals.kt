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
