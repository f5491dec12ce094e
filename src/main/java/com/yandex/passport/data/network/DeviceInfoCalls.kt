package com.yandex.passport.data.network

/** Sends the device info call for [params]: its answer (the JSON text), or the failure. */
suspend fun DeviceInfoRequest.collectFlow(params: RatioSpec): Result<DeviceInfoAnswer> =
    runCatching { DeviceInfoAnswer(execute(params).toString()) }
