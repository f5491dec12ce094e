package com.yandex.passport.common.ui

import android.content.Context
import android.view.View
import com.yandex.passport.common.ui.view.LottieAnimationViewBuilder

/** Builds the progress Lottie view from (context, defStyleAttr, defStyleRes), as view DSLs call it. */
object LottieViewFactory {
    fun create(context: Context, defStyleAttr: Int, defStyleRes: Int): View =
        LottieAnimationViewBuilder(context, defStyleAttr, defStyleRes)
}
