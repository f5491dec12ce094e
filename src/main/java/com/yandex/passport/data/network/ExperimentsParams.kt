package com.yandex.passport.data.network

import com.yandex.passport.data.models.DataEnvironment

/** The experiments call's params: the backend of [environment] and the analytics [deviceId] asked for. */
data class ExperimentsParams(
    val environment: DataEnvironment,
    val deviceId: String?,
)
