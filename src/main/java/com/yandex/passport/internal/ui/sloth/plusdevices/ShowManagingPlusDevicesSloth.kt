/*
 * Command emitted once the location id is found, carrying the params for the sloth screen.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices

import com.yandex.passport.sloth.data.SlothParams

public data class ShowManagingPlusDevicesSloth(
    public val params: SlothParams
) : PlusDevicesCommand()
