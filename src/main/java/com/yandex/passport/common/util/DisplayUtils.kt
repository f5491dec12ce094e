package com.yandex.passport.common.util

import android.graphics.Typeface
import android.util.DisplayMetrics
import android.util.TypedValue
import app.form.schema.DimensionUnit
import app.form.schema.FontFamily
import app.resolve.DisplayContext
import divmodel.DimensionSpec
import fonts.TypefaceProvider

/** Size and typeface conversions of the layout's text-shadow values (CommonUtils2.textShadowParams). */
internal object DisplayUtils {
    /** [dp] in pixels, rounded. */
    fun dpToPx(dp: Long, metrics: DisplayMetrics): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics))

    /** [sp] in pixels, rounded. */
    fun spToPx(sp: Long, metrics: DisplayMetrics): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics))

    /** The provider's typeface of [weight]; bold is the regular typeface drawn bold. */
    fun resolveTypeface(weight: FontFamily, provider: TypefaceProvider): Typeface = when (weight) {
        FontFamily.LIGHT -> provider.lightTypeface()
        FontFamily.MEDIUM -> provider.mediumTypeface()
        FontFamily.REGULAR -> provider.regularTypeface()
        FontFamily.BOLD -> Typeface.create(provider.regularTypeface(), Typeface.BOLD)
    }

    /** The dimension [spec] read against [resolver], in pixels (dp and sp converted, px as it is). */
    fun dimensionToPx(spec: DimensionSpec, metrics: DisplayMetrics, resolver: DisplayContext): Float {
        val value = (spec.value.evaluate(resolver) as Number).toLong()
        return when (spec.unit.evaluate(resolver) as DimensionUnit) {
            DimensionUnit.DP -> dpToPx(value, metrics).toFloat()
            DimensionUnit.SP -> spToPx(value, metrics).toFloat()
            DimensionUnit.PX -> value.toFloat()
        }
    }
}
