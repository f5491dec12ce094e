/*
 * Turns touches on the main keyboard into key input, and draws key previews, gesture trails and
 * the more-keys panel in an overlay view attached to the window's content view. It also colours
 * the keyboard window's navigation bar and keeps the accessibility delegate in step with layout
 * changes. Touches go through onTouchEvent, which hands them to one of three places: a helper on
 * devices without distinct multitouch, the cursor mover while a cursor swipe is dragging, or the
 * pointer tracker for the touching pointer id. Trackers call back into onLongPress, which sends a
 * single code, runs a space action, or opens a cached more-keys keyboard. Until setKeyboard has
 * given the view a layout, onTouchEvent returns false; setKeyboard resets previews, trackers,
 * detector offsets, the more-keys cache and accessibility focus.
 */
package ru.yandex.androidkeyboard.inputmethod.keyboard

import accessibility.AccessibilityUtils
import accessibility.KeyboardAccessibilityDelegate
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.os.SystemClock
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import anim.ViewAnimations
import announce.KeyboardLayoutAnnouncer
import builder.KeyboardIconsSet
import callbacks.ViewCallback
import config.ConfigurationUtils
import cursor.CursorController as CursorMovementHandler
import cursor.CursorMover as SwipeCursorMovementHandler
import detection.KeyDetectionLogicProvider
import ime.TrailView as DrawingPreviewPlacerView
import drawing.DrawingProxy
import ime.GestureTrail as GestureTrailsDrawingPreview
import ime.InputHandler as TimerHandler
import drawing.TimerOwner
import condition.EditorInfoProvider
import app.keyboard3.InputCallback as BackspaceActionListener
import app.keyboard3.Key
import app.keyboard3.KeyDetector
import app.keyboard3.Keyboard
import app.keyboard3.KeyboardActionListener
import app.keyboard3.KeyboardInfo as KeyboardId
import app.keyboard3.KeyboardSwitcher
import app.keyboard3.KeyboardDialogSupplier as MoreKeysContainerProvider
import app.keyboard3.PointerTracker
import app.keyboard3.KeyboardViewManager as PointerTrackerManager
import app.suggest.TypefaceCreator as GestureInputUtils
import app.keyboard.layout.KeyDetectorView as MoreKeysKeyboardView
import app.keyboard.layout.MoreKeysListener as MoreKeysPanelController
import app.permissions.PermissionManager as NonDistinctMultitouchHelper
import navbar.NavBarColorUtils
import painter.KeyPreviewPainterV1
import app.keyboard4.KeyboardModule as KeyboardSettings
import preview.KeyPreviewChoreographer
import previewview.KeyPreviewViewV1
import providers.ChoreographerCallback
import settings.MainKeyboardViewSettings
import app.ui4.ThemeConfig as KeyboardStyle
import subtype.SubtypeNames
import app.input4.ThresholdUtil as SwitchHandler
import app.keyboard.view.KeyAppearance as KeyBackground
import ru.yandex.androidkeyboard.R
import view.KeyPreviewVersion
import app.keyboard.view.KeyView as KeyboardView
import java.util.WeakHashMap
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.round

/**
 * The two TimerHandler fields and the pointer tracker manager receive this view, so the view is
 * the timer owner and the drawing proxy for its own trackers.
 */
