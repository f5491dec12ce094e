/*
 * A loading state holding only a device id, which toString prints.
 */
package com.yandex.passport.sloth

internal data class DeviceUnbinded(
    val deviceId: String
) : SlothLoadingState {
    override fun toString(): String =
        "DeviceUnbinded(deviceId=$deviceId)"
}
