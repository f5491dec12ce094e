package com.yandex.passport.data.network.core

import com.yandex.passport.api.ProgressOptions
import com.yandex.passport.internal.properties.ProgressProperties

/** The property conversions internal PassportUtils calls under this name (PassportUiHelpers does them). */
object ModelConversions {
    /** A copy of [source]'s progress settings (PassportUiHelpers.copyProgressProperties). */
    @JvmStatic
    fun toProgressProperties(source: ProgressOptions): ProgressProperties =
        PassportUiHelpers.copyProgressProperties(source)
}
