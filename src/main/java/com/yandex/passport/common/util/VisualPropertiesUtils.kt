package com.yandex.passport.common.util

import com.yandex.passport.internal.properties.VisualProperties

/** Copies of the visual properties a host hands in, as the login properties keep them. */
object VisualPropertiesUtils {
    @JvmStatic
    fun toVisualProperties(properties: VisualProperties): VisualProperties = properties.copy()
}
