/*
 * Draws a pill-shaped on/off switch whose circle slides between the two ends, with background and
 * circle colors supplied by the theme. A click goes to toggle, which sets target colors, plays the
 * shared ValueAnimator one way or the other, reports the new value to the listener and sets
 * STATE_IN_PROCESS. The animator's end callback then settles the final state and paint colors. The
 * layout listener rebuilds that animator from the current size. setChecked places the circle
 * without animation and is ignored while in process.
 */
package ru.yandex.androidkeyboard.quicksettings.views.tumblerview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.core.animation.doOnEnd
import callbacks.CheckedChangedCallback
import enums.EnumOrdinals
import layoutlisteners.LayoutChangeAttachListener
import ru.yandex.androidkeyboard.R
import styleable.TumblerViewStyleable
import switches.OnCheckedChangedListener
import themes.ThemeListener
import app.ui4.ThemeConfig as ThemeState
import utils.PaintColorUtils

class TumblerView(context: Context, attrs: AttributeSet) :
    View(context, attrs, 0),
    ThemeListener {
    /**
     * Whole-view rectangle, kept in step with the size by onSizeChanged; drawn with corner radius
     * height / 2 so the ends are semicircles.
     */
    private val bounds = RectF()
    private val backgroundPaint: Paint = Paint().apply { isAntiAlias = true }
    private val circlePaint: Paint = Paint().apply { isAntiAlias = true }

    private var offBackgroundColor: Color = Color(-7829368)
    private var checkedBackgroundColor: Color = Color(-16776961)

    private var checkedCircleColor: Color = Color(-1)
    private var offCircleColor: Color = Color(-1)

    /**
     * Horizontal center of the circle in pixels; set directly by setChecked and the layout block,
     * and per frame by the animator.
     */
    var circleDx = 0f
    /**
     * Inset of the circle from the top and from both ends, read from the styled attributes with a
     * default of 2.
     */
    private val circleTopOffset: Float
    /**
     * Set to height / 3 by the layout listener; zero until that runs.
     */
    private var circleRadius = 0f

    /**
     * Runs from the checked end to the unchecked end, so start() unchecks and reverse() checks;
     * replaced each time the layout block runs.
     */
    var animator: ValueAnimator? = null

    /**
     * Holds STATE_OFF, STATE_IN_PROCESS or STATE_CHECKED_NO_ANIM; toggle and the color getters
     * branch on EnumOrdinals.ordinal(state), not on these raw values.
     */
    private var state: Int = STATE_OFF

    // Target colors shown while the switch animates
    private var currentBackgroundColor: Color
    private var currentCircleColor: Color

    private var onCheckedChangedListener: OnCheckedChangedListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, TumblerViewStyleable.attrs)
        circleTopOffset = typedArray.getDimension(CIRCLE_TOP_OFFSET, 2F)
        val isChecked = typedArray.getBoolean(IS_CHECKED, false)
        // The current* colors seeded here are read by the getters only in their ordinal-1 branch,
        // and toggle overwrites them before it sets STATE_IN_PROCESS.
        state = if (isChecked) {
            currentBackgroundColor = offBackgroundColor
            currentCircleColor = offCircleColor
            STATE_CHECKED_NO_ANIM
        } else {
            currentBackgroundColor = checkedBackgroundColor
            currentCircleColor = checkedCircleColor
            STATE_OFF
        }
        PaintColorUtils.setPaintColor(circlePaint, circleColor)
        typedArray.recycle()

        setOnClickListener { toggle() }
        // The same listener object is registered below for layout changes and for attach-state
        // changes; this block recomputes radius, circle position and animator from the current
        // width and height.
        val layoutListener = LayoutChangeAttachListener(this) {
            circleRadius = height / 3F

            // Finish a running animation first so the state matches what the listener was told.
            if (animator?.isRunning == true) animator?.end()

            // Example: width 120, height 60, offset 2 give radius 20, so a nonzero ordinal puts
            // the center at 120 - 20 - 2 = 98 and ordinal 0 at 2 + 20 = 22.
            circleDx = if (EnumOrdinals.ordinal(state) != 0) {
                width - circleRadius - circleTopOffset
            } else {
                circleTopOffset + circleRadius
            }

            animator?.cancel()
            animator = ValueAnimator
                .ofFloat(width - circleRadius - circleTopOffset, circleTopOffset + circleRadius)
                .apply {
                    addUpdateListener {
                        circleDx = it.animatedValue as Float
                        postInvalidate()
                    }
                    // Also runs when end() is called in the layout block, so the state leaves
                    // STATE_IN_PROCESS before the new circle position is chosen.
                    doOnEnd {
                        // Played forward ends unchecked, reversed ends checked
                        state = if (animatedFraction == 1f) STATE_OFF else STATE_CHECKED_NO_ANIM
                        PaintColorUtils.setPaintColor(backgroundPaint, backgroundFillColor)
                        PaintColorUtils.setPaintColor(circlePaint, circleColor)
                        postInvalidate()
                    }
                }
        }
        addOnLayoutChangeListener(layoutListener)
        addOnAttachStateChangeListener(layoutListener)
    }

    /**
     * Branch 0 sets checked target colors, plays in reverse and reports true; branch 2 sets off
     * target colors, plays forward and reports false; branch 1 returns unchanged. The listener,
     * which must be a CheckedChangedCallback, hears the new value when the animation starts, not
     * when it ends.
     */
    private fun toggle() {
        when (EnumOrdinals.ordinal(state)) {
            0 -> {
                this.currentBackgroundColor = checkedBackgroundColor
                this.currentCircleColor = checkedCircleColor
                animator?.reverse()
                onCheckedChangedListener?.let { (it as CheckedChangedCallback).callback.invoke(true) }
            }

            1 -> return
            2 -> {
                this.currentBackgroundColor = offBackgroundColor
                this.currentCircleColor = offCircleColor
                animator?.start()
                onCheckedChangedListener?.let { (it as CheckedChangedCallback).callback.invoke(false) }
            }
        }
        // Both animating branches reach this; setChecked refuses to override STATE_IN_PROCESS
        // until doOnEnd replaces it.
        state = STATE_IN_PROCESS
        PaintColorUtils.setPaintColor(backgroundPaint, backgroundFillColor)
        PaintColorUtils.setPaintColor(circlePaint, circleColor)
        postInvalidate()
    }

    /**
     * Fixed off or checked color at ordinals 0 and 2, the toggle's target color at ordinal 1; any
     * other ordinal throws. circleColor follows the same rule.
     */
    private val backgroundFillColor: Color
        get() = when (EnumOrdinals.ordinal(state)) {
            0 -> offBackgroundColor
            1 -> currentBackgroundColor
            2 -> checkedBackgroundColor
            else -> throw NoWhenBranchMatchedException()
        }

    private val circleColor: Color
        get() = when (EnumOrdinals.ordinal(state)) {
            0 -> offCircleColor
            1 -> currentCircleColor
            2 -> checkedCircleColor
            else -> throw NoWhenBranchMatchedException()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(bounds, height.toFloat() / 2, height / 2F, backgroundPaint)
        // The vertical center equals the same offset + radius used for the end positions, e.g. 22
        // for offset 2 and height 60.
        canvas.drawCircle(circleDx, 0F + circleTopOffset + circleRadius, circleRadius, circlePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0F, 0F, w.toFloat(), h.toFloat())
    }

    override val isSelectable: Boolean
        get() = false

    /**
     * Stores the four tumbler colors, reapplies both paints through the getters so the change
     * shows in whatever state the view is in, and gives the circle a shadow from the theme color
     * and dimension resources.
     */
    override fun applyTheme(theme: ThemeState) {
        with(theme.quickSettings.tumbler) {
            offBackgroundColor = offBackground
            checkedBackgroundColor = checkedBackground
            checkedCircleColor = checkedCircle
            offCircleColor = offCircle
        }

        PaintColorUtils.setPaintColor(circlePaint, circleColor)
        PaintColorUtils.setPaintColor(backgroundPaint, backgroundFillColor)

        theme.quickSettings.tumbler.shadowColor.also {
            PaintColorUtils.setPaintShadow(
                circlePaint,
                context.resources.getDimension(R.dimen.kb_quicksettings_tumbler_shadow_radius),
                context.resources.getDimension(R.dimen.kb_quicksettings_tumbler_shadow_dx),
                context.resources.getDimension(R.dimen.kb_quicksettings_tumbler_shadow_dy), it
            )
        }

        invalidate()
    }

    override fun clearTheme(theme: ThemeState) {
    }

    /**
     * Moves the circle straight to the requested end without animating or calling the listener,
     * using the current width and radius.
     */
    fun setChecked(isChecked: Boolean) {
        if (state == STATE_IN_PROCESS) {
            return
        }

        state = if (isChecked) {
            STATE_CHECKED_NO_ANIM
        } else {
            STATE_OFF
        }
        circleDx = if (isChecked) {
            width - circleRadius - circleTopOffset
        } else {
            circleTopOffset + circleRadius
        }
        PaintColorUtils.setPaintColor(backgroundPaint, backgroundFillColor)
        PaintColorUtils.setPaintColor(circlePaint, circleColor)
        postInvalidate()
    }

    fun setOnCheckedChangedListener(listener: OnCheckedChangedListener?) {
        onCheckedChangedListener = listener
    }

    companion object {
        /**
         * Indices into the attribute array obtained with TumblerViewStyleable.attrs.
         */
        private const val IS_CHECKED = 0
        private const val CIRCLE_TOP_OFFSET = 1

        const val STATE_UNSET = 0
        private const val STATE_OFF = 1
        private const val STATE_IN_PROCESS = 2
        private const val STATE_CHECKED_NO_ANIM = 3
    }
}
