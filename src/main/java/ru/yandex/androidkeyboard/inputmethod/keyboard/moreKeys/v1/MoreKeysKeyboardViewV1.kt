/*
 * Runs the long-press panel of alternative keys: it positions its parent container above the
 * pressed key, tracks one pointer across the keys and sends the chosen key's code to the
 * KeyboardActionListener. setKeyboard sets up the proximity detector and, while
 * ExperimentFlags.instance.manager is enabled, a MoreKeysHelper; setKeyboard2 must follow, because
 * it supplies the listeners, the detector strategy and the offsets that getKeyType and getKeyCode
 * use. Unlike a tinted drawable, the background is a GradientDrawable whose color follows the
 * theme and whose corner radius follows the key appearance. A press or move updates the
 * highlighted key, and the release sends input, reports analytics and clears the selection.
 */
package ru.yandex.androidkeyboard.inputmethod.keyboard.moreKeys.v1

import paint.PaintUtils
import app.keyboard.layout.KeyDetectorView
import app.keyboard.layout.KeyboardViewCallbacks
import app.keyboard.layout.MoreKeysListener
import app.keyboard.layout.ProximityKeyDetector
import app.keyboard.view.KeyAppearance
import app.keyboard3.Key
import app.keyboard3.KeyResult
import app.keyboard3.Keyboard
import app.keyboard3.KeyboardActionListener
import layout.MoreKeysKeyboard
import app.text4.TextHelper
import app.ui4.ThemeConfig
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.LayoutDirection
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import core.ConfigLazy
import kotlin.Pair as Pair2
import app.keys2.KeyCodes
import accessibility.AccessibilityUtils as ExperimentFlags
import a11y.MoreKeysHelper
import graphics.ColorUtils
import app.keyboard.view.BackgroundPainter as KeyBackgroundDrawer
import androidx.collection.arrayMapOf
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView

