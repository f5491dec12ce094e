package com.yandex.passport.data.network

import com.yandex.passport.data.models.DataEnvironment

/** The params of the device info call (DeviceInfoRequest): the backend's environment. */
data class RatioSpec(val environment: DataEnvironment)

/** The device info answer as BadgesSyncer saves it: [value] is its JSON text (the badges file). */
class DeviceInfoAnswer(val value: String)
