package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import display.DisplayMetricsHolder

/**
 * Layout settings of the sign-in bottom sheets' sections: a section's inset values (first,
 * second), as the logout sheet hands them to its section lambdas; and the helpers shared by the
 * sheets' content.
 */
class BottomSheetLayouts(@JvmField val first: Int, @JvmField val second: Int) {
    companion object {
        /** The sheets' default content margins: 24dp at the start and at the end (as the account rows keep). */
        @JvmField
        val applyDefaultMargins: (ViewGroup.MarginLayoutParams) -> Unit = { params ->
            val margin = (24 * DisplayMetricsHolder.metrics.density).toInt()
            params.marginStart = margin
            params.marginEnd = margin
        }

        /** An option's title in its text column: the column's width, its own height. */
        @JvmField
        val textInsets: (View) -> Unit = { view ->
            view.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }

        /** A row's trailing icon: its own size, centred vertically in the row. */
        @JvmField
        val iconInsets: (View) -> Unit = { view ->
            view.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply { gravity = Gravity.CENTER_VERTICAL }
        }
    }
}
