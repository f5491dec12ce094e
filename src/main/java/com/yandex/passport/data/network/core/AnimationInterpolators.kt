package com.yandex.passport.data.network.core

import android.view.animation.Interpolator

/** The layout library's easing as an Android interpolator, under the name AbstractEncoder calls it by. */
object AnimationInterpolators {
    /** PassportUtils.interpolatorFor: the interpolator of [easing]. */
    @JvmStatic
    fun toAndroidInterpolator(easing: D8.v0_2): Interpolator = PassportUtils.interpolatorFor(easing)
}
