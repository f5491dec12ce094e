/*
 * Action that opens the Plus devices sloth screen for the given properties;
 * handlePlusDevicesAction handles it without the add-device check.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices

import com.yandex.passport.data.network.core.PassportUiHelpers
import com.yandex.passport.internal.properties.ManagingPlusDevicesProperties

public data class ShowManagingPlusDevices(
    public val properties: ManagingPlusDevicesProperties
) : PassportUiHelpers()
