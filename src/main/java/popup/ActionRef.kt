package popup

import java.lang.ref.WeakReference

/**
 * One queued or showing transient bar (a snackbar) in the bar manager (app.inject.SharedStateHolder's
 * bar role): the bar's callbacks, held weakly so a dropped bar is skipped, how long it stays up
 * ([duration]: -2 until dismissed, -1 short, 0 long, else milliseconds) and whether its timeout is
 * paused (while the user touches it).
 */
class ActionRef(duration: Int, target: ActionTarget) {
    @JvmField
    val targetRef: WeakReference<ActionTarget> = WeakReference(target)

    @JvmField
    var duration: Int = duration

    @JvmField
    var paused: Boolean = false

    fun isTarget(target: ActionTarget?): Boolean = target != null && targetRef.get() === target
}
