/*
 * A custom-drawn editor panel button that centres its icon and paints a filled circle behind it.
 * On long-pressable buttons the circle grows during the first 150 ms of a press; it is full size
 * while the button is pressed or activated. A touch down starts the timer, runs the action and
 * plays feedback through the provider. If couldBeLongClicked is set, the down also posts the
 * long-press runnable for 300 ms later. Up, cancel and pointer-up reset the timer under its lock
 * and cancel that post. destroy must be called to release the long-press handler.
 */
package ru.yandex.androidkeyboard.editorpandel.view


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.function.Callback
import graphics.ColorUtils
import editor.panel.ActionProvider
import gestures.LongPressHandler
import app.ui.helpers.UiHelpers
import app.keyboard2.InputConnectionProvider
import app.lifecycle.Destroyable2
import paint.PaintUtils
import app.resources2.KeyboardAttrIds
import tasks.ButtonLongPressTask
import app.ui4.ThemeConfig
import app.di3.ActionCallback
import timing.TapTimer
import androidx.core.graphics.drawable.DrawableCompat as DrawableTintHelper
import kotlin.math.max

class EditorPanelButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
  ) : View(context, attrs, defStyle), ActionCallback, ActionProvider, Destroyable2 {

  override var action: Callback? = null

  var feedbackListener: InputConnectionProvider? = null

  /**
   * The timer is read by onDraw and reset under its own lock on release, so a frame drawn during a
   * release sees either a running timer or a cleared one.
   */
  val timer: TapTimer = TapTimer(0)
  private val longPressHandler: LongPressHandler
  var icon: Drawable? = null
  var iconTintColor: Long = 0
  var circlePadding: Float = 0f
  private val circlePaint: Paint = Paint()
  /**
   * The setter keeps circlePaint's colour in step, so changing this value recolours the circle on
   * the next draw.
   */
  var backgroundTintColor: Long = -1
    set(value) {
      field = value
      PaintUtils.applyColor(circlePaint, value)
    }

  var isButtonActivated = false
  var isButtonPressed = false
  var couldBeLongClicked = false

  override fun isActive() = false

  override fun setTheme(state: ThemeConfig) {}

  /**
   * mutate() keeps the tint from changing other users of the same drawable resource. Intrinsic
   * bounds let onDraw draw the icon at its origin after translating.
   */
  private fun applyIconTint() {
    icon?.run {
      val longColor = ColorUtils.toArgb(iconTintColor)
      val drawable = mutate()
      DrawableTintHelper.setTint(drawable, longColor)
      icon = drawable
      setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
  }

  override fun destroy() {
    longPressHandler.destroy()
  }

  override fun applyTheme(config: ThemeConfig) {
    with(config.elevations) {
      iconTintColor = serviceCapture
      backgroundTintColor = buttonBackground
    }
    applyIconTint()
    invalidate()
  }

  /**
   * Cancelling here stops a pending long press from firing after the view leaves the window.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    longPressHandler.cancel()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    icon?.let {
      val width = it.intrinsicWidth
      val height = it.intrinsicHeight
      canvas.run {
        save()
        // The canvas is moved so the icon's top-left sits where the icon will be centred. For
        // example, a 100×60 view with a 24×24 icon translates by (38, 18), and the circle centre
        // (12, 12) lands at the view's centre.
        val halfWidth = width / 2
        val halfHeight = height / 2
        translate(
            (this@EditorPanelButton.width / 2 - halfWidth).toFloat(),
            (this@EditorPanelButton.height / 2 - halfHeight).toFloat()
        )
        // The radius is half of the icon's larger side plus circlePadding, e.g. 12 + 8 = 20 for a
        // 24 px icon and a padding of 8.
        val longTapEffectRadius = max(
            halfWidth.toFloat() + circlePadding, circlePadding + halfHeight.toFloat()
        )
        val centerX = halfWidth.toFloat() + 0f
        val centerY = halfHeight.toFloat() + 0f
        val tapTime = timer.elapsed()
        // The circle grows linearly, e.g. at 75 ms a radius of 20 gives 10. postInvalidate
        // requests another frame each time, until 150 ms pass or the release stops the timer.
        if ((tapTime <= 150L) && couldBeLongClicked && timer.isRunning) {
          circlePaint.run { drawCircle(centerX, centerY, tapTime / 150f * longTapEffectRadius, this) }
          postInvalidate()
        } else if (isButtonActivated || isButtonPressed)
          circlePaint.run { drawCircle(centerX, centerY, longTapEffectRadius, this) }
        it.draw(this)
        restore()
      }
    }
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        timer.start()
        isButtonPressed = true
        invalidate()
        if (couldBeLongClicked) {
          longPressHandler.handler?.postDelayed(longPressHandler.longPressRunnable, 300L)
        }
        // The action runs on press, not on release, so it fires even if the touch is later
        // cancelled.
        action?.invoke()
        feedbackListener?.run { this.controller.feedback.play(null) }
      }
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
        // The reset takes the timer's lock so it cannot interleave with other code that holds the
        // same lock.
        synchronized(timer) {
          timer.isRunning = false
          timer.startTime = 0L
          timer.elapsedTime = 0L
        }
        isButtonPressed = false
        invalidate()
        if (couldBeLongClicked) {
          longPressHandler.cancel()
        }
      }
    }
    // Every event is consumed so the view keeps receiving the rest of the gesture, including the
    // release that clears the press.
    return true
  }

  init {
    longPressHandler = LongPressHandler(ButtonLongPressTask(5, this))
    circlePaint.setAntiAlias(true)
    iconTintColor = ColorUtils.colorOf(UiHelpers.withAlpha(-16777216, 1f))
    backgroundTintColor = ColorUtils.colorOf(-1)
    context.run {
      // The icon and the circle padding come from the layout attributes. The typed array is
      // recycled once both are read.
      obtainStyledAttributes(attrs, KeyboardAttrIds.attrIds).run {
        icon = getDrawable(R.styleable.KeyboardKeyEditorAction_src)
        applyIconTint()
        circlePadding =
            getDimension(
                R.styleable.KeyboardKeyEditorAction_longPressEffectRadius, 0f
            )
        recycle()
      }
    }
  }
}
