/*
 * Applies LinearLayout layout parameters to one child of container, with index choosing which
 * recipe runs: cases 0 to 26 plus a fallback. Every branch first casts the argument to the view
 * type it expects, so passing another type throws ClassCastException. Most branches ask container
 * for parameters, cast them to LinearLayout.LayoutParams and overwrite the size. dp sizes are
 * multiplied by DisplayMetricsHolder.metrics.density and truncated by toInt. Some branches also
 * hide the view, touch container itself or post work to it.
 */
package com.yandex.passport.internal.ui.bouncer.error

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import display.DisplayMetricsHolder
import app.jallezo.SwitchTask
import app.ui.layout2.ThemedLinearLayout
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutDimens
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.BottomSheetLayouts
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Unit>(1) records an arity of one, matching the single-argument invoke. container and
 * index are fixed at construction, so one instance always applies the same recipe.
 */
class ErrorLayoutInitializer(val container: ThemedLinearLayout, val index: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when(index) {
            0 -> {
                val view = arg as ImageView
                // The WRAP_CONTENT pair (-2, -2) requested here is replaced just below by -1
                // (MATCH_PARENT) width and -2 height. The cast assumes container hands back
                // LinearLayout.LayoutParams.
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.width = -1
                params2.height = -2
                view.setLayoutParams(params)
            }
            1 -> {
                val view = arg as TextView
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.width = -1
                params2.height = -2
                view.setLayoutParams(params)
            }
            2 -> {
                val view = arg as Button
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.width = -1
                params2.height = -2
                view.setLayoutParams(params)
            }
            // Index 3 also sets the button to 8 (View.GONE), so it takes no space in the container
            // until its visibility is changed.
            3 -> {
                val view = arg as Button
                view.visibility = 8
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.width = -1
                params2.height = -2
                view.setLayoutParams(params)
            }
            4 -> {
                val view = arg as TextView
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.width = -1
                params2.height = -2
                view.setLayoutParams(params)
            }
            5 -> {
                val view = arg as Button
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.width = -1
                params2.height = -2
                view.setLayoutParams(params)
            }
            // The size comes from RoundaboutDimens.touchTargetPaddedSize on both axes, plus 12dp
            // on every side; at density 3.0 each margin is 36 px.
            6 -> {
                val view = arg as ImageView
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.height = RoundaboutDimens.touchTargetPaddedSize
                params2.width = RoundaboutDimens.touchTargetPaddedSize
                val f1 = 12f
                val metrics = DisplayMetricsHolder.metrics
                params2.setMarginStart((metrics.density*f1).toInt())
                params2.setMarginEnd((metrics.density*f1).toInt())
                params2.bottomMargin = (f1*metrics.density).toInt()
                params2.topMargin = (f1*metrics.density).toInt()
                view.setLayoutParams(params)
            }
            // Full width with a 12dp end margin and a fixed layout gravity; at density 2.0 the end
            // margin is 24 px.
            7 -> {
                val view = arg as TextView
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.height = -2
                params2.width = -1
                params2.setMarginEnd((12*DisplayMetricsHolder.metrics.density).toInt())
                params2.gravity = 8388627
                view.setLayoutParams(params)
            }
            // Uses container's parameters as returned, with no cast, so any LayoutParams type
            // container produces is accepted here.
            8 -> {
                val view = arg as LinearLayout
                view.setLayoutParams(container.generateLayoutParams(-1, -2))
            }
            // Makes a 1dp-high, full-width view with 4dp vertical margins, 84dp start and 24dp
            // end, hidden from the start. At density 2.0 that is 2 px high with 8, 168 and 48 px
            // margins. Below density 1.0 the height truncates to 0.
            9 -> {
                val view = arg as View
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.width = -1
                val metrics = DisplayMetricsHolder.metrics
                val density = metrics.density
                params2.height = (1*density).toInt()
                params2.bottomMargin = (4*density).toInt()
                params2.topMargin = (4*density).toInt()
                params2.setMarginStart((84*density).toInt())
                params2.setMarginEnd((24*metrics.density).toInt())
                view.setLayoutParams(params)
                view.visibility = 8
            }
            // Same as index 8 but also hidden with View.GONE. Indices 11 and 12 repeat 9 and 10
            // exactly.
            10 -> {
                val view = arg as LinearLayout
                view.setLayoutParams(container.generateLayoutParams(-1, -2))
                view.visibility = 8
            }
            11 -> {
                val view = arg as View
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.width = -1
                val metrics = DisplayMetricsHolder.metrics
                val density = metrics.density
                params2.height = (1*density).toInt()
                params2.bottomMargin = (4*density).toInt()
                params2.topMargin = (4*density).toInt()
                params2.setMarginStart((84*density).toInt())
                params2.setMarginEnd((24*metrics.density).toInt())
                view.setLayoutParams(params)
                view.visibility = 8
            }
            12 -> {
                val view = arg as LinearLayout
                view.setLayoutParams(container.generateLayoutParams(-1, -2))
                view.visibility = 8
            }
            // 48dp high with 24dp left, right and bottom margins; left and right, unlike start and
            // end, are not swapped in right-to-left layouts. At density 2.0 this gives 96 px high
            // and 48 px margins.
            13 -> {
                val view = arg as TextView
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.width = -1
                val density = DisplayMetricsHolder.metrics.density
                params2.height = (48*density).toInt()
                val i = (24*density).toInt()
                params2.leftMargin = i
                params2.rightMargin = i
                params2.bottomMargin = i
                view.setLayoutParams(params)
            }
            // Zero width with weight 1 makes the view take the width left over in a horizontal
            // container after its siblings are measured. A 16dp start margin is added.
            14 -> {
                val view = arg as View
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.height = -2
                params2.width = 0
                params2.weight = 1.0f
                params2.gravity = 16
                params2.setMarginStart((16*DisplayMetricsHolder.metrics.density).toInt())
                view.setLayoutParams(params)
            }
            15 -> {
                val view = arg as TextView
                val params = container.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
                params.width = -2
                params.height = -2
                view.setLayoutParams(params)
            }
            // applyDefaultMargins edits params before they are set on the view, so whatever
            // margins it writes are part of what the view receives.
            16 -> {
                val view = arg as TextView
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.width = -2
                params2.height = -2
                params2.gravity = 1
                BottomSheetLayouts.applyDefaultMargins.invoke(params2)
                view.setLayoutParams(params)
            }
            // Builds fresh LinearLayout.LayoutParams instead of asking container. The 8dp top
            // margin is written after applyDefaultMargins, so it overrides any top margin that
            // call set.
            17 -> {
                val view = arg as ViewGroup
                val params = LinearLayout.LayoutParams(-2, -2, 0.0f)
                params.gravity = -1
                params.width = -1
                params.height = -2
                BottomSheetLayouts.applyDefaultMargins.invoke(params)
                params.topMargin = (8*DisplayMetricsHolder.metrics.density).toInt()
                view.setLayoutParams(params)
                // post queues the SwitchTask on container's message queue, so it runs after this
                // invoke has returned, not during it.
                container.post(SwitchTask(21, view, container))
            }
            18 -> {
                val view = arg as HorizontalScrollView
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.width = -1
                params2.height = -2
                view.setLayoutParams(params)
            }
            // Fixed 32dp height, for example 64 px at density 2.0.
            19 -> {
                val view = arg as View
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.width = -1
                params2.height = (32*DisplayMetricsHolder.metrics.density).toInt()
                view.setLayoutParams(params)
            }
            // The 24dp bottom margin is written after applyDefaultMargins, so it wins over any
            // bottom margin set there.
            20 -> {
                val view = arg as LinearLayout
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.width = -1
                params2.height = -2
                BottomSheetLayouts.applyDefaultMargins.invoke(params2)
                params2.bottomMargin = (24*DisplayMetricsHolder.metrics.density).toInt()
                view.setLayoutParams(params)
            }
            21 -> {
                val view = arg as View
                view.setLayoutParams(container.generateLayoutParams(-1, -2))
            }
            22 -> {
                val view = arg as View
                val params = container.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
                params.width = -1
                params.height = -2
                view.setLayoutParams(params)
            }
            23 -> {
                val view = arg as View
                val params = container.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
                params.width = -1
                params.height = -2
                view.setLayoutParams(params)
            }
            // Besides hiding a 50dp square view, this branch sets container's own gravity to 17
            // (Gravity.CENTER). That affects the placement of all of container's children, not
            // only this one.
            24 -> {
                val view = arg as View
                view.visibility = 8
                container.setGravity(17)
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.height = (50*DisplayMetricsHolder.metrics.density).toInt()
                params2.width = (50*DisplayMetricsHolder.metrics.density).toInt()
                view.setLayoutParams(params)
            }
            25 -> {
                val view = arg as ImageView
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.width = -1
                params2.height = -2
                view.setLayoutParams(params)
            }
            26 -> {
                val view = arg as TextView
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.width = -1
                params2.height = -2
                view.setLayoutParams(params)
            }
            else -> {
                val view = arg as Button
                val params = container.generateLayoutParams(-2, -2)
                val params2 = params as LinearLayout.LayoutParams
                params2.width = -1
                params2.height = -2
                view.setLayoutParams(params)
            }
        }
    }
}
