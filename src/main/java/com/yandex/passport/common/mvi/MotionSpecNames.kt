package com.yandex.passport.common.mvi

import android.animation.ObjectAnimator
import android.util.Property
import com.google.android.material.animation.MotionSpec

// Material Components' MotionSpec members under the shrunk names BaseAnimator (the extended
// FAB's motion strategy) calls: each only forwards to the library member.

/** hasPropertyValues(name) */
internal fun MotionSpec.g(name: String): Boolean = hasPropertyValues(name)

/** getAnimator(name, target, property) */
internal fun <T : Any> MotionSpec.d(name: String, target: T, property: Property<T, *>): ObjectAnimator =
    getAnimator(name, target, property)

/** The coroutines library's MutableStateFlow.collect under its shrunk name (BaseAnimator.processState). */
@Suppress("UNCHECKED_CAST")
internal suspend fun kotlinx.coroutines.flow.MutableStateFlow<*>.c(collector: kotlinx.coroutines.flow.FlowCollector<Any?>): Nothing =
    (this as kotlinx.coroutines.flow.MutableStateFlow<Any?>).collect(collector)
