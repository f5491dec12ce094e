package com.yandex.passport.common.value

/** The analytics SDK's device id as the web pages receive it (the client credentials command). */
data class DeviceId(@JvmField val value: String)
