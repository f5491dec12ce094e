package com.yandex.passport.api

/** The progress screen options that a caller hands to the SDK (see internal ProgressProperties). */
interface ProgressOptions
