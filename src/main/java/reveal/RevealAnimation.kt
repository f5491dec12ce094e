package reveal

import com.google.android.material.circularreveal.CircularRevealWidget

/** Material's circular-reveal property of a CircularRevealWidget (its RevealInfo), as `RevealProperty.instance`. */
object RevealProperty {
    @JvmField
    val instance: android.util.Property<CircularRevealWidget, CircularRevealWidget.RevealInfo> =
        CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL
}

/** Material's evaluator between two RevealInfos, as `RevealEvaluator.instance`. */
object RevealEvaluator {
    @JvmField
    val instance: android.animation.TypeEvaluator<CircularRevealWidget.RevealInfo> =
        CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL
}
