package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.layout2.ThemedLinearLayout

/**
 * Lays out the logout sheet's bottom sections in its root column (kind 0 the cancel button, 1 the
 * footer): full width, own height, with the sheets' default margins. layouts carries the
 * sections' inset values.
 */
class SectionInsetsLambda(
    private val container: ThemedLinearLayout,
    private val layouts: BottomSheetLayouts,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        BottomSheetLayouts.applyDefaultMargins.invoke(params)
        view.layoutParams = params
    }
}