open class MainKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = R.attr.mainKeyboardViewStyle
) : KeyboardView(context, attrs, defStyle), MoreKeysPanelController, TimerOwner, DrawingProxy {

    /**
     * The bottom padding read at the last layout change, compared with the current one to decide
     * whether previews must be reset. It is only updated when a previous keyboard existed, so the
     * first setKeyboard leaves it at 0.
     */
    private var lastBottomPadding: Int = 0
    /**
     * Created on first use by getKeyPreviewChoreographer; read it through that getter, because
     * this field stays null until the getter runs.
     */
    private var previewChoreographer: KeyPreviewChoreographer? = null
    /**
     * Set by setMoreKeysPanel and cleared by onDismissMoreKeysPanel; isShowingMoreKeysPanel needs
     * it to be non-null and its panel to report showing.
     */
    private var moreKeysPanel: MoreKeysKeyboardView? = null
    /**
     * Read only by the space-key branch of onLongPress, which casts it to KeyboardSwitcher, so any
     * other SwitchHandler type fails there with a ClassCastException.
     */
    private var switchHandler: SwitchHandler? = null
    /**
     * Null until setSettings runs; while it is null, updateNavigationBar leaves the bar alone
     * unless the transparent bar is on.
     */
    private var viewSettings: MainKeyboardViewSettings? = null
    /**
     * Every navigation-bar call uses a safe call on this field, so while it is null, colour
     * updates do nothing.
     */
    private var keyboardWindow: Window? = null

    /** The window the keyboard is shown in (the blacklist screen recolours its navigation bar). */
    fun getKeyboardWindow(): Window? = keyboardWindow
    /**
     * When true, it wins over the coloured and black navigation-bar choices in
     * updateNavigationBar.
     */
    private var transparentNavigationBar: Boolean = false

    /**
     * applyKeyboardStyle sets this from the theme colour's luminance; updateNavigationBar uses it
     * for the transparent and coloured bars.
     */
    @JvmField var lightNavigationBar: Boolean = false

    /**
     * onTouchEvent casts this to the swipe cursor mover, so the object set here must be one; a
     * null value turns swipe cursor handling off.
     */
    private var cursorMovementHandler: CursorMovementHandler? = null

    /**
     * A null value makes updateNavigationBar fall through to the black bar, even when the coloured
     * bar is enabled.
     */
    @JvmField @ColorInt var navigationBarColor: Int? = 0

    /** The key detector's offset (x, y) that touch coordinates get before key lookup (KeyboardSwitcher.createKeyAction adds it). */
    @JvmField val originOffset = Point()

    /** Whether keys show their full labels, and the labels' text size (KeyboardSwitcher sets both from the layout settings). */
    @JvmField var showFullKeyboardLabel: Boolean = false
    @JvmField var fullKeyboardLabelTextSize: Int = 0

    /** Redraws the keys after the full-label setting or its text size changed. */
    fun updateFullKeyboardLabels() = invalidateViews()

    /** Listener for [KeyboardActionListener].  */
    private var keyboardActionListener: KeyboardActionListener = KeyboardActionListener.EMPTY
    /**
     * A reused buffer for getLocationInWindow, so locatePreviewPlacerView does not allocate on
     * every call.
     */
    private val locationInWindow = IntArray(2)
    /**
     * Maps each long-pressed key to its built more-keys keyboard. Weak keys let entries go once a
     * Key is unreachable, and setKeyboard clears the whole map on each layout change.
     */
    private val moreKeysKeyboardCache = WeakHashMap<Key, Keyboard>()
    /**
     * Handed to the pointer tracker manager; cancelAllOngoingEvents removes its messages 1, 2, 3,
     * 5 and 7, and setKeyboard removes 2 and 3.
     */
    private val timerHandler = TimerHandler(this, 1)
    /**
     * Its only message, 0, is removed by cancelAllOngoingEvents, which also reads its target back
     * as this view.
     */
    private val drawingHandler = TimerHandler(this, 0)
    /**
     * Registered as the view's accessibility delegate in init, handed out by createDelegate, and
     * updated with each new keyboard in setKeyboard.
     */
    private val keyboardAccessibilityDelegate = KeyboardAccessibilityDelegate(this, KeyboardLayoutAnnouncer(this))
    /**
     * When true, showKeyPreview draws popups and showKeyPressedState does nothing; setSettings
     * replaces the initial true.
     */
    private var keyPreviewPopupEnabled: Boolean = true
    /**
     * Selects the preview painter, the more-keys container and the way the more-keys keyboard is
     * built; the V0 default holds until setKeyPreviewVersion runs.
     */
    private var previewVersion: KeyPreviewVersion = KeyPreviewVersion.V0

    /**
     * The overlay that hosts previews, gesture trails and the more-keys panel; it is created
     * without a parent and added to the window content view when needed.
     */
    private val drawingPreviewPlacerView: DrawingPreviewPlacerView
    /**
     * Starts from an integer resource in milliseconds and is replaced by setSettings.
     */
    private var keyPreviewPopupDismissDelay: Long
    /**
     * Its offsets are recomputed from the view padding on each setKeyboard, and every cached
     * pointer tracker gets it there.
     */
    val keyDetector: KeyDetector
    val pointerTrackerManager: PointerTrackerManager
    /**
     * From a boolean resource; when true and preview popups are off, the more-keys panel is
     * centred at the touch x instead of the key centre.
     */
    private val moreKeysKeyboardAtTouchPoint: Boolean
    private val gestureTrailsDrawingPreview: GestureTrailsDrawingPreview
    /**
     * Non-null only on devices that lack distinct multitouch; in that case, onTouchEvent gives it
     * every event and skips the trackers.
     */
    private val nonDistinctMultitouchHelper: NonDistinctMultitouchHelper?
    private val moreKeysContainerV0: Lazy<View>
    /**
     * Inflated on the first long press that needs it; NONE mode does no locking, which assumes
     * calls only come from the UI thread.
     */
    private val moreKeysContainerV1: Lazy<View>

    init {
        // The styled attributes must stay open until the gesture trail has read them; they are
        // recycled only after that.
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.MainKeyboardView,
            defStyle,
            R.style.MainKeyboardView
        )

        val res = context.resources

        // Created parentless; onAttachedToWindow or locatePreviewPlacerView adds it to the
        // window's content view.
        drawingPreviewPlacerView = DrawingPreviewPlacerView(context, null)
        // Fixed left-to-right so its children are not mirrored under right-to-left locales, where
        // the offsets taken from getLocationInWindow would no longer match.
        drawingPreviewPlacerView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)

        keyPreviewPopupDismissDelay = res.getInteger(R.integer.config_handwriting_confidence_delay_ms).toLong()

        // The inner and outer hit-area ratios come from dimension resources and set how far around
        // a key the KeyDetector still matches it.
        val keyHitAreaInnerRatio = res.getDimension(R.dimen.config_key_hit_area_inner_ratio)
        val keyHitAreaOuterRatio = res.getDimension(R.dimen.config_key_hit_area_outer_ratio)

        keyDetector = KeyDetector(keyHitAreaInnerRatio, keyHitAreaOuterRatio)

        // The detector also serves as the dynamic layout description provider, so both share one
        // layout.
        setDynamicLayoutDescriptionProvider(keyDetector)

        pointerTrackerManager = PointerTrackerManager(timerHandler, this, getContext())
        // settings is the inherited KeyboardView value; the manager reads its configuration
        // through this provider.
        pointerTrackerManager.settingsProvider = settings

        moreKeysKeyboardAtTouchPoint = context.resources.getBoolean(R.bool.config_swap_keyboard_popup)

        // Reads the trail's look from the still-open styled attributes, which is why recycle comes
        // after this.
        gestureTrailsDrawingPreview = GestureTrailsDrawingPreview(a)
        gestureTrailsDrawingPreview.drawingView = drawingPreviewPlacerView
        val previewAnimationListeners = drawingPreviewPlacerView.trails
        // onAttachedToWindow repeats this membership check, because onDetachedFromWindow clears
        // the list and the trail must be in it exactly once.
        if (!previewAnimationListeners.contains(gestureTrailsDrawingPreview)) {
            previewAnimationListeners.add(gestureTrailsDrawingPreview)
        }

        a.recycle()

        ViewCompat.setAccessibilityDelegate(this, keyboardAccessibilityDelegate)

        val pm = context.packageManager
        // Distinct multitouch means the platform reports separate pointers reliably; without it,
        // the helper below takes over touch handling.
        val hasMultiTouch = pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH_DISTINCT)
        nonDistinctMultitouchHelper = if (hasMultiTouch)
            null
        else
            NonDistinctMultitouchHelper(this)

        // The 0 and 1 arguments pair with the V0 and V1 getters below, which onLongPress picks by
        // preview version.
        moreKeysContainerV0 = lazy(LazyThreadSafetyMode.NONE, MoreKeysContainerProvider(context, this, 0))
        moreKeysContainerV1 = lazy(LazyThreadSafetyMode.NONE, MoreKeysContainerProvider(context, this, 1))
    }

    /**
     * Reads the padding settings for the current orientation; a set "disabled" flag gives 0,
     * otherwise the stored bottom padding. For example, in portrait with the flag off and a stored
     * value of 12, the result is 12. settings must be a KeyboardSettings, or the cast throws.
     */
    private val bottomPadding: Int get() {
        val q = (settings as KeyboardSettings).padding
        val currentMetrics = getContext().resources.configuration
        return if (ConfigurationUtils.isLandscape(currentMetrics))
            if (q.landscapePaddingDisabled.value.read() as Boolean) 0 else (q.landscapePadding.value.read() as Number).toInt()
        else
            if (q.portraitPaddingDisabled.value.read() as Boolean) 0 else (q.portraitPadding.value.read() as Number).toInt()
    }

    /**
     * Builds the choreographer with the current style on first call and keeps it, so later style
     * changes reach it only through applyKeyboardStyle.
     */
    private fun getKeyPreviewChoreographer(): KeyPreviewChoreographer {
        var result = previewChoreographer
        if (result == null) {
            result = KeyPreviewChoreographer(this, currentKeyboardStyle, ViewCallback(16, this))
            previewChoreographer = result
        }
        return result
    }

    /**
     * Without a keyboard, the gap passed to the more-keys panel is 0.
     */
    private fun getKeysHorizontalGap(): Int {
        return keyboard?.getKeyGap() ?: 0
    }

    private fun getMoreKeysKeyboardContainerV0(): View {
        return moreKeysContainerV0.value
    }

    private fun getMoreKeysKeyboardContainerV1(): View {
        return moreKeysContainerV1.value
    }

    /** The parent whose layout params the more-keys containers are inflated with: the window's content view. */
    fun getContainerView(): ViewGroup? = getWindowContentView()

    /**
     * Finds android.R.id.content from the root view; null means the overlay cannot be attached,
     * and callers skip the add or remove.
     */
    private fun getWindowContentView(): ViewGroup? {
        val view = rootView ?: return null
        return view.findViewById<View>(android.R.id.content) as ViewGroup? ?: return null
    }

    private fun setGesturePreviewMode(
        isGestureTrailEnabled: Boolean
    ) {
        gestureTrailsDrawingPreview.active = isGestureTrailEnabled
    }

    /**
     * Runs when a tracker reports a long press, and returns at once while a panel is already open.
     * Otherwise it takes one of three paths: a single-code key sends its first sub-key's code, a
     * space key with space actions runs one, and any other key opens its more-keys keyboard.
     */
    fun onLongPress(tracker: PointerTracker) {
        if (isShowingMoreKeysPanel()) return
        val key = tracker.keyState.key ?: return
        val listener = keyboardActionListener
        // The flag bit tested here selects the direct-code path; when it is set, the first
        // sub-key's code is sent instead of opening a panel.
        val singleCodeKey = key.panelFlags and 0x10000000 != 0
        val trackerManager = tracker.viewManager
        val moreKeys = key.subKeys
        if (singleCodeKey) {
            // Requires subKeys to be non-null and non-empty whenever the flag is set; otherwise
            // this throws.
            val triggerCode = moreKeys!![0].keyCode
            // Ends the tracker's own handling of the press before input is sent: it stops gesture
            // detection, clears press state and input, and drops the tracker from the active list.
            tracker.detectingGesture = false
            tracker.resetPressState()
            tracker.setReleasedKeyGraphics(tracker.keyState.key)
            tracker.inputListener.clearAll()
            trackerManager.activeTrackers.remove(tracker)

            // Press, code input and release are sent in that order, as for a tap, with -1 for both
            // coordinates.
            listener.onPressKey(triggerCode, 0, true)
            listener.onCodeInput(false, triggerCode, -1, -1, 1)

            listener.onReleaseKey(triggerCode, false)
            return
        }
        val spaceKeyboard = keyboard
        // Space actions count only with a current keyboard that has them enabled and has a left or
        // right action.
        val spaceActionsAvailable = spaceKeyboard != null && !spaceKeyboard.spaceActionsDisabled &&
            (spaceKeyboard.hasRightSpaceAction() || spaceKeyboard.hasLeftSpaceAction())
        if (key.code == 32 && spaceActionsAvailable) {
            val handler = switchHandler
            if (handler != null) {
                // The side from the press's start x against the key's hit box picks the action
                // when both exist. With both actions, side 0 runs the left action and side 1 the
                // right. With only one action, that action runs whatever the side.
                val side = SwitchHandler.isPastMidpoint(key.hitBox.left, key.hitBox.width(), tracker.startX)
                // The stored handler must be the KeyboardSwitcher itself, since its current
                // keyboard, input method and view controller are used.
                val switcher = handler as KeyboardSwitcher
                val currentKeyboard = switcher.currentKeyboard()
                if (currentKeyboard != null) {
                    val hasLeft = currentKeyboard.hasLeftSpaceAction()
                    val hasRight = currentKeyboard.hasRightSpaceAction()
                    if (hasLeft || hasRight) {
                        if (!hasRight || hasLeft && side == 0) {
                            // The left action ends composing, restarts input if the keyboard is
                            // visible, fades out the three action views over 200 ms, hides
                            // candidates and toolbar, and enters space-action mode.
                            switcher.inputMethod.resetInput()
                            val presenter = switcher.inputViewController
                            val inputController = presenter.getInputController()
                            inputController.finishComposingText()
                            if (presenter.isKeyboardVisible()) {
                                inputController.restartInput()
                            }
                            val keyboardView = presenter.getKeyboardView()
                            ViewAnimations.hide(keyboardView.centerActionView, 200L, null)
                            ViewAnimations.hide(keyboardView.leftActionView, 200L, null)
                            ViewAnimations.hide(keyboardView.rightActionView, 200L, null)
                            presenter.hideCandidates()
                            presenter.hideToolbar()
                            presenter.setSpaceActionMode(true)
                            // Copies the keyboard view's key backgrounds into the background view,
                            // with shift taking the functional background, and then redraws it.
                            val normalBackground = keyboardView.normalKeyBackground
                            val functionalBackground = keyboardView.functionalKeyBackground
                            val actionBackground = keyboardView.actionKeyBackground
                            val spaceBackground = keyboardView.spaceKeyBackground
                            val backgroundView = keyboardView.keyBackgroundView
                            backgroundView.normalBackground = normalBackground
                            backgroundView.functionalBackground = functionalBackground
                            backgroundView.actionBackground = actionBackground
                            backgroundView.shiftBackground = functionalBackground
                            backgroundView.spaceBackground = spaceBackground
                            backgroundView.updateBackgrounds()
                            backgroundView.invalidate()
                        }
                        if (!hasLeft || hasRight && side == 1) {
                            // The right action opens panel 1 through the view controller.
                            switcher.inputViewController.showPanel(1)
                        }
                    }
                }
            }
            // Releases the tracker as the single-code path does; this runs even when no switch
            // handler is set, so a long press on such a space key never opens more keys.
            tracker.detectingGesture = false
            tracker.resetPressState()
            tracker.setReleasedKeyGraphics(tracker.keyState.key)
            tracker.inputListener.clearAll()
            trackerManager.activeTrackers.remove(tracker)
            return
        }
        // Reported only for presses that reach the more-keys path.
        keyboardInputStats.reportLongPress()

        val version = previewVersion
        var popup: MoreKeysKeyboardView? = null
        // more keys keyboard
        if (moreKeys != null) {
            val context = getContext()
            // Builds the more-keys keyboard once per key and reuses it until setKeyboard clears
            // the cache.
            val popupKeysKeyboard = moreKeysKeyboardCache.getOrPut(key) {
                when (version) {
                    KeyPreviewVersion.V1 -> {
                        // The V1 build needs a current keyboard and throws without one.
                        val standardMetrics = keyboard ?: error("Required value was null.")
                        val paint = createLabelPaint(key)
                        KeyboardIconsSet(context, key, standardMetrics, paint).moreKeysKeyboardForMiniKeyboard
                    }
                    KeyPreviewVersion.V0 -> {
                        // The dividers flag for V0 is true only when preview popups are on, the
                        // key is not sticky and it has exactly one sub-key.
                        val useDividers = keyPreviewPopupEnabled && !key.isSticky() && moreKeys.size == 1
                        val rootKeyboard = keyboard
                        val paint = createLabelPaint(key)
                        KeyboardIconsSet(
                            context,
                            key,
                            rootKeyboard,
                            useDividers, paint
                        ).moreKeysKeyboard
                    }
                }
            }

            // more keys keyboard container
            val container = when (version) {
                KeyPreviewVersion.V0 -> getMoreKeysKeyboardContainerV0()
                KeyPreviewVersion.V1 -> getMoreKeysKeyboardContainerV1()
            }
            // The container must hold a view with the more_keys_keyboard_view id of the panel's
            // type, or this cast fails.
            popup = container.findViewById<View>(R.id.more_keys_keyboard_view) as MoreKeysKeyboardView
            val theme = currentKeyboardStyle
            if (theme != null)
                popup.applyKeyboardStyle(theme)
            popup.setMainKeyboardView(this)
            popup.setSourceKey(key)
            popup.setKeyboard(popupKeysKeyboard)
            // The container is measured here, before setKeyboard2 positions the panel against the
            // key.
            container.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Show more keys keyboard.
        if (popup != null) {
            val pointerXY = intArrayOf(tracker.lastX, tracker.lastY)
            val withPopupKeyboard = keyPreviewPopupEnabled && !key.isSticky()
            // The panel is centred at the touch x only when touch-point placement is on and no
            // preview popup is used; otherwise it is centred on the key. For example, left 100 and
            // width 60 give 130.
            val pointX = if (moreKeysKeyboardAtTouchPoint && !withPopupKeyboard) pointerXY[0] else key.width / 2 + key.left

            val background = getKeyBackground(key)
            val actionListener = keyboardActionListener
            val horizontalGap = getKeysHorizontalGap()

            // Places the panel over the key top at pointX, with this view as both parent view and
            // controller, and wires the action listener, gap and background.
            popup.setKeyboard2(
                this,
                this,
                pointX,
                key.top,
                actionListener,
                1,
                horizontalGap,
                background
            )

            // Re-reads the tracker's key, since the tracker may have cleared it, before preparing
            // the tracker for the panel.
            tracker.keyState.key?.let { tracker.prepareForMoreKeysPanel(it) }
            // Maps the tracker's last position into the panel's coordinates through getKeyType and
            // getKeyCode.
            val showPositionX = popup.getKeyType(tracker.lastX)
            val showPositionY = popup.getKeyCode(tracker.lastY)
            SystemClock.uptimeMillis()
            // The press is sent under the tracker's own pointer id, so the same finger keeps
            // sliding inside the panel.
            popup.onPressEvent(showPositionX, showPositionY, tracker.pointerId)
            // From here, the tracker routes its later moves and release to this panel.
            tracker.moreKeysPanel = popup
            when (version) {
                // V0 removes the key's preview once the panel is up; V1 leaves it.
                KeyPreviewVersion.V0 -> dismissKeyPreview(key)
                KeyPreviewVersion.V1 -> {}
            }
        }
    }

    /**
     * Makes sure the overlay is attached and placed before the panel attaches to it, then records
     * the panel for isShowingMoreKeysPanel.
     */
    fun setMoreKeysPanel(panel: MoreKeysKeyboardView) {
        locatePreviewPlacerView()
        panel.attachToContainer(drawingPreviewPlacerView)
        moreKeysPanel = panel
    }

    /**
     * Skips null and sticky keys, and does nothing without a keyboard or with popups off. A
     * preview view is taken first from the key's active preview, then from the painter's pool, and
     * only then created.
     */
    fun showKeyPreview(key: Key?) {
        if (key != null && !key.isSticky()) {
            if (keyboard == null) return
            if (!keyPreviewPopupEnabled) return
            val choreographer = getKeyPreviewChoreographer()
            val drawParams = keyDrawParams
            val background = getKeyBackground(key)
            // Uses the painter for the current preview version; with none registered, no preview
            // is shown.
            val previewPainter = choreographer.painters[previewVersion]
            if (previewPainter != null) {
                val placerView = drawingPreviewPlacerView
                val context = placerView.context
                val previews = previewPainter.activePreviews
                var previewView = previews.remove(key)
                if (previewView == null) {
                    previewView = previewPainter.viewPool.poll()
                    if (previewView == null) {
                        previewView = previewPainter.createPreviewView(context, key, drawParams, background)
                    }
                }
                previewPainter.bindPreviewView(previewView, key, drawParams, background)
                val parent = previewView.parent
                // A view reused from another parent is moved here; the zero-size layout params
                // only attach it, and placePreviewView sets its real place.
                if (parent != placerView) {
                    (parent as? ViewGroup)?.removeView(previewView)
                    placerView.addView(previewView, FrameLayout.LayoutParams(0, 0))
                }
                // The position is recomputed before each placement, so a preview follows the
                // latest key.
                choreographer.updatePreviewPosition()
                previewPainter.placePreviewView(previewView, choreographer.previewPosition)
                previewView.visibility = View.VISIBLE
                // Stored under the view's own key, so the next press of that key reuses this view
                // through remove(key).
                previews.put(previewView.key, previewView)
            }
        }
    }

    /**
     * Order matters: the transparent bar comes first; no settings leaves the bar as it is; a
     * coloured-bar setting with a colour uses the theme colour; anything else gives black with
     * light icons off.
     */
    fun updateNavigationBar() {
        val settings = viewSettings
        val color = navigationBarColor
        when {
            transparentNavigationBar -> {
                NavBarColorUtils.setLightNavigationBar(keyboardWindow, lightNavigationBar)
                keyboardWindow?.setNavigationBarColor(Color.TRANSPARENT)
            }

            settings == null -> Unit

            settings.coloredNavigationBar && color != null -> {
                keyboardWindow?.setNavigationBarColor(color)
                NavBarColorUtils.setLightNavigationBar(keyboardWindow, lightNavigationBar)
            }

            else -> {
                keyboardWindow?.setNavigationBarColor(Color.BLACK)
                NavBarColorUtils.setLightNavigationBar(keyboardWindow, false)
            }
        }
    }

    fun getKeyPreviewVersion(): KeyPreviewVersion = previewVersion

    fun getUseTransparentNavigationBar() = transparentNavigationBar

    final override fun applyKeyboardStyle(theme: KeyboardStyle) {
        // The theme's identity colour drives the bar. Luminance above 0.5 counts as light, so
        // white (1.0) gives a light bar and black (0) does not.
        @ColorInt val color = graphics.ColorUtils.toArgb(theme.identity.value)
        this.navigationBarColor = color
        this.lightNavigationBar = ColorUtils.calculateLuminance(color) > 0.5
        updateNavigationBar()

        gestureTrailsDrawingPreview.applyKeyboardStyle(theme)

        // Restyles every preview painter, then resets the previews.
        val keyPreviewChoreographer = getKeyPreviewChoreographer()
        for ((_, previewPainter) in keyPreviewChoreographer.painters) {
            previewPainter.applyKeyboardStyle(theme)
        }
        keyPreviewChoreographer.resetPreviews()

        // The base class is styled last, after the bar, trails and previews have been updated.
        super.applyKeyboardStyle(theme)
    }

    /**
     * Dismissal cancels every tracker, including the one that opened the panel.
     */
    final override fun dismissMoreKeysPanel() {
        pointerTrackerManager.cancelAllTrackers()
    }

    /**
     * Acts only while a panel is showing; any exception from onLayoutChanged is swallowed, and the
     * panel reference is cleared either way.
     */
    final override fun onDismissMoreKeysPanel() {
        if (isShowingMoreKeysPanel()) {
            try {
                requireNotNull(moreKeysPanel).onLayoutChanged()
            } catch (e: Exception) {
                // The panel may already be detached.
            }
            moreKeysPanel = null
        }
    }

    /**
     * Puts the gesture trail back, because detaching cleared the trail list, and attaches the
     * overlay if it has no parent.
     */
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val container = drawingPreviewPlacerView
        if (!container.trails.contains(gestureTrailsDrawingPreview)) {
            container.trails.add(gestureTrailsDrawingPreview)
        }
        if (container.parent == null) {
            val windowContentView = getWindowContentView()
            windowContentView?.addView(container)
        }
    }

    /**
     * Frees each trail's canvas bitmap and matrix, then empties the list, so trails must be added
     * again before they draw.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val previewAnimationListeners = drawingPreviewPlacerView.trails
        for (previewAnimationListener in previewAnimationListeners) {
            val canvas = previewAnimationListener.canvas
            canvas.setBitmap(null)
            canvas.setMatrix(null)
            previewAnimationListener.bitmap?.recycle()
            previewAnimationListener.bitmap = null
        }
        previewAnimationListeners.clear()
    }

    /**
     * The accessibility delegate gets hover events first; the base class sees only those it does
     * not consume.
     */
    final override fun onHoverEvent(event: MotionEvent): Boolean {
        return if (keyboardAccessibilityDelegate.onHoverEvent(event)) true else super.onHoverEvent(event)
    }

    /**
     * Returns false without a keyboard, so nothing is consumed before setKeyboard; every other
     * path returns true.
     */
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        if (keyboard == null) {
            return false
        }
        val detector = keyDetector
        val multitouchHelper = nonDistinctMultitouchHelper
        if (multitouchHelper != null) {
            // On multi-pointer events, the timer's pending message 1 is dropped before the helper
            // handles the event.
            if (event.pointerCount > 1) {
                val handler = timerHandler
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1)
                }
            }
            multitouchHelper.processTouch(event, detector)
            return true
        }
        // The id of the pointer that caused this event, used below to pick its tracker.
        val pointerId = event.getPointerId(event.actionIndex)
        var handledByCursor = false
        val cursorHandler = cursorMovementHandler
        if (cursorHandler != null) {
            // While cursor movement is active, single-pointer swipes move the cursor.
            val swipeHandler = cursorHandler as SwipeCursorMovementHandler
            // Cursor handling applies only while the mover is already dragging, and only to
            // single-pointer events; otherwise the event goes to the trackers.
            if (swipeHandler.dragging) {
                if (event.pointerCount == 1) {
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            swipeHandler.startX = event.x
                            swipeHandler.startY = event.y
                        }

                        MotionEvent.ACTION_MOVE -> {
                            // A start of (0, 0) means it was reset at the last release, so the
                            // first move sets the start point.
                            if (swipeHandler.startX == 0.0f && swipeHandler.startY == 0.0f) {
                                swipeHandler.startX = event.x
                                swipeHandler.startY = event.y
                            }
                            val edgeRunnable = swipeHandler.repeatAction
                            val bounds = swipeHandler.bounds
                            val right = bounds.right
                            val left = bounds.left
                            val currentX = event.x
                            // Moving outside the mover's bounds posts repeatAction after 200 ms,
                            // and coming back inside removes it; outsideBounds keeps the post from
                            // being repeated.
                            if (swipeHandler.outsideBounds && !(currentX < left) && !(currentX > right)) {
                                swipeHandler.outsideBounds = false
                                swipeHandler.handler?.removeCallbacks(edgeRunnable)
                            } else if (!swipeHandler.outsideBounds) {
                                if (currentX < left || currentX > right) {
                                    swipeHandler.outsideBounds = true
                                    swipeHandler.handler?.postDelayed(edgeRunnable, 200L)
                                }
                            }
                            // A move counts once the horizontal distance reaches sensitivity.
                            // Right gives direction 1 and left gives 0, with steps rounded from dx
                            // and capped at 2. For example, with a step of 20, dx 26 gives 1 step
                            // and dx 90 gives 2. When dx equals the step exactly, direction is -1
                            // and nothing moves.
                            val step = swipeHandler.sensitivity
                            if (abs(event.x - swipeHandler.startX) >= step) {
                                val x = event.x
                                val y = event.y
                                val dx = abs(x - swipeHandler.startX)
                                val dy = abs(y - swipeHandler.startY)
                                val direction = if (dx <= step) -1 else if (x > swipeHandler.startX) 1 else 0
                                val steps = if (direction != 0 && direction != 1)
                                    round(dy / step).toInt()
                                else
                                    min(round(dx / step).toInt(), 2)
                                if (direction != -1) {
                                    // The start is reset to the current point, so the next step is
                                    // measured from here rather than from the first touch.
                                    swipeHandler.dragging = true
                                    swipeHandler.startX = x
                                    swipeHandler.startY = y
                                    swipeHandler.moveCursor(direction, steps)
                                }
                            }
                        }

                        // The end of the gesture clears dragging, the edge repeat and the start
                        // point, then reports close to the host.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                            if (swipeHandler.dragging) {
                                swipeHandler.dragging = false
                                swipeHandler.outsideBounds = false
                                swipeHandler.handler?.removeCallbacks(swipeHandler.repeatAction)
                                swipeHandler.startX = 0.0f
                                swipeHandler.startY = 0.0f
                                swipeHandler.host.reportClose()
                            }
                        }

                        else -> Unit
                    }
                }
                // Still true after a move means the event was consumed and the trackers never see
                // it.
                handledByCursor = swipeHandler.dragging
            }
        }
        if (!handledByCursor) {
            val manager = pointerTrackerManager
            val tracker = manager.getView(pointerId)
            // The tracker gets the event unless a panel is open, this tracker is not the one
            // showing it, and it is the only tracker. A lone stray finger is thus ignored while a
            // panel is up.
            if (!isShowingMoreKeysPanel() || tracker.isShowingMoreKeysPanel() || manager.getViewCount() != 1) {
                tracker.processMotionEvent(event, detector)
            }
        }
        return true
    }

    /**
     * Drops every pending timer and drawing message, dismisses previews, then resets batch input,
     * cancels all trackers and releases their views.
     */
    fun cancelAllOngoingEvents() {
        val handler = timerHandler
        handler.removeMessages(1)
        handler.removeMessages(2)
        handler.removeMessages(3)
        handler.removeMessages(7)
        handler.removeMessages(5)
        val drawing = drawingHandler
        drawing.removeMessages(0)
        // The drawing handler's target, if still present, is cast to MainKeyboardView and has its
        // previews dismissed.
        val owner = drawing.target.get() as TimerOwner?
        if (owner != null) {
            (owner as MainKeyboardView).dismissAllKeyPreviews()
        }

        dismissAllKeyPreviews()

        val trackers = pointerTrackerManager
        trackers.batchInputState.reset()
        trackers.cancelAllTrackers()
        trackers.releaseViews()
    }

    fun setBackspaceActionListener(listener: BackspaceActionListener) {
        // The backspace listener is stored as the tracker manager's mode.
        pointerTrackerManager.mode = listener
    }

    /** Sets the handler of cursor movement by swipes.  */
    fun setCursorMovementHandler(newCursorMovementHandler: CursorMovementHandler?) {
        // Passing null turns swipe cursor movement off in onTouchEvent.
        cursorMovementHandler = newCursorMovementHandler
    }

    /** Sets [EditorInfoProvider] to this keyboard.  */
    fun setEditorInfoProvider(editorInfoProvider: EditorInfoProvider) {
        pointerTrackerManager.inputSource = editorInfoProvider
    }

    /** Sets a custom [KeyDetectionLogicProvider] to this keyboard.  */
    fun setKeyDetectionLogic(keyDetectionLogicProvider: KeyDetectionLogicProvider) {
        keyDetector.keyDetectionLogicProvider = keyDetectionLogicProvider
    }

    fun setKeyPreviewVersion(version: KeyPreviewVersion) {
        // Takes effect on the next preview or long press; the more-keys cache is kept, so it is
        // cleared only by the next setKeyboard.
        previewVersion = version
    }

    /** Change the keyboard layout and reset the view properties and pointer trackers.  */
    override fun setKeyboard(newKeyboard: Keyboard) {
        val oldKeyboard = keyboard
        if (oldKeyboard != null) {
            // With a previous layout, previews are reset only if key height or bottom padding
            // changed. Without one, they are always reset.
            val oldBottomPadding = lastBottomPadding
            val newBottomPadding = bottomPadding
            lastBottomPadding = newBottomPadding
            val oldKeyHeight = oldKeyboard.keyHeight
            val newKeyHeight = newKeyboard.keyHeight
            if (oldKeyHeight != newKeyHeight || newBottomPadding != oldBottomPadding) {
                getKeyPreviewChoreographer().resetPreviews()
            }
        } else {
            getKeyPreviewChoreographer().resetPreviews()
        }

        // Remove all pending messages.
        timerHandler.run {
            // Pending timer messages 2 and 3 belong to the old layout and are dropped.
            removeMessages(2)
            removeMessages(3)
        }

        // Whether the new layout is shifted goes to the manager, and every cached tracker gets a
        // new input listener built with it.
        val mainKeyboard = newKeyboard.params.isShifted()

        val manager = pointerTrackerManager
        manager.mainKeyboard = mainKeyboard
        val trackers = manager.cachedViews
        for (index in 0 until trackers.size) {
            val tracker = trackers[index]
            tracker.inputListener = GestureInputUtils.getCreator(
                tracker.viewManager.state,
                mainKeyboard
            )
        }

        // The detector offsets are set after the base class takes the layout. With paddingLeft 8,
        // paddingTop 4 and verticalCorrection 10, the offsets are -8 and 6, and originOffset
        // copies them.
        super.setKeyboard(newKeyboard)
        val detector = keyDetector
        detector.offsetX = (-paddingLeft.toFloat()).toInt()
        detector.offsetY = (-paddingTop.toFloat() + verticalCorrection).toInt()
        originOffset.set(detector.offsetX, detector.offsetY)
        detector.layout = newKeyboard

        val keyboardId = newKeyboard.params

        val batchInputEnabled = keyboardId.batchInputEnabled
        val batchInputState = manager.batchInputState
        // Batch input state changes only when the flag flips, and it is reset only when batch
        // input turns on.
        if (batchInputEnabled != batchInputState.enabled) {
            batchInputState.enabled = batchInputEnabled
            if (batchInputEnabled) {
                batchInputState.reset()
            }
        }

        val detectorKeyboard = detector.layout
        // Each tracker gets the detector, and gestures are blocked when the new layout's params do
        // not allow gesture input.
        if (detectorKeyboard != null) {
            for (index in 0 until trackers.size) {
                trackers[index].setKeyDetector(detector)
            }

            val gestureBlocked = !detectorKeyboard.params.allowsGestureInput()

            val gestureEnabler = manager.touchState
            gestureEnabler.gestureBlocked = gestureBlocked
            gestureEnabler.update()
        }

        // The cache maps keys of the old layout, so it is emptied before any long press on the new
        // one.
        moreKeysKeyboardCache.clear()

        locatePreviewPlacerView()

        // Accessibility: restore focus and announce the layout change.
        val delegate = keyboardAccessibilityDelegate
        // Focus is restored when the delegate had a focused virtual view. It is not restored when
        // the focused key's code is -1 and both old and new modes are 0, 1, 2 or 3.
        var restoreFocus = (delegate.focusedVirtualViewId ?: -1) >= 0
        val previousKeyboard = delegate.keyboard
        if (previousKeyboard != null) {
            val focusedKey = delegate.focusedKey
            if (focusedKey != null && focusedKey.code == -1) {
                val newElementId = keyboardId.mode
                if (newElementId == 0 || newElementId == 2 || newElementId == 1 || newElementId == 3) {
                    val oldElementId = previousKeyboard.params.mode
                    if (oldElementId == 0 || oldElementId == 2 || oldElementId == 1 || oldElementId == 3) {
                        restoreFocus = false
                    }
                }
            }
        }
        delegate.keyboard = newKeyboard
        // Sends event 1 for the host (-1), then, if focus is being restored, performs action 64 on
        // virtual view 0 through the node provider.
        delegate.sendEventForVirtualView(-1, 1)
        if (restoreFocus) {
            delegate.getAccessibilityNodeProvider(delegate.host)?.performAction(0, 64, null)
        }
        val announcer = delegate.announcer
        // The announcer's last id is swapped for the new one before comparing, so each layout is
        // announced against its predecessor.
        val previousId = announcer.lastKeyboardId as KeyboardId?
        announcer.lastKeyboardId = keyboardId
        // Announcements happen only with accessibility enabled. A changed style announces its
        // display name; otherwise the modes are compared.
        if (AccessibilityUtils.instance.accessibilityManager.isEnabled) {
            val previousSubtype = previousId?.style
            val subtype = keyboardId.style
            val announceView: View = announcer.view as MainKeyboardView
            if (subtype != previousSubtype) {
                announceView.announceForAccessibility(SubtypeNames.getDisplayName(subtype))
            } else {
                val mode = keyboardId.mode
                if (previousId != null && mode == previousId.mode) {
                    val newElementId = keyboardId.mode
                    val oldElementId = previousId.mode
                    if (newElementId != oldElementId) {
                        // A string resource is chosen from the new and old modes; listed pairs and
                        // unlisted modes end the method without an announcement.
                        val announcementRes = when (newElementId) {
                            0, 2 -> {
                                if (oldElementId == 0 || oldElementId == 2) {
                                    return
                                }
                                if (oldElementId == 1) 2132018975 else 2132018963
                            }
                            1 -> {
                                if (oldElementId == 2) {
                                    return
                                }
                                2132018976
                            }
                            3 -> 2132018974
                            5 -> 2132018967
                            6 -> 2132018968
                            7 -> 2132018965
                            8 -> 2132018966
                            99 -> 2132018964
                            else -> return
                        }
                        announceView.announceForAccessibility(announceView.context.getString(announcementRes))
                    }
                } else {
                    // The mode's name comes from the announcer's sparse array, where 0 means no
                    // name and nothing is announced; a found name is formatted into a string
                    // resource.
                    val modeName = (announcer.modeNames as SparseIntArray).get(mode)
                    if (modeName != 0) {
                        announceView.announceForAccessibility(
                            announceView.context.getString(2132017183, announceView.context.getString(modeName))
                        )
                    }
                }
            }
        }
    }

    fun setKeyboardActionListener(listener: KeyboardActionListener) {
        // The view and the tracker manager share this listener, so trackers and long presses send
        // input to the same place.
        keyboardActionListener = listener
        pointerTrackerManager.state = listener
    }

    /** Set to true when the main keyboard's dictionary (when available) is provided.  */
    fun setMainDictionaryAvailability(mainDictionaryAvailable: Boolean) {
        // The flag updates gesture enabling and detector correction together, then redraws the
        // keys.
        val gestureEnabler = pointerTrackerManager.touchState
        gestureEnabler.mainDictionaryAvailable = mainDictionaryAvailable
        gestureEnabler.update()
        keyDetector.enableCorrection = mainDictionaryAvailable
        invalidateViews()
    }

    /** Applies the view settings.  */
    internal fun setSettings(
        settings: MainKeyboardViewSettings
    ) {
        // Order matters: the dictionary flag and preview settings first, then gesture input, then
        // the trail, which reads gestureInputEnabled back after its update, and the navigation bar
        // last with the new settings.
        viewSettings = settings
        setMainDictionaryAvailability(settings.mainDictionaryAvailable)
        keyPreviewPopupEnabled = settings.keyPreviewPopupEnabled

        keyPreviewPopupDismissDelay = settings.keyPreviewPopupDismissDelay
        // The overlay is placed now only when previews are on; otherwise it is placed later on
        // demand.
        if (keyPreviewPopupEnabled) locatePreviewPlacerView()
        val gestureEnabler = pointerTrackerManager.touchState
        gestureEnabler.gestureInputEnabled = settings.gestureInputEnabled
        gestureEnabler.update()

        val isGestureTrailEnabled = gestureEnabler.gestureInputEnabled && settings.gesturePreviewTrailEnabled
        setGesturePreviewMode(
            isGestureTrailEnabled
        )

        updateNavigationBar()
    }

    /**
     * Sets the handler of keyboard switches.
     * @param switchHandler the switch handler.
     */
    fun setSwitchHandler(switchHandler: SwitchHandler) {
        this.switchHandler = switchHandler
    }

    fun setUseTransparentNavigationBar(value: Boolean) {
        transparentNavigationBar = value
        // The bar is updated at once; setWindow does not update it, so a new window keeps its
        // colour until the next update.
        updateNavigationBar()
    }

    fun setWindow(value: Window?) {
        // Stores the window only; call updateNavigationBar afterwards to colour it.
        keyboardWindow = value
    }

    /** Adds a place of a gesture's pointer to the trail drawn over the keys (the pointer tracker, as the stroke goes). */
    fun addGestureTrailPoint(pointerId: Int, x: Int, y: Int, time: Long) {
        gestureTrailsDrawingPreview.addPoint(pointerId, x, y, time)
    }

    /**
     * Detaches the overlay and frees trail bitmaps but keeps the trail list, unlike
     * onDetachedFromWindow, so the trails redraw after the overlay is placed again.
     */
    fun removePreviewPlacerView() {
        val container = drawingPreviewPlacerView
        if (container.parent != null) {
            val windowContentView = getWindowContentView()
            windowContentView?.removeView(container)
        }

        for (previewAnimationListener in container.trails) {
            val canvas = previewAnimationListener.canvas

            canvas.setBitmap(null)
            canvas.setMatrix(null)
            previewAnimationListener.bitmap?.recycle()

            previewAnimationListener.bitmap = null
        }
    }

    fun dismissAllKeyPreviews() {
        // Dismisses every preview, then redraws each cached tracker's key as released.
        getKeyPreviewChoreographer().dismissAllPreviews()

        val trackers = pointerTrackerManager.cachedViews
        @Suppress("LoopToCallChain")
        for (i in 0 until trackers.size) {
            val tracker = trackers[i]
            tracker.setReleasedKeyGraphics(tracker.keyState.key)
        }
    }

    fun dismissKeyPreview(key: Key?) {
        val choreographer = getKeyPreviewChoreographer()

        // A null key is ignored; otherwise every painter drops its preview for the key, whatever
        // the current version.
        if (key != null) {
            for ((_, previewPainter) in choreographer.painters) {
                previewPainter.dismissPreview(key)
            }
        }
    }

    fun getKeyBackground(key: Key): KeyBackground {
        // Key types 2, 5 and 6 get the functional, action and space backgrounds; any other type
        // gets the normal background.
        return when (key.keyType) {
            2 -> functionalKeyBackground
            5 -> actionKeyBackground
            6 -> spaceKeyBackground
            else -> normalKeyBackground
        }
    }

    fun showKeyPressedState(key: Key?) {
        if (key == null) return

        // Sticky keys just redraw. With popups on, the popup shows the press, so nothing is done
        // here. V0 redraws; V1 shows a pressed-state overlay view.
        if (key.isSticky()) {
            invalidateViews()
            return
        }
        if (keyPreviewPopupEnabled) return

        val version = previewVersion
        if (version == KeyPreviewVersion.V0) {
            invalidateViews()
        } else if (version == KeyPreviewVersion.V1) {
            val bg = getKeyBackground(key)
            val choreographer = getKeyPreviewChoreographer()
            val drawParams = keyDrawParams
            // The position comes from the choreographer through a callback object and is read as
            // an int array.
            val positionProvider = ChoreographerCallback(13, choreographer)
            val previewPainter = choreographer.painterV1
            val placerView = drawingPreviewPlacerView
            val context = placerView.context
            val previews = previewPainter.activePreviews
            var previewView = previews.remove(key)
            if (previewView == null) {
                previewView = previewPainter.viewPool.poll()
                if (previewView == null) {
                    previewView = previewPainter.createPreviewView(context, key, drawParams, bg)
                }
            }
            val pressedView = previewView as KeyPreviewViewV1
            pressedView.setKey(key)
            // The view is reused as a pressed overlay with the preview hidden, drawn with its
            // paranja paint and the background's radius.
            pressedView.setPreviewVisible(false)
            pressedView.setParanjaPaint(previewPainter.createParanjaPaint(pressedView.context, key, drawParams))
            pressedView.setKeyBackgroundRadius(bg.radius)
            val parent = pressedView.parent
            if (parent != placerView) {
                (parent as? ViewGroup)?.removeView(pressedView)
                placerView.addView(pressedView, FrameLayout.LayoutParams(0, 0))
            }
            KeyPreviewPainterV1.positionPreviewView(pressedView, positionProvider.invoke() as IntArray)
            pressedView.visibility = View.VISIBLE
            previews.put(pressedView.key, pressedView)
        }
    }

    fun isShowingMoreKeysPanel(): Boolean {
        val panel = moreKeysPanel
        return panel != null && panel.isShowing()
    }

    /**
     * Attaches the overlay if needed and sets its offset to this view's window location. Trails
     * become visible only when the view has a size, and each trail reaches a quarter height above
     * the keys: height 800 gives offsetY 200 and trail height 1000.
     */
    fun locatePreviewPlacerView() {
        val container = drawingPreviewPlacerView
        if (container.parent == null) {
            val windowContentView = getWindowContentView()
            windowContentView?.addView(container)
        }

        val location = this.locationInWindow
        getLocationInWindow(location)
        val width = this.width
        val height = this.height

        val rootViewOrigin = container.offset
        rootViewOrigin[0] = location[0]
        rootViewOrigin[1] = location[1]

        for (preview in container.trails) {
            preview.visible = width > 0 && height > 0
            val topPadding = (height * 0.25f).toInt()
            preview.offsetY = topPadding
            preview.width = width
            preview.height = topPadding + height
        }
    }

    companion object {
        /** No key flags set (the more-keys container supplier reads it). */
        const val EMPTY_FLAGS = 0

        /** The view's accessibility delegate (ProviderFactory kind 16 hands it out on first use): one a view, made with it. */
        @JvmStatic
        fun createDelegate(view: MainKeyboardView): Any = view.keyboardAccessibilityDelegate
    }
}

