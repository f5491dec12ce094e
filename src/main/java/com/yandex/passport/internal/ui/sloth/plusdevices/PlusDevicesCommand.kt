package com.yandex.passport.internal.ui.sloth.plusdevices

/**
 * What the plus-devices view model tells its screen to do next (ManagingPlusDevicesViewModel's
 * commands), for example [ShowManagingPlusDevicesSloth].
 */
abstract class PlusDevicesCommand
