// Stand-in: the maker's div-layout SDK's dimension conversion (a layout dimension to pixels; the SDK is not served to us); plain: no dimension resolves, 0 px.
package com.yandex.passport.common.util

import android.util.DisplayMetrics

object DimensionUtils {
    @JvmStatic
    fun toPx(dimension: Any?, metrics: DisplayMetrics, resolver: Any?): Int = 0
}
