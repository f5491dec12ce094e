/*
 * KeyView is a FrameLayout that inflates four stacked child views: a background view, a dynamic
 * view, a top-visuals view and a tap-model preview. It passes the keyboard, the selected key, the
 * background drawer and the theme on to them. setKeyboard gives the same Keyboard to all four and
 * asks for a relayout when the keyboard's counts change. applyKeyboardStyle turns a ThemeConfig
 * into key metrics and five KeyAppearance backgrounds, pushes them into the child views and
 * redraws. onLayout reloads the keyboard through the update listener when the measured width
 * changes. The init block must finish first, since it resolves the children, default backgrounds
 * and metrics that the other methods read.
 */
package app.keyboard.view

import analytics.TelemetrySink
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.attrs.parseKeyMetrics
import app.di3.ActionCallback
import app.di3.ClickCallback
import app.dispatch3.DispatchRunnable
import androidx.core.content.res.ResourcesCompat
import graphics.ColorUtils
import paint.PaintUtils
import app.keyboard3.Key
import app.keyboard3.Keyboard
import app.keyboard3.KeyboardSwitcher
import app.keyboard3.StoriesContent
import app.jallezo.SwitchTask
import app.prefs.SettingsState
import app.res.StyleableAttributes
import theme.ThemeAware as LayoutDescriptionProvider
import app.ui4.ThemeConfig
import app.util3.CommonUtils
import condition.IconsCache
import ime.KeyStyle
import ime.KeyStyle2
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyBackgroundView
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyDynamicView
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyTopVisualsView
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardTapModelView

/**
 * The default style attribute goes to FrameLayout and is reused by both obtainStyledAttributes
 * calls in init; ActionCallback's applyTheme is the only theme callback that does anything here.
 */
