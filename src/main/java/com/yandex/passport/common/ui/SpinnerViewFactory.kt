package com.yandex.passport.common.ui

import android.content.Context
import android.view.View
import com.yandex.passport.common.ui.view.SpinnerView

/**
 * Builds the progress spinner from (context, defStyleAttr, defStyleRes), as view DSLs call it; the
 * spinner draws itself and takes no style.
 */
object SpinnerViewFactory {
    fun create(context: Context, defStyleAttr: Int, defStyleRes: Int): View = SpinnerView(context)
}
