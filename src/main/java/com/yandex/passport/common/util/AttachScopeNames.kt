package com.yandex.passport.common.util

import app.lottie.source.AttachStateListener
import kotlinx.coroutines.CoroutineScope

/** The attach listener's current scope under its shrunk name (`listener.b`). */
internal var AttachStateListener.b: CoroutineScope?
    get() = this.scope
    set(value) {
        this.scope = value
    }
