/*
 * Animates an extended floating action button. buildAnimatorSet picks a MotionSpec, and
 * createAnimatorSet turns each named property into animators that play together. Subclasses supply
 * the spec resource and the start, end, cancel and shouldStart hooks. A second constructor fills
 * the same untyped fields with bouncer dependencies. In that case motionSpec holds a state flow,
 * and processState hands it a StateSink.
 */
package com.yandex.passport.common.mvi

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.view.View

import B2.b_2

import app.wire.g_2

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.animation.AnimatorSetCompat
import com.google.android.material.floatingactionbutton.FabMotionProperties
import com.yandex.passport.internal.ui.bouncer.BouncerController
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.ui.bouncer.model.LoadingStateFactory
import com.yandex.passport.internal.ui.bouncer.model.ReportingDependencies
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareDependencies
import com.yandex.passport.internal.ui.bouncer.model.middleware.StateMiddlewares as MiddlewareRepository

import com.google.android.material.animation.MotionSpec as e_2

import kotlinx.coroutines.flow.MutableStateFlow as p0_2
import ja.s_2

import app.image.state.StateSink

abstract class BaseAnimator {

    /**
     * These fields are typed Any? because the two constructors store unrelated objects in them.
     * Each method casts them back to the types that one of the constructors stores.
     */
    val animators: Any?
    val context: Any?
    val view: Any?
    val owner: Any?

    var motionSpec: Any? = null

    /**
     * When this is non-null, buildAnimatorSet uses it instead of motionSpec.
     */
    var motionSpecOverride: Any? = null

    constructor(
        extendedFab: ExtendedFloatingActionButton,
        listenerDelegate: g_2
    ) {
        animators = ArrayList<Animator>()
        view = extendedFab
        context = extendedFab.context
        owner = listenerDelegate
    }

    /**
     * Builds an AnimatorSet from [motionSpecOverride], or, when no override is set,
     * from the spec loaded from [getMotionSpecResId].
     */
    open fun buildAnimatorSet(): AnimatorSet {
        var motion = motionSpecOverride as e_2?

        if (motion == null) {
            // The spec is loaded from the resource only once and cached in motionSpec, so later
            // calls reuse it.
            if ((motionSpec as e_2?) == null) {
                motionSpec = e_2.createFromResource(context as Context, getMotionSpecResId())
            }
            motion = (motionSpec as e_2?)!!
        }

        return createAnimatorSet(motion)
    }

    open fun createAnimatorSet(motion: e_2): AnimatorSet {
        val animators: MutableList<Animator> = mutableListOf()
        val view = this.view as ExtendedFloatingActionButton

        // Each property name is checked with g, and d builds an animator for it only when g
        // returns true. If no name passes, the set is empty.
        if (motion.g("opacity")) {
            animators.add(motion.d("opacity", view, View.ALPHA))
        }

        if (motion.g("scale")) {
            // One scale entry drives both axes, so it adds two animators, Y and then X.
            animators.add(motion.d("scale", view, View.SCALE_Y))
            animators.add(motion.d("scale", view, View.SCALE_X))
        }

        if (motion.g("width")) {
            animators.add(motion.d("width", view, FabMotionProperties.WIDTH))
        }

        if (motion.g("height")) {
            animators.add(motion.d("height", view, FabMotionProperties.HEIGHT))
        }

        if (motion.g("paddingStart")) {
            animators.add(motion.d("paddingStart", view, FabMotionProperties.PADDING_START))
        }

        if (motion.g("paddingEnd")) {
            animators.add(motion.d("paddingEnd", view, FabMotionProperties.PADDING_END))
        }

        if (motion.g("labelOpacity")) {
            animators.add(motion.d("labelOpacity", view, b_2(this)))
        }

        // All collected animators start together rather than in sequence.
        return AnimatorSet().also {
            AnimatorSetCompat.playTogether(it, animators)
        }
    }

    abstract fun onStart()

    abstract fun onEnd(animator: Animator)

    abstract fun onCancel()

    abstract fun shouldStart(): Boolean

    abstract fun getMotionSpecResId(): Int

    /** Clears the value held by [owner]. */
    open fun releaseOwner() {
        (owner as g_2).a = null
    }

    internal constructor(
        wheel: ReportingDependencies,
        repository: MiddlewareRepository,
        route: MiddlewareDependencies,
        store: LoadingStateFactory,
        model: BouncerState
    ) {
        // In this constructor, context, view, animators and owner hold bouncer dependencies
        // instead of the button, its context and its listener.
        context = wheel
        view = repository
        animators = route
        owner = store

        // Both spec fields hold whatever s_2 returns. processState later casts motionSpec to a
        // MutableStateFlow.
        motionSpec = s_2.b(model)

        motionSpecOverride = s_2.a(0, 5, 0, 5)
    }

    /**
     * The return type Nothing means this method never returns normally and can only end by
     * throwing.
     */
    open suspend fun processState(
        controller: BouncerController
    ): Nothing {
        (motionSpec as p0_2<*>)
            .c(
                StateSink(1, controller)
            )
    }
}
