package com.yandex.passport.common.ui.view

import android.content.Context
import com.airbnb.lottie.LottieAnimationView

/**
 * The Lottie view the progress screens build in code: a LottieAnimationView made from a context
 * and the view's default style attribute (the style resource is the theme's, so it is not read).
 */
class LottieAnimationViewBuilder(context: Context, defStyleAttr: Int, defStyleRes: Int) :
    LottieAnimationView(context, null, defStyleAttr)
