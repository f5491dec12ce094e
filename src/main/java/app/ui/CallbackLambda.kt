/*
 * Zero-argument callback for a DragGestureNode: case 0 queues DragStopped on its events channel
 * and returns Unit; any other case returns the negation of owner.isActive().
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui

import kotlin.jvm.internal.Lambda

class CallbackLambda(val owner: DragGestureNode, val caseIndex: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (caseIndex) {
        0 -> { owner.events?.trySend(DragStopped); Unit }
        else -> !owner.isActive()
    }
}
