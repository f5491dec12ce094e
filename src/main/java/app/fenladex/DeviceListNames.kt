package app.fenladex

import model.DeviceInfo

// The account's device list (ItemsHandler) reads a device's name by this name.

/** The device's display name. */
val DeviceInfo.name: String get() = deviceName
