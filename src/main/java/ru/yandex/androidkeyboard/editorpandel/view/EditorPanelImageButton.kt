/*
 * Draws a circular pressed background behind an image button's drawable and handles touches
 * itself. `applyTheme` sets the icon tint and `pressedBackgroundColor`, whose setter pushes the
 * color into `pressedPaint` and redraws. A touch-down starts `pressTracker`, marks the button
 * pressed, calls the `onPressStarted` hook and performs the click right away. Up, cancel or
 * pointer-up reset the tracker under its lock and call `onPressReleased`. `onDraw` reads the
 * tracker to grow the circle during the first 150 ms, but only for `RepeatingImageButton`.
 */
package ru.yandex.androidkeyboard.editorpandel.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageButton
import graphics.ColorUtils
import app.di3.ActionCallback as SpeechStateBinder
import paint.PaintUtils as ColorMath
import timing.TapTimer as PressTracker
import app.ui4.ThemeConfig as SpeechUiState

@SuppressLint("AppCompatCustomView")
open class EditorPanelImageButton : ImageButton, SpeechStateBinder {

    /**
     * The setter is private, so only `applyTheme` changes this value, and each change updates the
     * paint and invalidates the view.
     */
    var pressedBackgroundColor: Long = ColorUtils.fromArgb(-1)
        private set(value) {
            field = value
            ColorMath.setColor(pressedPaint, value)
            invalidate()
        }

    /**
     * The paint is seeded from the initial color here because a property initializer does not run
     * the custom setter.
     */
    private val pressedPaint = Paint().apply {
        isAntiAlias = true
        ColorMath.setColor(this, pressedBackgroundColor)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun setTheme(uiState: SpeechUiState) = Unit

    override fun applyTheme(uiState: SpeechUiState) {
        val ps = uiState.elevations
        imageTintList = ColorStateList.valueOf(ColorUtils.toArgb(ps.serviceCapture))
        pressedBackgroundColor = ps.buttonBackground
    }

    override fun isActive(): Boolean = false

    /**
     * Shared by the touch handler and `onDraw`, and its fields are reset under
     * `synchronized(pressTracker)`.
     */
    private val pressTracker = PressTracker(0)
    /**
     * Eight dp in pixels is added around the drawable to size the circle.
     */
    private val rippleRadius = resources.displayMetrics.density * 8

    override fun onDraw(canvas: Canvas) {
        drawable?.run {
            // Half of the larger drawable side plus the margin gives the radius. For example, a
            // 24×24 px drawable at density 2 gives 12 + 16 = 28 px.
            val radius = Math.max(
                    this.intrinsicWidth / 2 + rippleRadius,
                    this.intrinsicHeight / 2 + rippleRadius
            )

            val pressProgress = pressTracker.elapsed()
            val isRunning = synchronized(pressTracker) { pressTracker.isRunning }
            // Growing circle animation for the first 150 ms of a press on a repeating button
            if (isRunning && pressProgress <= 150 && this@EditorPanelImageButton is RepeatingImageButton) {
                // The fraction runs from 0 to 1 over 150 ms. For example, 75 ms gives 0.5, which
                // is a circle of half the full radius.
                val progress = pressProgress.toFloat() / 150
                canvas.drawCircle(width / 2f, height / 2f, progress * radius, pressedPaint)
                // Redrawing is requested again on every frame until 150 ms have passed, after
                // which the else branch draws the full circle while the button stays pressed.
                postInvalidate()
            } else {
                if (isSelected || isPressed) {
                    canvas.drawCircle(width / 2f, height / 2f, radius, pressedPaint)
                }
            }
        }
        // The base drawing comes last so that the icon sits on top of the pressed circle.
        super.onDraw(canvas)
    }

    /**
     * Every event returns true, so the button consumes the whole gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pressTracker.start()
                isPressed = true
                invalidate()
                onPressStarted()
                // The click fires on touch-down, before release, and not on ACTION_UP.
                super.performClick()
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_POINTER_UP -> {
                // The tracker is reset under the same lock that `onDraw` uses to read `isRunning`,
                // so the growing animation stops on its next frame.
                synchronized(pressTracker) {
                    pressTracker.isRunning = false
                    pressTracker.startTime = 0L
                    pressTracker.elapsedTime = 0L
                }
                isPressed = false
                invalidate()
                onPressReleased()
            }
            else -> {
            }
        }
        return true
    }

    /**
     * These hooks are empty here, and subclasses override them to react to the start and end of a
     * press.
     */
    open fun onPressReleased() {
    }

    open fun onPressStarted() {
    }

}
