package com.yandex.passport.internal.ui.domik

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Filter

/** The filter's second environment, the one a track falls back to (AuthTrack's team logins). */
internal val Filter.fallbackEnvironment: Environment?
    get() = secondaryEnvironment
