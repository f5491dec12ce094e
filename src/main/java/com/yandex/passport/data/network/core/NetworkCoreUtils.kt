package com.yandex.passport.data.network.core

import com.yandex.passport.api.ProgressOptions
import com.yandex.passport.internal.properties.ProgressProperties

/** The property conversions the properties' own converters (common.util) call under this name. */
object NetworkCoreUtils {
    /** A copy of [source]'s progress settings (PassportUiHelpers.copyProgressProperties). */
    @JvmStatic
    fun convertProgressProperties(source: ProgressOptions): ProgressProperties =
        PassportUiHelpers.copyProgressProperties(source)
}
