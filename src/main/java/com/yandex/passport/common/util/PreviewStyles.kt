package com.yandex.passport.common.util

import android.os.Bundle
import androidx.activity.result.ActivityResult
import com.yandex.passport.api.limited.LoginPropertiesSource
import com.yandex.passport.internal.properties.LoginProperties

/**
 * How a theme preview draws its keys: a solid fill (cellstyles.SolidKeyCellStyle) or a top-to-bottom
 * gradient (cellstyles.GradientKeyCellStyle). Colors are packed (Long), as the preview reads them.
 */
interface KeyCellStyle {
    companion object {
        /** The login properties of [source] (PassportUtils.toLoginProperties). */
        internal fun toLoginProperties(source: LoginPropertiesSource): LoginProperties = PassportUtils.toLoginProperties(source)
    }
}

/** The middle cell (the space bar) of a theme preview's bottom row: solid or gradient. */
interface MiddleCellStyle

/** The right cell of a theme preview's bottom row: solid or gradient. */
interface RightCellStyle {
    companion object {
        /** A result of [resultCode] with no data. */
        @JvmStatic
        fun createResult(resultCode: Int): ActivityResult = ResultHelpers.resultOf(resultCode)

        /** A result of [resultCode] whose data intent carries [extras]. */
        @JvmStatic
        fun createResultWithData(resultCode: Int, extras: Bundle): ActivityResult = ResultHelpers.resultWithData(resultCode, extras)
    }
}

/** The background of a theme preview: a solid color or a gradient (previewmodel). */
interface PreviewBackground
