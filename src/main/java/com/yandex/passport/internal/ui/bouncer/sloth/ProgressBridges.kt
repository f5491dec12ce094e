package com.yandex.passport.internal.ui.bouncer.sloth

import com.yandex.passport.api.ProgressBackground

/** The resource a custom progress background is drawn with, under the name the sloth progress reads. */
internal val ProgressBackground.Custom.color: Int
    get() = resId