// The keyboard settings' paddings as the bottom padding reads them (its size store, KeyboardSettingsHolder): the manual
// padding is off while the system paddings are on, and the bottom padding is the manual one.
@Suppress("UNCHECKED_CAST")
private val app.prefs.KeyboardSettingsHolder.landscapePaddingDisabled: kotlinx.coroutines.flow.StateFlow<app.keyboard4.LazyValue>
    get() = landscapeSystemPaddings as kotlinx.coroutines.flow.StateFlow<app.keyboard4.LazyValue>

/**
 * The stored value is read as a Boolean in bottomPadding; the unchecked cast is not checked at
 * runtime, so a wrong type fails only there.
 */
@Suppress("UNCHECKED_CAST")
private val app.prefs.KeyboardSettingsHolder.portraitPaddingDisabled: kotlinx.coroutines.flow.StateFlow<app.keyboard4.LazyValue>
    get() = portraitSystemPaddings as kotlinx.coroutines.flow.StateFlow<app.keyboard4.LazyValue>

/**
 * The stored value is read as a Number and truncated to an Int for landscape.
 */
@Suppress("UNCHECKED_CAST")
private val app.prefs.KeyboardSettingsHolder.landscapePadding: kotlinx.coroutines.flow.StateFlow<app.keyboard4.LazyValue>
    get() = landscapePaddingBottom as kotlinx.coroutines.flow.StateFlow<app.keyboard4.LazyValue>

/**
 * The stored value is read as a Number and truncated to an Int for portrait.
 */
@Suppress("UNCHECKED_CAST")
private val app.prefs.KeyboardSettingsHolder.portraitPadding: kotlinx.coroutines.flow.StateFlow<app.keyboard4.LazyValue>
    get() = portraitPaddingBottom as kotlinx.coroutines.flow.StateFlow<app.keyboard4.LazyValue>

/** A stored setting's value (LazyValue.get). */
private fun app.keyboard4.LazyValue.read(): Any? = get()
