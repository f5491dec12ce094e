/*
 * Turns the progress options in ProgressProperties into the dependency objects that sloth's
 * progress UI reads. Animation, size and background are each resolved once at construction, either
 * to a shared default from ProgressDependencyDefaults or to a custom object holding the given
 * values. The dark or light mode starts from PassportProperties but stays writable afterwards. The
 * host is passed through unchanged.
 */
package com.yandex.passport.internal.ui.bouncer.sloth

import com.yandex.passport.api.ProgressAnimation
import com.yandex.passport.api.ProgressBackground
import com.yandex.passport.api.ProgressSize
import com.yandex.passport.internal.database.Mode
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.properties.ProgressProperties
import com.yandex.passport.internal.ui.sloth.SlothHost
import com.yandex.passport.sloth.ui.dependencies.AnimationDependency
import com.yandex.passport.sloth.ui.dependencies.BackgroundDependency
import com.yandex.passport.sloth.ui.dependencies.CustomBackgroundDependency
import com.yandex.passport.sloth.ui.dependencies.CustomSizeDependency
import com.yandex.passport.sloth.ui.dependencies.DarkMode
import com.yandex.passport.sloth.ui.dependencies.LightMode
import com.yandex.passport.sloth.ui.dependencies.LottieAnimationDependency
import com.yandex.passport.sloth.ui.dependencies.ProgressDependencies
import com.yandex.passport.sloth.ui.dependencies.ProgressDependencyDefaults
import com.yandex.passport.sloth.ui.dependencies.SizeDependency

internal class SlothProgressDependencies(
    progressProperties: ProgressProperties,
    override val host: SlothHost,
    passportProperties: PassportProperties
) : ProgressDependencies {

    /**
     * Lottie animations keep only their resource id, and Default uses the shared default
     * animation.
     */
    override val animation: AnimationDependency = when (val a = progressProperties.animation) {
        ProgressAnimation.Default -> ProgressDependencyDefaults.animation
        is ProgressAnimation.Lottie -> LottieAnimationDependency(a.resId)
    }

    /**
     * Three fixed size options map to shared defaults, while Custom carries its width and height
     * into CustomSizeDependency.
     */
    override val size: SizeDependency = when (val s = progressProperties.size) {
        ProgressSize.Default -> ProgressDependencyDefaults.size
        ProgressSize.FullSize -> ProgressDependencyDefaults.fullSize
        ProgressSize.WrapContent -> ProgressDependencyDefaults.wrapContent
        is ProgressSize.Custom -> CustomSizeDependency(s.width, s.height)
    }

    override val background: BackgroundDependency = when (val b = progressProperties.background) {
        ProgressBackground.Default -> ProgressDependencyDefaults.background
        is ProgressBackground.Custom -> CustomBackgroundDependency(b.color)
    }

    /**
     * Declared var, so a later assignment can replace the mode chosen from isDarkTheme here.
     */
    override var mode: Mode = if (passportProperties.isDarkTheme) DarkMode else LightMode

    /**
     * Copied once from showCancelButton at construction and not updated afterwards.
     */
    override val progressEnabled: Boolean = progressProperties.showCancelButton
}
