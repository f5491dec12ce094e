package com.yandex.passport.common.time

/** A point in time as the SDK stores it with its data (e.g. when user info was retrieved): epoch milliseconds. */
data class CommonTime(val millis: Long)
