/*
 * Two instances cooperate: a non-zero kind receives an AnimatorBuilder, sets its timing and
 * registers a kind-0 instance as a listener, which receives TransitionParams for the progress
 * view.
 */
package com.yandex.passport.internal.ui.router

import android.view.animation.DecelerateInterpolator
import animations.AnimationWrapper
import animations.AnimatorBuilder
import animations.FloatAnimation
import animations.TransitionParams
import animations.ViewAnimation

// Kind 0 fades the progress view in; any other kind configures the animator that runs it
internal class RouterTransitionAction(private val activity: LoginRouterActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when (kind) {
        0 -> {
            val p1 = p1 as TransitionParams
            // The progress view's alpha-style 0 to 1 animation is wrapped and handed back through
            // the params' own consumer.
            AnimationWrapper(FloatAnimation(0.0f, 1.0f, ViewAnimation(activity.progressViewFactory.progressView, p1.animationConsumer), 1)).run {
                p1.animationConsumer.invoke(this)
            }
            Unit
        }
        else -> {
            val transitionParams = p1 as AnimatorBuilder
            // The builder starts 100 ms late and then runs for 300 ms, slowing toward the end.
            transitionParams.addListener(RouterTransitionAction(activity, 0))
            transitionParams.setDuration(300L)
            transitionParams.setStartDelay(100L)
            transitionParams.setInterpolator(DecelerateInterpolator())
            Unit
        }
    }
}
