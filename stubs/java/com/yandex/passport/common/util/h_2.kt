// Stand-in: the maker's layout library's view helpers (its size and gravity conversions) under the shrunk name the binders call, not on the class path; the members called only.
package com.yandex.passport.common.util

import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import app.form.schema.AlignmentHorizontal
import app.form.schema.AlignmentVertical
import app.form.schema.DimensionUnit
import kotlin.math.roundToInt

object h_2 {
    /** [dp] in pixels (0 for none). */
    @JvmStatic
    fun C(dp: Long?, metrics: DisplayMetrics?): Int =
        if (dp == null) 0 else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics ?: android.content.res.Resources.getSystem().displayMetrics).roundToInt()

    /** [value] of [unit] (dp when none) in pixels. */
    @JvmStatic
    fun J0(value: Long, metrics: DisplayMetrics, unit: DimensionUnit?): Int =
        TypedValue.applyDimension(complexUnit(unit), value.toFloat(), metrics).roundToInt()

    /** The view gravity of a horizontal and a vertical alignment (start and top when none). */
    @JvmStatic
    fun I(horizontal: AlignmentHorizontal?, vertical: AlignmentVertical?): Int {
        val h = when (horizontal) {
            AlignmentHorizontal.LEFT -> Gravity.LEFT
            AlignmentHorizontal.CENTER -> Gravity.CENTER_HORIZONTAL
            AlignmentHorizontal.RIGHT -> Gravity.RIGHT
            AlignmentHorizontal.END -> Gravity.END
            else -> Gravity.START
        }
        val v = when (vertical) {
            AlignmentVertical.CENTER -> Gravity.CENTER_VERTICAL
            AlignmentVertical.BOTTOM -> Gravity.BOTTOM
            else -> Gravity.TOP
        }
        return h or v
    }

    /** Sets [view]'s line height to [size] of [unit] (sp when none); nothing for no view or size. */
    @JvmStatic
    fun f(view: TextView?, size: Long?, unit: DimensionUnit?) {
        if (view == null || size == null) return
        view.setLineHeight(J0(size, view.resources.displayMetrics, unit ?: DimensionUnit.SP))
    }

    /** [dp] in pixels. */
    @JvmStatic
    fun s0(dp: Long, metrics: DisplayMetrics): Int = C(dp, metrics)

    /** The view gravity of a container's content alignment: as [I]. */
    @JvmStatic
    fun J(horizontal: AlignmentHorizontal?, vertical: AlignmentVertical?): Int = I(horizontal, vertical)

    /** The drawable of a divider's shape: the stand-in's shapes draw nothing. */
    @JvmStatic
    fun w0(shape: D8.g2_2, metrics: DisplayMetrics, resolver: app.resolve.DisplayContext): android.graphics.drawable.Drawable? = null

    private fun complexUnit(unit: DimensionUnit?): Int = when (unit) {
        DimensionUnit.SP -> TypedValue.COMPLEX_UNIT_SP
        DimensionUnit.PX -> TypedValue.COMPLEX_UNIT_PX
        else -> TypedValue.COMPLEX_UNIT_DIP
    }
}
