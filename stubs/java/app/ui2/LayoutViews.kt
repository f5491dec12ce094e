// Stand-in: the layout library's container and control views (not on the class path).
package app.ui2

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import views.SeekBarView

/*
 * Stand-ins for the layout library's container and control views (that library of the app's maker
 * is not on the class path), with the members the layout binders (BindingLambda) set.
 */

/** A frame whose children are placed by one gravity (the container's content alignment). */
open class GravityFrame(context: Context) : FrameLayout(context) {
    private var contentGravity: Int = Gravity.START or Gravity.TOP

    fun setGravity(gravity: Int) {
        if (contentGravity == gravity) return
        contentGravity = gravity
        for (i in 0 until childCount) {
            val params = getChildAt(i).layoutParams as? LayoutParams ?: continue
            params.gravity = gravity
        }
        requestLayout()
    }
}

/** A linear container (its gravity is LinearLayout's). */
open class GravityLayout(context: Context) : LinearLayout(context)

/** A select control: shows the chosen option's label; valueUpdater hears the chosen option's value. */
open class SelectView(context: Context) : AppCompatTextView(context) {
    var valueUpdater: ((Any?) -> Unit)? = null
}

/** A slider with labelled ticks drawn in typeface. */
open class RangeView(context: Context) : SeekBarView(context) {
    var labelTypeface: Typeface? = null
        private set

    fun setTypeface(typeface: Typeface?) {
        labelTypeface = typeface
        invalidate()
    }
}

/** The container that shows one of a layout element's states at a time. */
open class StateView(context: Context) : FrameLayout(context)
