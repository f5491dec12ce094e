/*
 * A popup panel that shows a MoreKeysKeyboard of extra keys above a pressed key. It follows one
 * pointer across the panel and, when that pointer is released, sends the key under it as input to
 * a KeyboardActionListener. showMoreKeys must be called first: it stores the controller, the
 * listener and the detector flags, places the container next to the anchor, records the offsets
 * used by toLocalX and toLocalY, and attaches the container to the main keyboard view's panel
 * parent. Touch events, whether from onTouchEvent or from the down, move and up methods called
 * directly, go through selectMoreKeyAt, which hit-tests and swaps pressed states.
 * setCurrentKeyResult keeps currentResult and accessibility focus in step, and setKeyboard gives
 * the same keyboard to the detector and to the accessibility helper.
 */
package ru.yandex.androidkeyboard.inputmethod.keyboard.moreKeys

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import accessibility.MoreKeysAccessibilityHelper

import chars.CodePoints

import f4.p0_2

import keyboardview.BaseKeyboardView
import keyboardview.KeyVisualParams

import keys.Key
import keys.KeyDetectionResult
import keys.Keyboard
import keys.KeyboardActionListener

import metrics.Reporters

import morekeys.MoreKeyBackgroundDrawer
import morekeys.MoreKeysController
import morekeys.MoreKeysDetector
import morekeys.MoreKeysKeyboard
import morekeys.MoreKeysPanel

import o1.f0_2

import reporting.Reporter

import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView

import textutils.CodePointUtils

import theme.DialogState

import v.u_2

/**
 * A view that renders a virtual [MoreKeysKeyboard]. It handles rendering keys and
 * detecting key presses and touch movements.
 */
class MoreKeysKeyboardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = R.attr.moreKeysKeyboardViewStyle
) : BaseKeyboardView(context, attrs, defStyle), MoreKeysPanel {
    /**
     * Only this pointer's move and up events are handled; every down event overwrites it, so a
     * second finger going down takes over tracking.
     */
    private var trackedPointerId = 0
    override var sourceKey: Key? = null
    private var listener: KeyboardActionListener? = null

    /** The offset of this view's parent keyboard window.  */
    private var offsetX = 0
    private var offsetY = 0

    /**
     * Reused by showMoreKeys for getLocationInWindow, so no array is allocated for each show.
     */
    private val location = IntArray(2)

    /**
     * The detector gets its correction and keyboard later, in setKeyboard; flags is set on each
     * showMoreKeys.
     */
    private val moreKeysDetector = MoreKeysDetector(
        verticalCorrection.toInt(),
        resources.getDimensionPixelSize(R.dimen.config_more_keys_keyboard_slide_allowance)
    )

    /**
     * Throws if the view has no parent or the parent is not a View, so the panel must always live
     * inside a container.
     */
    private val containerView: View
        get() = parent as View

    /**
     * Until showMoreKeys runs, dismiss and slide-off calls go to this empty controller.
     */
    private var controller: MoreKeysController = MoreKeysPanel.EMPTY_CONTROLLER
    /**
     * EMPTY means no key is selected; onUpEvent does nothing while the result holds no key.
     */
    private var currentResult = KeyDetectionResult.EMPTY

    /**
     * Accessibility helper, created together with the view and reused afterwards.
     */
    private val accessibilityHelper = MoreKeysAccessibilityHelper(this)

    val analytics: Reporter = Reporters.getReporter(context)

    /**
     * Gives 0 while no keyboard is set; otherwise the keyboard must be a MoreKeysKeyboard or the
     * cast throws.
     */
    private val defaultCoordX: Int
        get() {
            val keyboard = keyboard ?: return 0
            return (keyboard as MoreKeysKeyboard).defaultKeyCoordX
        }

    // Vertical gap between the pressed key and the panel, in pixels.
    private val gapBetweenKeyAndPanel: Int by lazy { (4.0f * resources.displayMetrics.density).toInt() }

    init {
        // The background must stay a GradientDrawable, or gradientBackground returns null and the
        // corner radius and theme colour are skipped.
        @Suppress("LeakingThis") setBackground(GradientDrawable())
        setKeyBackgroundDrawer(MoreKeyBackgroundDrawer())
        keyTopVisualsView.setSelectedKeyScaleFactor(1.2f)
        p0_2.p(this, accessibilityHelper)
    }

    /**
     * Hit-tests the point and only reacts when the hit key differs from the selected one: the old
     * key is released and redrawn, then the new one is pressed and redrawn. The result is returned
     * but not stored; callers pass it to setCurrentKeyResult.
     */
    fun selectMoreKeyAt(x: Int, y: Int): KeyDetectionResult {
        val oldKey = currentResult.key
        val result = moreKeysDetector.detectHitKey(x, y)
        val newKey = result.key
        if (newKey !== oldKey) {
            if (oldKey != null) {
                listener?.onReleaseKey(oldKey.code, true)
                oldKey.pressed = false
                invalidateKey(oldKey)
            }
            if (newKey != null) {
                listener?.onPressKey(newKey.code, 0, true)
                newKey.pressed = true
                invalidateKey(newKey)
            }
        }
        return result
    }

    fun dismissMoreKeys() {
        // Does nothing when the container is detached, so the controller is not told twice.
        if (!isContainerAttached()) return
        controller.onDismissMoreKeysPanel()
    }

    fun isContainerAttached() = containerView.parent != null

    fun onDownEvent(x: Int, y: Int, pointerId: Int) {
        trackedPointerId = pointerId
        setCurrentKeyResult(selectMoreKeyAt(x, y))
    }

    fun onMoveEvent(x: Int, y: Int, pointerId: Int) {
        if (trackedPointerId != pointerId) return
        // Read before the update, so the check below catches a change from some key to no key.
        val hadKey = currentResult.key != null
        setCurrentKeyResult(selectMoreKeyAt(x, y))
        // With flags 1, sliding off every key is reported to the controller.
        if (hadKey && currentResult.key == null && moreKeysDetector.flags == 1) {
            controller.onSlideOffKeys()
        }
    }

    /**
     * Releases the selected key, enters its input, reports it, then clears the selection.
     */
    fun onUpEvent(x: Int, y: Int, pointerId: Int) {
        if (trackedPointerId != pointerId) return
        val oldKey = currentResult.key
        if (oldKey != null) {
            listener?.onReleaseKey(oldKey.code, false)
            oldKey.pressed = false
            invalidateKey(oldKey)
            val result = currentResult
            // Cannot be null here, because oldKey is the same non-null key.
            val releasedKey = result.key ?: throw IllegalArgumentException("Required value was null.")
            val code = releasedKey.code
            // -4 enters the key's output text code point by code point; -15 enters nothing.
            if (code == -4) {
                val codes = CodePointUtils.toCodePointArray(releasedKey.outputText())
                for (i in codes.indices) {
                    val codePoint = codes[i]
                    val keyListener = listener ?: throw IllegalArgumentException("Required value was null.")
                    keyListener.onCodeInput(currentResult.inputInfo, codePoint, -1, -1, 1)
                }
            } else if (code != -15) {
                val keyboard: Keyboard? = keyboard
                // Touch coordinates are passed only in modes 0 and 2 or for letters; for example,
                // in mode 1 a digit code is sent with -1, -1.
                if (keyboard != null && keyboard.proximityCorrectionEnabled) {
                    val mode = keyboard.params.mode
                    if (mode == 0 || mode == 2 || Character.isLetter(code)) {
                        val keyListener = listener ?: throw IllegalArgumentException("Required value was null.")
                        keyListener.onCodeInput(result.inputInfo, code, x, y, 1)
                    } else {
                        val keyListener = listener ?: throw IllegalArgumentException("Required value was null.")
                        keyListener.onCodeInput(result.inputInfo, code, -1, -1, 1)
                    }
                } else {
                    val keyListener = listener ?: throw IllegalArgumentException("Required value was null.")
                    keyListener.onCodeInput(result.inputInfo, code, -1, -1, 1)
                }
            }
            currentResult.key?.let { key ->
                val tags = key.label.takeUnless { it.isNullOrEmpty() } ?: CodePoints.codeToString(key.code)
                val params = u_2.b(
                    "v" to tags, "s" to sourceKey?.label
                )
                analytics.reportEvent("Additional symbols on long tap", params)
            }
            // Clears the selection, so a later up event without a new down does nothing.
            setCurrentKeyResult(KeyDetectionResult.EMPTY)
        }
    }

    fun removeContainerFromParent() {
        val container = containerView
        // Does nothing when the container has no parent or its parent is not a ViewGroup.
        val parent = container.parent as? ViewGroup ?: return
        parent.removeView(container)
    }

    /**
     * Sets up and attaches the panel. The container must already be measured, because its
     * measuredHeight and measuredWidth decide where it is placed.
     */
    fun showMoreKeys(
        anchor: MainKeyboardView,
        keyboardView: MainKeyboardView,
        anchorX: Int,
        anchorY: Int,
        keyListener: KeyboardActionListener,
        flags: Int,
        adjust: Int,
        initialKey: KeyVisualParams
    ) {
        moreKeysDetector.flags = flags
        controller = keyboardView
        listener = keyListener
        // アンカーの座標を受け取り、表示位置を設定する
        val container = containerView
        // Lines up the panel's default key with the anchor: anchorX 300, defaultCoordX 40,
        // container padding 8 and own padding 4 give 248; anchorY 500, container height 200 and
        // gap 11 give 289.
        val x0 = (anchorX - defaultCoordX - container.paddingLeft - paddingLeft)
        val y0 = (anchorY - container.measuredHeight - gapBetweenKeyAndPanel)
        anchor.getLocationInWindow(location)
        // The container must not be wider than the anchor, since coerceIn throws when the maximum
        // is negative. With widths 1080 and 400 the maximum is 680, so x0 700 becomes 680 and -20
        // becomes 0.
        val maxWidth = anchor.measuredWidth - container.measuredWidth
        val xx = x0.coerceIn(0, maxWidth)
        val x = location[0] + xx
        val y = location[1] + y0
        container.translationX =
            (if (layoutDirection == View.LAYOUT_DIRECTION_RTL) x - maxWidth else x).toFloat()
        container.y = y.toFloat()
        // Offsets for converting the parent's coordinates into this view's.
        offsetX = x0 + container.paddingLeft
        offsetY = y0 + container.paddingTop
        keyboardView.onShowMoreKeysPanel()
        val parentGroup = keyboardView.moreKeysPanelParent
        // Detaching first is needed because addView throws when the view already has a parent.
        removeContainerFromParent()
        parentGroup.addView(containerView)
        keyboardView.moreKeysPanel = this
        val gradient = gradientBackground
        if (gradient != null) {
            val r = initialKey.keyCornerRadius.toFloat()
            // Adds the adjustment to the key's radius, for example 12 + 4 gives 16.
            gradient.cornerRadius = r + adjust
        }
    }

    fun toLocalX(x: Int) = x - offsetX
    fun toLocalY(y: Int) = y - offsetY

    fun setCurrentKeyResult(result: KeyDetectionResult) {
        currentResult = result
        val key = result.key

        (accessibilityHelper).run {
            val kb = this.keyboard
            // Gives -1 when the key is not found (including a null key) and null when no keyboard
            // is set; an event is sent only when the index changes and is not null.
            val index = kb?.keys?.indexOfFirst { it == key }
            if (index != focusedIndex) {
                if (index != null) {
                    sendEventForVirtualView(index, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                }
                focusedIndex = index
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without a keyboard, the base class measurement is used.
        val kb = keyboard ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = kb.width
        val height = kb.height
        setMeasuredDimension(width, height)
        // Children are measured at exactly the keyboard's size, so every layer covers the whole
        // panel.
        measureChildren(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(me: MotionEvent): Boolean {
        val action = me.actionMasked
        val eventTime = me.eventTime
        // For ACTION_MOVE the action index is 0, so a move is read from the first pointer, and
        // onMoveEvent ignores it unless that is the tracked pointer.
        val index = me.actionIndex
        val x = me.getX(index).toInt()
        val y = me.getY(index).toInt()
        val pointerId = me.getPointerId(index)
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            onDownEvent(x, y, pointerId)
        } else if (action == MotionEvent.ACTION_MOVE) {
            onMoveEvent(x, y, pointerId)
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
            onUpEvent(x, y, pointerId)
        }
        // Every event is consumed, so the view keeps getting the gesture; other actions have no
        // effect.
        return true
    }

    override fun updateTheme(colors: DialogState) {
        super.updateTheme(colors)

        gradientBackground?.setColor(f0_2.z(colors.palette.moreKeysBackground.color))
        // Both layers are redrawn so keys and labels pick up the new theme.
        keysLayer.invalidate()
        labelsLayer.invalidate()
    }

    override fun setKeyboard(keyboard: Keyboard) {
        super.setKeyboard(keyboard)
        val x = -paddingLeft.toFloat()
        val y = -paddingTop.toFloat()
        moreKeysDetector.run {
            // The corrections are the negated padding; for example, padding 6 gives -6.
            correctionX = x.toInt()
            correctionY = y.toInt()
            this.keyboard = keyboard
        }

        accessibilityHelper.run {
            this.keyboard = keyboard
            // Virtual view -1 is invalidated with a subtree change, since the whole key set may
            // differ.
            invalidateVirtualView(-1, AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE)
        }
    }

    private val gradientBackground: GradientDrawable?
        get() = background as? GradientDrawable

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
