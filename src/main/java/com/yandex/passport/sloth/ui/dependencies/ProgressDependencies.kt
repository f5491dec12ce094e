package com.yandex.passport.sloth.ui.dependencies

import android.view.ViewGroup
import com.yandex.passport.internal.database.Mode

/**
 * How a sloth screen shows its progress while the page loads: the [animation], its [size] and
 * [background], the light or dark [mode], and whether the progress can be cancelled
 * ([progressEnabled]); [host] is what the screen's UI defaults come from (the bouncer's: SlothUiDefaults).
 */
interface ProgressDependencies {
    val host: Any
    val animation: AnimationDependency
    val size: SizeDependency
    val background: BackgroundDependency
    var mode: Mode
    val progressEnabled: Boolean
}

/** The progress animation: the screen's own, or a Lottie animation from a raw resource. */
sealed interface AnimationDependency

object DefaultAnimationDependency : AnimationDependency

data class LottieAnimationDependency(val resId: Int) : AnimationDependency

/** The Lottie animation under the name the progress views check for. */
typealias LottieProgress = LottieAnimationDependency

/** The progress view's size: the screen's own, or a width and height in pixels (or layout constants). */
sealed interface SizeDependency

object DefaultSizeDependency : SizeDependency

data class CustomSizeDependency(val width: Int, val height: Int) : SizeDependency

/** The progress view's background: the screen's own, or this colour. */
sealed interface BackgroundDependency

object DefaultBackgroundDependency : BackgroundDependency

data class CustomBackgroundDependency(val color: Int) : BackgroundDependency

object LightMode : Mode

object DarkMode : Mode

/** The progress settings used where the app asks for the defaults. */
object ProgressDependencyDefaults {
    val animation: AnimationDependency = DefaultAnimationDependency
    val size: SizeDependency = DefaultSizeDependency
    val fullSize: SizeDependency = CustomSizeDependency(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    val wrapContent: SizeDependency = CustomSizeDependency(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val background: BackgroundDependency = DefaultBackgroundDependency
}
