/*
 * Draws a custom switch: a rounded track and a circular thumb painted straight onto the canvas.
 * Two ColorAnimator instances move the thumb's position and the track's color. setCheckedState
 * records checked, enabled and clickable, starts the thumb toward the end or start, and calls
 * updateColors. applyTheme stores the theme, sets the thumb color and also calls updateColors,
 * which does nothing until a theme has been stored. onDraw reads the thumb animator's current
 * value to place the thumb, onSizeChanged keeps the track sized to the view, and accessibility
 * services see it as a checkable Switch.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.animation.ArgbEvaluator
import android.animation.FloatEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import graphics.ColorUtils
import app.di3.ActionCallback as SpeechStateBinder
import m30.SwitchListener
import o30.ColorAnimator
import app.ui4.ThemeConfig as SpeechUiState

/**
 * Custom llm switch
 */
class LlmSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), SpeechStateBinder {
    /**
     * The track fills the whole view, and its bounds are set only in onSizeChanged.
     */
    private val trackGradientDrawable by lazy(LazyThreadSafetyMode.NONE) {
        GradientDrawable().apply {
            gradientType = GradientDrawable.RADIAL_GRADIENT
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)
        }
    }
    /**
     * The thumb is a 16 dp circle (8 dp radius). Its bounds stay at the origin, and onDraw moves
     * it by translating the canvas.
     */
    private val thumbGradientDrawable by lazy(LazyThreadSafetyMode.NONE) {
        GradientDrawable().apply {
            val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
            cornerRadius = radius
            gradientType = GradientDrawable.RADIAL_GRADIENT
            // The thumb is drawn at its intrinsic size
            val size = (radius * 2).toInt()
            setSize(size, size)
            setBounds(0, 0, size, size)
        }
    }
    /**
     * Sets the gap left between the thumb and each end of the track.
     */
    private val thumbInset = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        3f,
        resources.displayMetrics
    ).toInt()

    /**
     * Animates a fraction from 0 to 1 that onDraw scales into the thumb's travel. Its update
     * callback only schedules a redraw.
     */
    private val thumbPositionAnimator by lazy(LazyThreadSafetyMode.NONE) {
        ColorAnimator(FloatEvaluator(), 0f, 1f, { postInvalidateOnAnimation() }, null)
    }

    /**
     * Holds the last applied theme. updateColors returns early while this is null.
     */
    var state: SpeechUiState? = null
    /**
     * Created by the first updateColors that has a theme. The first track color is therefore set
     * without animation, and later changes animate.
     */
    var colorAnimator: ColorAnimator? = null

    init {
        setWillNotDraw(false)
    }

    var checked = false

    override fun applyTheme(state: SpeechUiState) {
        this.state = state

        val thumbColor = ColorUtils.toArgb(state.contentColors.thumb)

        thumbGradientDrawable.setColor(thumbColor)

        updateColors()
    }

    fun setCheckedState(checked: Boolean, switchEnabled: Boolean, switchClickable: Boolean) {
        // When all three values already match, nothing runs, not even a color update. Repeated
        // calls with the same state therefore do not restart animations or send accessibility
        // events.
        if (this.checked != checked || isEnabled != switchEnabled || isClickable != switchClickable) {
            this.checked = checked

            isEnabled = switchEnabled

            isClickable = switchClickable

            if (this.checked) {
                thumbPositionAnimator.animateToEnd()
            } else {
                thumbPositionAnimator.animateToStart()
            }

            updateColors()

            // This event lets accessibility services re-read the checked state that
            // onInitializeAccessibilityNodeInfo reports.
            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
        }
    }

    fun updateColors() {
        val state = state ?: return

        // The unchecked color comes from the switch control colors and the checked color from the
        // content colors. The end color is used only when the view is both enabled and checked, so
        // a disabled checked switch shows the unchecked color.
        val fromColor = ColorUtils.toArgb(state.controlColors.switchColors.uncheckedTrack)
        val targetColor = ColorUtils.toArgb(state.contentColors.checkedTrack)

        val colorAnimator = colorAnimator
        if (colorAnimator == null) {
            val newColorAnimator = ColorAnimator(
                ArgbEvaluator(),
                fromColor,
                targetColor,
                { setTrackColor(this, it as Int) },
                null
            )

            this.colorAnimator = newColorAnimator

            // On first creation the drawable is set directly and the animator jumps to the
            // matching end, so the track starts in the right color.
            if (isEnabled && checked == true) {
                trackGradientDrawable.setColor(targetColor)
                newColorAnimator.jumpToEnd()
            } else {
                trackGradientDrawable.setColor(fromColor)
                newColorAnimator.jumpToStart()
            }
        } else {
            // Later calls refresh both endpoints, so a theme change is picked up, then animate
            // toward the matching end.
            colorAnimator.setValues(fromColor, targetColor)
            if (isEnabled && checked == true) {
                colorAnimator.animateToEnd()
            } else {
                colorAnimator.animateToStart()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Draw the track
        trackGradientDrawable.apply {
            draw(canvas)
        }

        // Draw the thumb
        val thumbTravel = (width - thumbInset * 2 - thumbGradientDrawable.intrinsicWidth).toFloat()
        val positionAnimator = thumbPositionAnimator
        // When animatedValue is null, reversed chooses between the animator's start and end
        // values.
        val position = positionAnimator.getAnimator().animatedValue
            ?: if (positionAnimator.reversed) positionAnimator.startValue else positionAnimator.endValue
        val thumbX = (position as Number).toFloat() * thumbTravel + thumbInset
        // Centres the thumb vertically in the view.
        val thumbY = (height - thumbGradientDrawable.intrinsicHeight) / 2f
        // Saving here and restoring in finally keeps the translation out of later drawing, even if
        // draw throws.
        val countPx = canvas.save()
        canvas.translate(thumbX, thumbY)

        try {
            thumbGradientDrawable.apply {
                draw(canvas)
            }
        } finally {
            canvas.restoreToCount(countPx)
        }
    }

    override fun isActive() = false

    override fun setTheme(state: SpeechUiState) {
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.isCheckable = true
        info.isChecked = checked
        // Reporting the standard switch class name makes services announce this view as a switch.
        info.className = SWITCH_CLASSNAME
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Resizes the track to cover the view after every size change.
        trackGradientDrawable.setBounds(0, 0, w, h)
        trackGradientDrawable.setSize(w, h)
    }

    fun setListener(switchListener: SwitchListener) {
        // A click only forwards to the listener. Within this class, the checked state changes only
        // through setCheckedState.
        setOnClickListener { switchListener.onSwitchClick() }
    }

    internal companion object {
        private const val SWITCH_CLASSNAME = "android.widget.Switch"
        /**
         * Serves as the update callback of the track animator: it applies the animated color and
         * schedules a redraw.
         */
        fun setTrackColor(switch: LlmSwitchView, color: Int) {
            switch.trackGradientDrawable.apply {
                setColor(color)
                switch.postInvalidateOnAnimation()
            }
        }
    }
}