open class KeyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 2130969454
) : FrameLayout(context, attrs, defStyleAttr), ActionCallback {

    /**
     * The child views are found by id in the inflated layout during init; setKeyboard gives each
     * of them the same Keyboard.
     */
    private val backgroundView: KeyBackgroundView
    private val dynamicView: KeyDynamicView
    val keyTopVisualsView: KeyTopVisualsView
    private val tapModelView: KeyboardTapModelView

    /**
     * Draw parameters rebuilt by applyKeyboardStyle from keyMetrics and the key width;
     * keyTopVisualsView and createLabelPaint read them.
     */
    val keyDrawParams = KeyStyle()
    val keyboardInputStats: TelemetrySink
    val settings: app.keyboard4.KeyboardModule

    var keyboard: Keyboard? = null
        private set
    /**
     * Read once from the base styled attributes in init, defaulting to 0 when the attribute is
     * absent, and never changed afterwards.
     */
    val verticalCorrection: Float
    /**
     * Parsed from the keyboardKeys attributes in init; applyKeyboardStyle then overwrites its
     * paddings, radii, stroke and shadow in place.
     */
    private var keyMetrics: KeyStyle2

    /**
     * Counts last seen by setKeyboard, starting at 0. keyboardRows stores the column count and
     * keyboardColumns the row count, matching the comparison in setKeyboard.
     */
    private var keyboardRows = 0
    private var keyboardColumns = 0
    /**
     * Set through setUpdateListener; onLayout casts it to KeyboardSwitcher, so it must be one.
     */
    private var updateListener: StoriesContent? = null

    /**
     * Each of the five backgrounds starts as a default shape config and is rebuilt from the theme
     * on every applyKeyboardStyle call.
     */
    var normalKeyBackground: KeyAppearance
    var functionalKeyBackground: KeyAppearance
    var spaceKeyBackground: KeyAppearance
    var actionKeyBackground: KeyAppearance
    private var specialKeyBackground: KeyAppearance
    /**
     * The last theme passed to applyKeyboardStyle; it stays null until the first call.
     */
    var currentKeyboardStyle: ThemeConfig? = null
        private set

    /** The view that paints the keys' backgrounds (the space-action mode sets its backgrounds). */
    val keyBackgroundView: KeyBackgroundView get() = backgroundView

    /** The space bar's action marks over the keys: centre, left and right (hidden while the space-action mode runs). */
    val centerActionView: View get() = findViewById(R.id.kb_center_action_view)
    val leftActionView: View get() = findViewById(R.id.kb_left_action_view)
    val rightActionView: View get() = findViewById(R.id.kb_right_action_view)

    init {
        // Inflation must come before the findViewById calls below, or they would find no children.
        LayoutInflater.from(context).inflate(2131624081, this, true)
        keyboardInputStats = PaintUtils.component(context).telemetry.value
        val settingsModule = PaintUtils.settings(context)
        settings = settingsModule
        val iconWidgetProvider: IconsCache = PaintUtils.component(context).iconsCache.value

        backgroundView = findViewById(R.id.kb_background_view)
        keyTopVisualsView = findViewById(R.id.kb_topvisuals_view)
        dynamicView = findViewById(R.id.kb_dynamic_view)
        tapModelView = findViewById(R.id.kb_tapmodel_view)

        normalKeyBackground = CommonUtils.defaultShapeConfig()
        functionalKeyBackground = CommonUtils.defaultShapeConfig()
        spaceKeyBackground = CommonUtils.defaultShapeConfig()
        actionKeyBackground = CommonUtils.defaultShapeConfig()
        specialKeyBackground = CommonUtils.defaultShapeConfig()

        // Both arrays use the same default style and resource; they are recycled only after every
        // read from them is done.
        val baseAttrs = context.obtainStyledAttributes(attrs, StyleableAttributes.keyboardView, defStyleAttr, 2132083118)
        val keysAttrs = context.obtainStyledAttributes(attrs, StyleableAttributes.keyboardKeys, defStyleAttr, 2132083118)

        verticalCorrection = baseAttrs.getDimension(16, 0.0f)
        // Construction fails with IllegalArgumentException when the key attributes cannot be
        // parsed into metrics.
        keyMetrics = keysAttrs.parseKeyMetrics() ?: throw IllegalArgumentException("Required value was null.")

        tapModelView.debugSettings = settingsModule.debugSettings
        keyTopVisualsView.setIconCache(iconWidgetProvider)

        baseAttrs.recycle()
        keysAttrs.recycle()

        // Installs one BackgroundPainter shared by the background and dynamic views.
        setKeyBackgroundDrawer(BackgroundPainter())
    }

    open fun setKeyboard(newKeyboard: Keyboard) {
        keyboard = newKeyboard
        val oldRows = keyboardRows
        val rows = newKeyboard.rowCount
        val cols = newKeyboard.columnCount
        // Example: the first keyboard has rowCount 4 and columnCount 10; 10 != 0, so keyboardRows
        // becomes 10, keyboardColumns becomes 4, and a layout is requested. The same shape again
        // gives 10 == 10 and 4 == 4, so no relayout happens.
        if (cols != oldRows || rows != keyboardColumns) {
            keyboardRows = cols
            keyboardColumns = rows
            requestLayout()
        }
        // The children get the new keyboard whether or not a relayout was requested.
        backgroundView.keyboard = newKeyboard
        dynamicView.setKeyboard(newKeyboard)
        keyTopVisualsView.setKeyboard(newKeyboard)
        tapModelView.setKeyboard(newKeyboard)
    }

    fun setUpdateListener(listener: StoriesContent?) {
        updateListener = listener
    }

    fun setDynamicLayoutDescriptionProvider(provider: LayoutDescriptionProvider) {
        tapModelView.layoutDescriptionProvider = provider
    }

    /**
     * The same drawer object is shared by both views, so a replacement changes how both paint.
     */
    fun setKeyBackgroundDrawer(drawer: BackgroundDrawer) {
        backgroundView.keyBackgroundDrawer = drawer
        dynamicView.keyBackgroundDrawer = drawer
    }

    /**
     * A null key is ignored, which leaves the previous selection in place; only the top-visuals
     * and dynamic views learn about the key.
     */
    fun setKeyInfo(key: Key?) {
        if (key == null) return
        keyTopVisualsView.selectedKey = key
        keyTopVisualsView.invalidate()

        dynamicView.selectedKey = key
        dynamicView.invalidate()
    }

    /**
     * lastWidth starts at 0, so the first layout with a nonzero width triggers a reload. The width
     * is recorded only when a listener is set, so a change seen before setUpdateListener is
     * handled on the first layout after it. Loading is skipped while the switcher has no
     * keyboardFactory.
     */
    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = measuredWidth
        if (lastWidth != width) {
            updateListener?.let {
                val switcher = it as KeyboardSwitcher
                if (switcher.keyboardFactory != null) {
                    switcher.loadKeyboard(switcher.inputMethod.currentKeyboardParams())
                }
                lastWidth = width
            }
        }
    }

    /**
     * With the pixel-source debug flag on, this clears pending handler work and builds a layout
     * description from the debug resolution and CPU count. It then runs a SwitchTask on the
     * preview's executor, all under the preview's lock. The provider must be set first through
     * setDynamicLayoutDescriptionProvider.
     */
    fun refreshPreview() {
        val previewView = tapModelView
        if (previewView.debugSettings.tapModelDetectorPixelSource.value.get() as Boolean) {
            synchronized(previewView) {
                previewView.mainHandler.removeCallbacksAndMessages(null)
                val provider = previewView.layoutDescriptionProvider!!
                val resolution = (previewView.debugSettings.tapModelResolutionSource.value.get() as Number).toInt()
                val cpuCount = (previewView.debugSettings.tapModelCpuCountSource.value.get() as Number).toInt()
                val description = provider.describe(resolution, cpuCount)
                previewView.executor.execute(SwitchTask(11, previewView, description))
            }
        } else {
            // With the flag off, this frees the cached bitmap, posts a DispatchRunnable after 1 ms
            // and hides the preview; with no bitmap cached, it does nothing.
            previewView.cachedBitmap?.let {
                it.recycle()
                previewView.cachedBitmap = null
                previewView.mainHandler.postDelayed(DispatchRunnable(16, previewView), 1L)
                previewView.setVisibility(View.GONE)
            }
        }
    }

    /** Drops the selected key's highlight and redraws (KeyboardSwitcher resets the secondary view while no input runs). */
    fun reset() {
        keyTopVisualsView.selectedKey = null
        dynamicView.selectedKey = null
        dynamicView.invalidate()
        invalidateViews()
    }

    /**
     * The dynamic view is not part of this redraw, which is why reset invalidates it separately.
     */
    fun invalidateViews() {
        backgroundView.invalidate()
        keyTopVisualsView.invalidate()
    }

    /** Redraws the keys (the views draw every key, so one key's redraw is all of them). */
    fun invalidateAllKeys() = invalidateViews()

    /**
     * The key is ignored; every key is redrawn.
     */
    fun invalidateKey(@Suppress("UNUSED_PARAMETER") key: Key?) = invalidateViews()

    /**
     * Supplies the click callback from the app component; applyKeyboardStyle passes it to every
     * createShapeConfig call.
     */
    private fun getKeyBackgroundRadiusProvider(): ClickCallback {
        return PaintUtils.component(context).clickCallback.value
    }

    /**
     * Empty: a theme reaches this view only through applyTheme.
     */
    final override fun onThemeChanged(theme: ThemeConfig) {}

    /** The theme walk does not descend into the key views: applyKeyboardStyle styles them all. */
    final override fun isActive(): Boolean = false

    final override fun setTheme(theme: ThemeConfig) {}

    final override fun applyTheme(theme: ThemeConfig) = applyKeyboardStyle(theme)

    /**
     * Order matters: the metrics are filled first, then keyDrawParams is rebuilt from them, then
     * the backgrounds are created and assigned, and only then is everything redrawn.
     */
    open fun applyKeyboardStyle(theme: ThemeConfig) {
        currentKeyboardStyle = theme
        val style = keyMetrics
        val buttons = theme.buttons

        // Each theme value is converted to an int by ColorUtils.toArgb; the start and end paddings
        // share one value.
        val cornerRadius = buttons.credentials
        val density = ColorUtils.toArgb(cornerRadius.baseColor)
        style.paddingStart = density
        style.paddingEnd = density
        style.paddingTop = ColorUtils.toArgb(cornerRadius.timestamp)

        val textPadding = buttons.limits
        val textPadding16 = ColorUtils.toArgb(textPadding.startTime)
        val textPadding16b = ColorUtils.toArgb(textPadding.interval)
        style.textPaddingStart = textPadding16
        style.textPaddingEnd = textPadding16
        style.hintPaddingStart = textPadding16b
        style.hintPaddingEnd = textPadding16b

        style.hintPaddingTop = ColorUtils.toArgb(textPadding.endTime)

        val entry = buttons.entry
        style.cornerRadiusX = ColorUtils.toArgb(entry.createdAt)
        style.cornerRadiusY = ColorUtils.toArgb(entry.expiresAt)

        val tracker = buttons.tracker
        style.strokeWidth = ColorUtils.toArgb(tracker.second)
        ColorUtils.toArgb(tracker.fourth)
        val syncState = buttons.syncState
        style.shadowRadius = ColorUtils.toArgb(syncState.baseColor)

        keyMetrics = style

        // The width available for drawing is keyWidth minus keyMargin, for example 100 - 8 = 92,
        // or 0 while no keyboard is set.
        val baseWidth = keyboard?.let {
            it.keyWidth - it.keyMargin
        } ?: 0

        keyDrawParams.updateMetrics(baseWidth, style)
        val widgetDrawerProvider = getKeyBackgroundRadiusProvider()

        // Each background is built from the same theme with a different type code.
        normalKeyBackground = CommonUtils.createShapeConfig(context, theme, 1, widgetDrawerProvider)
        functionalKeyBackground = CommonUtils.createShapeConfig(context, theme, 2, widgetDrawerProvider)
        spaceKeyBackground = CommonUtils.createShapeConfig(context, theme, 6, widgetDrawerProvider)
        actionKeyBackground = CommonUtils.createShapeConfig(context, theme, 5, widgetDrawerProvider)
        specialKeyBackground = CommonUtils.createShapeConfig(context, theme, 7, widgetDrawerProvider)

        // Both views receive the same five objects under different field names; for example,
        // normalKeyBackground is backgroundConfig here but specialKeyBackground in the dynamic
        // view. Only backgroundView is told to call updateBackgrounds.
        backgroundView.backgroundConfig = normalKeyBackground
        backgroundView.specialKeyBackground = functionalKeyBackground
        backgroundView.autoCorrectBackground = spaceKeyBackground
        backgroundView.searchKeyBackground = actionKeyBackground
        backgroundView.emptyKeyBackground = specialKeyBackground
        backgroundView.updateBackgrounds()

        dynamicView.specialKeyBackground = normalKeyBackground
        dynamicView.searchKeyBackground = functionalKeyBackground
        dynamicView.autoCorrectBackground = spaceKeyBackground
        dynamicView.shiftKeyBackground = actionKeyBackground
        dynamicView.emptyKeyBackground = specialKeyBackground

        // The top-visuals view gets the rebuilt draw parameters, the metrics object and the
        // notification point colour from the theme's entry.
        keyTopVisualsView.keyStyle = keyDrawParams
        keyTopVisualsView.theme = style
        keyTopVisualsView.setNotificationPointColor(entry.pointColor)

        invalidateViews()
    }

    /**
     * The width recorded by the last onLayout that reached a listener.
     */
    private var lastWidth = 0

    /**
     * Without a key, the typeface comes from the shared font resource and is cached in
     * CommonUtils.sharedTypeface on the first successful load. When there is no resource id, or
     * the load returns null, Typeface.DEFAULT is used and nothing is cached, so the load is tried
     * again on the next call.
     */
    fun createLabelPaint(key: Key?): Paint {
        return Paint().apply {
            isAntiAlias = true
            if (key == null) {
                val context = getContext()
                val textStyle = keyDrawParams.typeface
                val fontResId = CommonUtils.sharedFontResId
                val baseTypeface = if (fontResId != null) {
                    var typeface = CommonUtils.sharedTypeface
                    if (typeface == null) {
                        typeface = ResourcesCompat.getFont(context, fontResId)
                        if (typeface == null) {
                            Typeface.DEFAULT
                        } else {
                            CommonUtils.sharedTypeface = typeface
                            typeface
                        }
                    } else {
                        typeface
                    }
                } else {
                    Typeface.DEFAULT
                }
                setTypeface(Typeface.create(baseTypeface, textStyle))
                textSize = keyDrawParams.labelSize.toFloat()
            } else {
                // With a key, the colour, typeface and size all come from the key's own getters,
                // given keyDrawParams.
                color = key.getTextSize(keyDrawParams)
                typeface = key.getTypeface(getContext(), keyDrawParams)
                textSize = key.getBackground(keyDrawParams).toFloat()
            }
        }
    }
}

/** The shared label font's resource id (CommonUtils.sharedInteger; null: the default typeface). */
private val CommonUtils.sharedFontResId: Int?
    get() = sharedInteger
