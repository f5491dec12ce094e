package bolt.target

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View

import androidx.lifecycle.f_2
import androidx.lifecycle.x_2

import viewtarget.ViewTarget

/** A target that is backed by a [View]. */
abstract class GenericViewTarget<T : View> : f_2, ViewTarget {

    /**
     * True between onStart and onStop. An animatable drawable runs only while this is set.
     */
    protected var started = false

    /** The [View] for this target. */
    abstract val view: T

    /** The current [drawable] currently attached to [view]. */
    abstract var drawable: Drawable?

    final override fun b(owner: x_2) = Unit

    final override fun h() = Unit

    final override fun f() = Unit

    final override fun onStart(owner: x_2) {
        started = true
        updateAnimation()
    }

    final override fun onStop(owner: x_2) {
        started = false
        updateAnimation()
    }

    final override fun onDestroy(owner: x_2) = Unit

    /** Sets the current [drawable] attached to [view] and sync updates with an active [Animatable]. */
    protected fun updateDrawable(drawable: Drawable?) {
        (this.drawable as? Animatable)?.stop()
        // The outgoing drawable has already been stopped. The new one starts only if started is
        // true.
        this.drawable = drawable
        updateAnimation()
    }

    /** Calls [Animatable.start] or [Animatable.stop] on the current drawable based on [started]. */
    private fun updateAnimation() {
        // A null or non-animatable drawable is left alone.
        val drawable = drawable as? Animatable ?: return
        if (started) {
            drawable.start()
        } else {
            drawable.stop()
        }
    }
}