class MoreKeysKeyboardViewV1 @JvmOverloads constructor(
      context: Context,
      attrs: AttributeSet?,
      defStyleAttr: Int = R.attr.moreKeysKeyboardViewStyle
) : KeyDetectorView(context, attrs, defStyleAttr) {

  /**
   * Panel origin in the parent's frame, computed by setKeyboard2 before clamping; getKeyType and
   * getKeyCode subtract it.
   */
  private var panelOffsetX = 0
  private var panelOffsetY = 0
  /**
   * Reused buffer that receives the parent keyboard view's window position.
   */
  private val location = IntArray(2)
  private val keyDetector = ProximityKeyDetector(verticalCorrection.toInt(), resources.getDimensionPixelSize(R.dimen.key_height))
  private val analytics = PaintUtils.getReporter(context)
  /**
   * A default listener stands in until setKeyboard2 sets the main keyboard view, so onDetach can
   * call it before any show.
   */
  private var moreKeysListener: MoreKeysListener = KeyboardViewCallbacks.DEFAULT_PARAMS
  /**
   * Stays null until setKeyboard2; a release that sends input before then throws
   * IllegalArgumentException.
   */
  private var keyboardListener: KeyboardActionListener? = null
  private var longPressController: MoreKeysHelper? = null
  private var mainKeyboardView: MainKeyboardView? = null
  /**
   * KeyResult.EMPTY means no key is under the active pointer.
   */
  private var touchedKey = KeyResult.EMPTY
  /**
   * Any press, a second finger's too, replaces this id; moves and releases from other pointers are
   * ignored.
   */
  private var activePointerId = 0
  /**
   * Its label is reported as "s" when a key is chosen.
   */
  private var sourceKey: Key? = null

  /**
   * Panel gap in pixels, read from a dimension resource through gapLazy when gapBetweenKeyAndPanel
   * is first used.
   */
  private val gapLazy = ConfigLazy { resources.getDimensionPixelSize(R.dimen.more_keys_panel_gap) }
  private val gapBetweenKeyAndPanel: Int by gapLazy

  init {
    // The background has to be a GradientDrawable for gradientBackground to give the color and
    // radius calls a target.
    setBackground(GradientDrawable())
    setKeyBackgroundDrawer(KeyBackgroundDrawer())
    // Selected keys are drawn at 1.2 times their size.
    keyTopVisualsView.setSelectedKeyScaleFactor(1.2f)
  }

  /**
   * Example: with panelOffsetX 238, an x of 250 maps to 12 in panel coordinates.
   */
  override fun getKeyType(x: Int): Int {
    return x - panelOffsetX
  }

  override fun getKeyCode(y: Int): Int {
    return y - panelOffsetY
  }

  override fun setKeyboard2(
    parentKeyboardView: MainKeyboardView,
    listener: MainKeyboardView,
    pivotX: Int,
    pivotY: Int,
    keyboardActionListener: KeyboardActionListener,
    keyDetectorStrategy: Int,
    extraGravityWidth: Int,
    appearance: KeyAppearance
  ) {
    keyDetector.strategy = keyDetectorStrategy
    moreKeysListener = listener
    keyboardListener = keyboardActionListener
    // Example: pivotX 300, defaultCoordX 50, container paddingLeft 8 and own paddingLeft 4 give x
    // = 238, lining the layout's centerX up with the pivot.
    val x = pivotX - defaultCoordX - containerView.paddingLeft - paddingLeft
    // The gap lifts the container further, leaving space between the pressed key and the panel.
    val y = pivotY - containerView.measuredHeight - gapBetweenKeyAndPanel
    parentKeyboardView.getLocationInWindow(location)
    // A container wider than the parent makes this negative, and the clamp below then pins the
    // container at the left edge.
    val windowContentWidth = parentKeyboardView.measuredWidth - containerView.measuredWidth
    val containerX = x.coerceIn(0, windowContentWidth.coerceAtLeast(0)) + location[0]
    val containerY = y + location[1]
    // Under RTL the translation is taken from the right-most position: containerX 238 with
    // windowContentWidth 680 gives -442.
    containerView.translationX = (if (layoutDirection == LayoutDirection.RTL) containerX - windowContentWidth else containerX).toFloat()
    containerView.y = containerY.toFloat()
    // These offsets keep the unclamped x, so after a clamp moves the container they differ from
    // its real position.
    panelOffsetX = x + containerView.paddingLeft
    panelOffsetY = y + containerView.paddingTop
    listener.setMoreKeysPanel(this)
    longPressController?.let {
      if (ExperimentFlags.instance.manager.isEnabled) it.announce(it.showMessageRes)
    }
    // Corner radius is the appearance's gravity plus extraGravityWidth; it is skipped if the
    // background is not a GradientDrawable.
    gradientBackground?.setCornerRadius(appearance.gravity.toFloat() + extraGravityWidth)
  }

  override fun onLayoutChanged() {
    // Removing the container from its parent hides the panel, which isShowing then reports as
    // false.
    containerView.let {
      (it.parent as? ViewGroup)?.removeView(it)
    }
  }

  override fun attachToContainer(container: ViewGroup) {
    // addView throws for a view that already has a parent, so the container is detached first.
    onLayoutChanged()
    container.addView(containerView)
  }

  override fun onDetach() {
    // A panel that is not attached gets no hide announcement and no dismiss callback.
    if (!isShowing()) return
    longPressController?.let { if (ExperimentFlags.instance.manager.isEnabled) it.announce(it.hideMessageRes) }
    moreKeysListener.onDismissMoreKeysPanel()
  }

  private val defaultCoordX: Int
    get() = keyboard?.let { (it as MoreKeysKeyboard).centerX } ?: 0

  private val containerView: View
    get() = parent as View

  override fun isShowing(): Boolean = containerView.parent != null

  override fun setSourceKey(key: Key?) { sourceKey = key }

  override fun setMainKeyboardView(mainKeyboardView: MainKeyboardView?) { this.mainKeyboardView = mainKeyboardView }

  override fun applyKeyboardStyle(themeConfig: ThemeConfig) {
    super.applyKeyboardStyle(themeConfig)
    // The fill takes the first of the theme's key colors; a background that is not a
    // GradientDrawable is left unchanged.
    gradientBackground?.setColor(ColorUtils.toArgb(themeConfig.buttons.keyColors.first))
    invalidateAllKeys()
  }

  override fun setKeyboard(newKeyboard: Keyboard) {
    super.setKeyboard(newKeyboard)
    // Minus-padding offsets let the detector turn this view's touch points into keyboard
    // coordinates.
    val offsetX = (-paddingLeft).toFloat()
    val offsetY = (-paddingTop).toFloat()
    keyDetector.offsetX = offsetX.toInt()
    keyDetector.offsetY = offsetY.toInt()
    keyDetector.layout = newKeyboard
    // The helper is created once while the manager is enabled, reused for later layouts, and
    // dropped when it is not.
    if (ExperimentFlags.instance.manager.isEnabled) {
      if (longPressController == null) {
        longPressController = MoreKeysHelper(this, keyDetector, mainKeyboardView).apply {
          showMessageRes = R.string.a11y_more_keys_input_scheme_show
          hideMessageRes = R.string.a11y_keyboard_extension_input_scheme_hide
        }
      }
      // The node provider is pointed at the new layout so accessibility nodes match the shown
      // keys.
      requireNotNull(longPressController).nodeProvider?.keyboard = newKeyboard
    } else {
      longPressController = null
    }
  }

  override fun onHoverEvent(event: MotionEvent): Boolean =
    if (longPressController != null && ExperimentFlags.instance.isTouchExplorationEnabled()) {
      longPressController?.onHover(event)
      true
    } else {
      super.onHoverEvent(event)
    }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val keyboard = keyboard
    if (keyboard == null) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)
      return
    }
    // The size is the column and row counts plus the view's padding.
    val w = keyboard.columnCount + paddingLeft + paddingRight
    val h = keyboard.rowCount + paddingTop + paddingBottom
    setMeasuredDimension(w, h)
    // Children are measured to exactly the panel's own size.
    measureChildren(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
  }

  override fun onTouchEvent(ev: MotionEvent): Boolean {
    val action = ev.actionMasked
    val eventTime = ev.eventTime
    // ACTION_MOVE always has actionIndex 0, so onMoveEvent sees only pointer 0; actions not listed
    // are consumed with no effect.
    val index = ev.actionIndex
    val x = ev.getX(index).toInt()
    val y = ev.getY(index).toInt()
    val pointerId = ev.getPointerId(index)
    return when (action) {
      MotionEvent.ACTION_DOWN,
      MotionEvent.ACTION_POINTER_DOWN -> {
        onPressEvent(x, y, pointerId)
        true
      }
      MotionEvent.ACTION_MOVE -> {
        onMoveEvent(x, y, pointerId)
        true
      }
      MotionEvent.ACTION_UP,
      MotionEvent.ACTION_POINTER_UP -> {
        onReleaseEvent(x, y, pointerId)
        true
      }
      else -> true
    }
  }

  override fun onPressEvent(x: Int, y: Int, pointerId: Int) {
    activePointerId = pointerId
    touchedKey = updateTouchedKey(x, y)
  }

  override fun onMoveEvent(x: Int, y: Int, pointerId: Int) {
    if (activePointerId != pointerId) return
    // Taken before the update, because dismissal needs a change from a key to no key.
    val hadKey = touchedKey.key != null
    touchedKey = updateTouchedKey(x, y)
    // Only strategy 1 closes the panel when the pointer slides off every key.
    if (hadKey && touchedKey.key == null &&
        keyDetector.strategy == 1) {
      moreKeysListener.dismissMoreKeysPanel()
    }
  }

  override fun onReleaseEvent(x: Int, y: Int, pointerId: Int) {
    if (activePointerId != pointerId) return
    val keyToCheck = touchedKey.key
    // Nothing is sent or reported when the release lands on no key.
    keyToCheck?.let { key ->
      keyboardListener?.setEnabledState(key.code, false)
      with(key) {
        sticky = false
        invalidateKey(this)
      }
      // -4 sends labelText one code point at a time without coordinates; -15 sends nothing; letter
      // codes include the release position, and other codes pass -1, -1.
      when (val code = touchedKey.key?.code ?: throw IllegalArgumentException("Required value was null.")) {
        -4 -> for (codePoint in TextHelper.toCodePoints(touchedKey.key?.labelText)) {
          keyboardListener?.onCodeInput(touchedKey.isHit, codePoint, -1, -1, 1) ?: throw IllegalArgumentException("Required value was null.")
        }
        -15 -> {
        }
        else -> if (keyboard?.isLetterCode(code) == true) {
          keyboardListener?.onCodeInput(touchedKey.isHit, code, x, y, 1) ?: throw IllegalArgumentException("Required value was null.")
        } else {
          keyboardListener?.onCodeInput(touchedKey.isHit, code, -1, -1, 1) ?: throw IllegalArgumentException("Required value was null.")
        }
      }
      // "v" uses the label, falling back to the printable form of the code when the label is null
      // or empty.
      touchedKey.key?.let { touched ->
        analytics.reportEvent("Additional symbols on long tap", arrayMapOf(
            Pair2("v", if (!touched.label.isNullOrEmpty()) touched.label else KeyCodes.printableCode(
                touchedKey.key?.code ?: throw IllegalArgumentException("Required value was null."))),
            Pair2("s", sourceKey?.label)))
      }
      // The selection is cleared, so the next gesture starts with no key.
      touchedKey = KeyResult.EMPTY
    }
  }

  /**
   * Moves the sticky highlight to the key found at (x, y) and returns that result.
   */
  fun updateTouchedKey(x: Int, y: Int): KeyResult {
    val currentKey = touchedKey.key
    val newKey = keyDetector.findKeyAt(x, y)
    // When the key object is unchanged nothing is redrawn, yet the fresh result is returned with
    // its current isHit.
    if (newKey.key === currentKey) return newKey
    if (currentKey != null) {
      // The previous key gets enabled state true and loses its highlight.
      keyboardListener?.setEnabledState(currentKey.code, true)
      with(currentKey) {
        sticky = false
        invalidateKey(this)
      }
    }
    val touched = newKey.key
    if (touched != null) {
      // The new key goes to setScrollPosition and stays sticky until it is left or released.
      keyboardListener?.setScrollPosition(touched.code, 0, true)
      touched.sticky = true
      invalidateKey(touched)
    }
    return newKey
  }

  /**
   * Null when the background has been replaced by something other than a GradientDrawable.
   */
  private val gradientBackground
    get() = super.getBackground() as? GradientDrawable

  companion object {

    const val DEFAULT_VALUE = 0

  }

}
