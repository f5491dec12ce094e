/*
 * Shows a popup panel of alternative keys for a pressed key and turns touches on it into key
 * input. setKeyboard binds the layout to the proximity detector and, while
 * ExperimentFlags.instance.manager is enabled, to a MoreKeysHelper. setKeyboard2 then places the
 * parent container in window coordinates, stores the panel offsets that getKeyType and getKeyCode
 * subtract, and registers the panel with its listener. Touches follow one active pointer: a press
 * or move marks the key under it through updateTouchedKey, and the release sends that key's code
 * to the KeyboardActionListener and reports an analytics event. The panel shows while its
 * container is added to a ViewGroup and hides when the container is removed.
 */
package ru.yandex.androidkeyboard.inputmethod.keyboard.moreKeys.v0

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
import android.util.AttributeSet
import android.util.LayoutDirection
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.keys2.KeyCodes
import kotlin.Pair as Pair2
import accessibility.AccessibilityUtils as ExperimentFlags
import a11y.MoreKeysHelper
import graphics.ColorUtils
import drawables.DrawableLoader
import androidx.collection.arrayMapOf
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView

class MoreKeysKeyboardViewV0 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = R.attr.moreKeysKeyboardViewStyle
) : KeyDetectorView(context, attrs, defStyleAttr) {

  /**
   * X part of the panel origin, set by setKeyboard2 and subtracted by getKeyType; panelOffsetY
   * does the same for y through getKeyCode.
   */
  private var panelOffsetX = 0
  private var panelOffsetY = 0
  /**
   * Reused buffer for getLocationInWindow, so positioning the panel allocates nothing.
   */
  private val location = IntArray(2)
  /**
   * The detector's strategy is replaced on each setKeyboard2, and its layout and offsets on each
   * setKeyboard.
   */
  private val keyDetector = ProximityKeyDetector(verticalCorrection.toInt(), resources.getDimensionPixelSize(R.dimen.key_height))
  private val analytics = PaintUtils.getReporter(context)
  /**
   * Holds KeyboardViewCallbacks.DEFAULT_PARAMS until setKeyboard2 supplies the main keyboard view,
   * so onDetach always has a listener to call.
   */
  private var moreKeysListener: MoreKeysListener = KeyboardViewCallbacks.DEFAULT_PARAMS
  /**
   * Null until setKeyboard2 runs; a release that sends input while it is still null throws
   * IllegalArgumentException.
   */
  private var keyboardListener: KeyboardActionListener? = null
  private var longPressController: MoreKeysHelper? = null
  private var mainKeyboardView: MainKeyboardView? = null
  /**
   * Key under the active pointer, or KeyResult.EMPTY when there is none; it is reset to EMPTY
   * after each release over a key.
   */
  private var touchedKey = KeyResult.EMPTY
  /**
   * Each press, a second finger's included, takes over this id; moves and releases from other
   * pointers are ignored.
   */
  private var activePointerId = 0
  /**
   * Key whose long press opened the panel; its label goes into the analytics event under "s".
   */
  private var sourceKey: Key? = null

  init {
    // Both depth values come from dimension resources and set the panel's shadow and drawing order
    // above sibling views.
    translationZ = resources.getDimension(R.dimen.more_keys_keyboard_translation_z)
    elevation = resources.getDimension(R.dimen.more_keys_keyboard_elevation)
  }

  /**
   * Maps an x from the parent's frame into panel coordinates; e.g. with panelOffsetX 238, an x of
   * 250 becomes 12.
   */
  override fun getKeyType(x: Int) = x - panelOffsetX

  override fun getKeyCode(y: Int) = y - panelOffsetY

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
    // = 238, which lines the layout's centerX up with the pivot.
    val x = pivotX - defaultCoordX - containerView.paddingLeft - paddingLeft
    val y = pivotY - containerView.measuredHeight
    // The container position is built on the parent's window position, read into location.
    parentKeyboardView.getLocationInWindow(location)
    // Both views must already be measured. If the container is wider than the parent this goes
    // negative, and the clamp below then pins the container at the left edge.
    val windowContentWidth = parentKeyboardView.measuredWidth - containerView.measuredWidth
    // Example: parent width 1080 and container width 400 give 680, so an x of 238 stays 238 while
    // an x of 900 is pulled back to 680.
    val containerX = x.coerceIn(0, windowContentWidth.coerceAtLeast(0)) + location[0]
    val containerY = y + location[1]
    // Under RTL the translation is measured from the right-most position: with containerX 238 and
    // windowContentWidth 680 it becomes -442.
    containerView.translationX = (if (layoutDirection == LayoutDirection.RTL) containerX - windowContentWidth else containerX).toFloat()
    // Only x is clamped, so a pivot near the top can put the container above the parent's top
    // edge.
    containerView.y = containerY.toFloat()
    // The offsets use the unclamped x, so they match the panel's real position only when the clamp
    // left x unchanged.
    panelOffsetX = x + containerView.paddingLeft
    panelOffsetY = y + containerView.paddingTop
    listener.setMoreKeysPanel(this)
    // The show message is announced only while the manager is enabled and a helper was created by
    // setKeyboard.
    longPressController?.let {
      if (ExperimentFlags.instance.manager.isEnabled) it.announce(it.showMessageRes)
    }
  }

  override fun onLayoutChanged() {
    // Takes the container out of whatever holds it; with no parent of its own it does nothing.
    containerView.let {
      (it.parent as? ViewGroup)?.removeView(it)
    }
  }

  override fun attachToContainer(container: ViewGroup) {
    // A View may have only one parent and addView throws if it already has one, so the container
    // is detached first.
    onLayoutChanged()
    container.addView(containerView)
  }

  override fun onDetach() {
    // When the container is not attached, both the hide announcement and the dismiss callback are
    // skipped.
    if (!isShowing()) return
    longPressController?.let {
      if (ExperimentFlags.instance.manager.isEnabled) it.announce(it.hideMessageRes)
    }
    moreKeysListener.onDismissMoreKeysPanel()
  }

  override fun isShowing() = containerView.parent != null

  override fun applyKeyboardStyle(themeConfig: ThemeConfig) {
    val buttonStyle = themeConfig.buttons.keyColors
    super.applyKeyboardStyle(themeConfig)
    // The background drawable is reloaded on every style change and tinted with the first of the
    // key colors.
    background = DrawableLoader.loadTinted(context, R.drawable.more_keys_panel_background, ColorUtils.toArgb(buttonStyle.first))
    invalidateAllKeys()
  }

  override fun setSourceKey(key: Key?) { sourceKey = key }

  override fun setMainKeyboardView(mainKeyboardView: MainKeyboardView?) { this.mainKeyboardView = mainKeyboardView }

  override fun setKeyboard(newKeyboard: Keyboard) {
    super.setKeyboard(newKeyboard)
    // Offsets of minus the padding shift touch points measured in this view into the keyboard's
    // coordinates before key lookup.
    val offsetX = (-paddingLeft).toFloat()
    val offsetY = (-paddingTop).toFloat()
    keyDetector.offsetX = offsetX.toInt()
    keyDetector.offsetY = offsetY.toInt()
    keyDetector.layout = newKeyboard
    // The helper is created once while the manager is enabled, reused on later layouts, and
    // dropped when it is disabled.
    if (ExperimentFlags.instance.manager.isEnabled) {
      if (longPressController == null) {
        longPressController = MoreKeysHelper(this, keyDetector, mainKeyboardView).apply {
          showMessageRes = R.string.a11y_more_keys_input_scheme_show
          hideMessageRes = R.string.a11y_keyboard_extension_input_scheme_hide
        }
      }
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
    val w = keyboard.columnCount + paddingLeft + paddingRight
    val h = keyboard.rowCount + paddingTop + paddingBottom
    setMeasuredDimension(w, h)
    // Children are measured to exactly the panel's own size, padding included.
    measureChildren(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
  }

  override fun onTouchEvent(ev: MotionEvent): Boolean {
    // For ACTION_MOVE actionIndex is 0, so onMoveEvent always gets pointer 0's position and id;
    // other actions are consumed unchanged.
    val action = ev.actionMasked
    val eventTime = ev.eventTime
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
    // Read before the update, because the dismiss fires only on a change from a key to no key.
    val hadKey = touchedKey.key != null
    touchedKey = updateTouchedKey(x, y)
    // With strategy 1, sliding off every key closes the panel; any other strategy keeps it open
    // with nothing selected.
    if (hadKey && touchedKey.key == null &&
        keyDetector.strategy == 1) {
      moreKeysListener.dismissMoreKeysPanel()
    }
  }

  override fun onReleaseEvent(x: Int, y: Int, pointerId: Int) {
    if (activePointerId != pointerId) return
    val keyToCheck = touchedKey.key
    // Releasing over no key sends no input and reports nothing.
    keyToCheck?.let { key ->
      keyboardListener?.setEnabledState(key.code, false)
      // The released key gets enabled state false and loses its sticky highlight before its input
      // is sent.
      with(key) {
        sticky = false
        invalidateKey(this)
      }
      // Code -4 sends each code point of labelText without coordinates, so a two-code-point label
      // gives two onCodeInput calls; -15 sends nothing; letter codes carry the release x and y,
      // and other codes get -1, -1.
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
      // "v" is the key's label, or the printable form of its code when the label is null or empty.
      touchedKey.key?.let { touched ->
        analytics.reportEvent("Additional symbols on long tap", arrayMapOf(
            Pair2("v", if (!touched.label.isNullOrEmpty()) touched.label else KeyCodes.printableCode(
                touchedKey.key?.code ?: throw IllegalArgumentException("Required value was null."))),
            Pair2("s", sourceKey?.label)))
      }
      touchedKey = KeyResult.EMPTY
    }
  }

  /**
   * 0 before any keyboard is set; the cast throws if the keyboard is not a MoreKeysKeyboard.
   */
  private val defaultCoordX: Int
    get() = keyboard?.let { (it as MoreKeysKeyboard).centerX } ?: 0

  /**
   * Needs a parent: the cast fails while this view has none.
   */
  private val containerView: View
    get() = parent as View

  /**
   * Moves the highlight to the key at (x, y) and returns the detector's result.
   */
  fun updateTouchedKey(x: Int, y: Int): KeyResult {
    val currentKey = touchedKey.key
    val newKey = keyDetector.findKeyAt(x, y)
    // Same key object: nothing is redrawn, but the new result is returned so that its isHit is
    // current.
    if (newKey.key === currentKey) return newKey
    if (currentKey != null) {
      // The key being left gets enabled state true and loses its sticky highlight.
      keyboardListener?.setEnabledState(currentKey.code, true)
      with(currentKey) {
        sticky = false
        invalidateKey(this)
      }
    }
    val touched = newKey.key
    if (touched != null) {
      // The newly touched key is passed to setScrollPosition and drawn as sticky until the pointer
      // leaves it or is released.
      keyboardListener?.setScrollPosition(touched.code, 0, true)
      touched.sticky = true
      invalidateKey(touched)
    }
    return newKey
  }

}
