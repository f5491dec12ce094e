package com.yandex.passport.internal.ui.bouncer.model

/** What a bouncer flow ends with: success, a passport step, a url to open or an error. */
interface BouncerResult
