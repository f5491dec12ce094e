package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import android.view.ViewGroup
import display.DisplayMetricsHolder

/** Layout helpers shared by the sign-in bottom sheets' content. */
object BottomSheetLayouts {
    /** The sheets' default content margins: 24dp at the start and at the end (as the account rows keep). */
    @JvmField
    val applyDefaultMargins: (ViewGroup.MarginLayoutParams) -> Unit = { params ->
        val margin = (24 * DisplayMetricsHolder.metrics.density).toInt()
        params.marginStart = margin
        params.marginEnd = margin
    }
}
