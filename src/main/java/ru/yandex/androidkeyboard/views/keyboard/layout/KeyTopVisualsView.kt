/*
 * Draws the foreground of every key of the current Keyboard onto this View. That foreground can be
 * a text label, a hint label, a settings hint icon or a named icon, and on the space key a locale
 * label flanked by mic, cursor and arrow icons. setKeyboard stores the keyboard, derives the scale
 * factors, label text size and visibility flags, and passes the key width to keyStyle. onDraw then
 * walks the keys, moving the canvas to each key's origin and back again. One Paint is shared by
 * every step, so each step sets its own size, color, typeface, alignment and scale. No key is
 * drawn while keyStyle is null.
 */
package ru.yandex.androidkeyboard.views.keyboard.layout

import paint.PaintUtils
import app.keyboard3.Key
import app.keyboard3.KeyboardInfo as KeyModel
import app.keyboard3.Keyboard
import app.locale.LocaleNames
import app.settings.compat.SettingsUtils
import app.util3.CommonUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import condition.IconsCache
import ime.KeyStyle
import ime.KeyStyle2
import java.util.Locale
import graphics.CanvasUtils
import graphics.ColorUtils
import androidx.core.content.res.ResourcesCompat
import suggestion.TextMeasurer
import ui.resources.IconDrawableProvider

/**
 * Renders key top visuals (labels, hints and icons) over the keyboard keys.
 **/
open class KeyTopVisualsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    companion object {
        /**
         * With radius 10, the dot's centre is 12 px left of the x given to drawNotificationPoint
         * and 4 px (10 × 0.8 / 2) below the top.
         */
        private const val NOTIFICATION_Y_RADIUS_COEFF = 0.8f
        private const val NOTIFICATION_X_RADIUS_COEFF = 1.2f

        /**
         * Opaque black, used when no theme is set.
         */
        private const val DEFAULT_COLOR = 0xFF000000.toInt()
    }

    /**
     * Reused on every drawNotificationPoint call and reset before each use.
     */
    private val clipPath = Path()
    /**
     * Shared by all drawing in onDraw. Properties left by one step carry into the next unless that
     * step sets them again.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Buffer filled by getFontMetrics when placing a hint label. Reusing it avoids an allocation
     * per key.
     */
    private val fontMetrics = Paint.FontMetrics()
    private var keyboard: Keyboard? = null

    /**
     * Set in setKeyboardInternal and used only for the space key's locale label.
     */
    private var labelTextSize: Float = 0f
    /**
     * Multiplied into each label's text size in onDraw. This private property is what scaleX means
     * inside this class.
     */
    private var scaleX: Float = 1.0f
    private var scaleY: Float = 1.0f

    private val topPadding: Float
    private val bottomPadding: Float
    private val settingsIconPadding: Int
    private val settingsIconSize: Int
    private val arrowSpacing: Int
    private val sidePadding: Float
    private val keyHeightFraction: Float
    private val micIconPadding: Int
    private val notificationPointRadius: Int
    private val notificationPointClipRadius: Int

    /**
     * Width of the last locale label drawn, read later in the same pass to place the arrows. It
     * keeps its old value when no label is drawn.
     */
    private var labelWidth: Int = 0
    /**
     * Multiplies the key width for selectedKey only, and only when a per-key style is applied.
     */
    private var selectedKeyScale: Float = 1f
    private var showHint: Boolean = false
    private var showSymbolGlyphs: Boolean = false
    private var hideSettingsIcon: Boolean = false
    private var hideCursorIcon: Boolean = false
    /**
     * Packed color passed to PaintUtils.setPaintColor, not an ARGB Int.
     */
    private var notificationPointColor: Long = ColorUtils.colorOf(DEFAULT_COLOR)

    /**
     * Source of tinted icons. It is cast to IconDrawableProvider wherever an icon is fetched.
     */
    private var iconCache: IconsCache? = null

    /**
     * Matched against each key with ==. When it matches, selectedKeyScale applies.
     */
    var selectedKey: Key? = null
    var theme: KeyStyle2? = null
    var keyStyle: KeyStyle? = null

    /**
     * Dimensions are read once from resources. getDimensionPixelOffset truncates to whole pixels,
     * while getDimensionPixelSize rounds and gives at least 1 px for a non-zero value.
     */
    init {
        val res = getResources()
        this.topPadding = res.getDimension(2131165289)
        this.bottomPadding = res.getDimension(2131165285)

        this.settingsIconPadding = res.getDimensionPixelOffset(2131166445)
        this.settingsIconSize = res.getDimensionPixelSize(2131166450)
        this.arrowSpacing = res.getDimensionPixelSize(2131166451)
        this.sidePadding = res.getDimension(2131165291)
        // With base and pbase both 1, the raw fraction comes back unscaled.
        this.keyHeightFraction = res.getFraction(2131361817, 1, 1)
        this.micIconPadding = res.getDimensionPixelSize(2131166452)
        this.notificationPointRadius = res.getDimensionPixelSize(2131165503)
        this.notificationPointClipRadius = res.getDimensionPixelSize(2131165502)
    }

    /**
     * Does not invalidate, so the new cache is used on the next draw.
     */
    fun setIconCache(iconsCache: IconsCache) {
        iconCache = iconsCache
    }

    /**
     * The drawable key width is the key width minus the margin: for example 100 − 8 = 92. With a
     * fraction of 0.3 the locale label size is then 27.6.
     */
    private fun setKeyboardInternal(kb: Keyboard) {
        val keyWidth = kb.keyWidth - kb.keyMargin
        scaleX = kb.keyHeightRatio
        scaleY = kb.scaleFactor
        labelTextSize = keyWidth * keyHeightFraction

        val params: KeyModel = kb.params
        this.showHint = kb.keyHintsEnabled
        this.showSymbolGlyphs = kb.symbolHintsEnabled
        this.hideSettingsIcon = kb.isSymbolOnly
        this.hideCursorIcon = kb.hasLabels

        // The theme is applied before the keyboard mode, and both get the same drawable width.
        keyStyle?.applyStyle(keyWidth, theme)
        keyStyle?.applyStyle(keyWidth, kb.mode)
    }

    /**
     * A null keyboard clears what onDraw draws but leaves the previously derived sizes and flags
     * as they were.
     */
    open fun setKeyboard(kb: Keyboard?) {
        keyboard = kb
        if (kb != null) {
            setKeyboardInternal(kb)
        }
        invalidate()
    }

    /**
     * Does not invalidate. The color takes effect the next time a dot is drawn.
     */
    fun setNotificationPointColor(color: Long) {
        notificationPointColor = color
    }

    /**
     * Fills the dot, then clips a circle of notificationPointClipRadius out of the canvas so later
     * drawing, such as the icon, leaves a ring around the dot. Callers wrap it in save/restore so
     * the clip ends with that icon.
     */
    fun drawNotificationPoint(canvas: Canvas, x: Int) {
        PaintUtils.setPaintColor(paint, notificationPointColor)
        val yRadius: Float = notificationPointRadius * NOTIFICATION_Y_RADIUS_COEFF
        val xRadius: Float = notificationPointRadius * NOTIFICATION_X_RADIUS_COEFF
        val cx = x - xRadius
        val cy = yRadius / 2
        canvas.drawCircle(cx, cy, notificationPointRadius.toFloat(), paint)
        clipPath.reset()
        clipPath.addCircle(cx, cy, notificationPointClipRadius.toFloat(), Path.Direction.CCW)
        // Android 8.0 and later clip through clipOutPath. Older versions use the DIFFERENCE region
        // op instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CanvasUtils.clipOutPath(canvas, clipPath)
        } else {
            canvas.clipPath(clipPath, Region.Op.DIFFERENCE)
        }
    }

    /**
     * Returns whether the text fits at a scale of at least 0.8, plus the text to draw. With width
     * 200 and sidePadding 10 the room is 180. Text 150 wide is returned unscaled. Text 200 wide
     * gets scale 0.9. Text 300 wide gives 0.6, which is below the limit, so the scale stays 0.8
     * and the text is ellipsized to 180 and returned with false. The paint's scale is left set for
     * the caller's draw.
     */
    fun fitTextToWidth(width: Float, text: String, paint: Paint): Pair<Boolean, String> {
        val paddings: Float = sidePadding * 2
        val scaleXLimit = 0.8f
        val availableWidth: Float = width - paddings
        paint.setTextScaleX(1.0f)
        val textWidth: Float = TextMeasurer.getStringWidth(paint, text)
        // Text exactly as wide as the room still works out: its scale becomes 1.0, which is above
        // the limit.
        if (textWidth < availableWidth) {
            return (true to text)
        }
        val scaleX = availableWidth / textWidth
        return if (scaleX > scaleXLimit) {
            paint.setTextScaleX(scaleX)
            (true to text)
        } else {
            paint.setTextScaleX(scaleXLimit)
            val str = text
            // ellipsize needs a TextPaint. The copy carries the 0.8 scale, so the cut is measured
            // at the width that will be drawn.
            val paint2 = TextPaint(paint)
            (false to TextUtils.ellipsize(str, paint2, availableWidth, TextUtils.TruncateAt.END).toString())
        }
    }

    /**
     * Without a theme the color is black. When active, only key types 1 and 2 have a color. When
     * inactive, types 1, 2, 5, 6 and 7 do. Any other type throws IllegalStateException.
     */
    fun resolveKeyColor(key: Key, isActive: Boolean): Int {
        val theme = theme ?: return DEFAULT_COLOR
        return if (isActive) {
            when (key.keyType) {
                1 -> theme.activeIconColor
                2 -> theme.activeTextColor
                else -> throw IllegalStateException()
            }
        } else {
            when (key.keyType) {
                1, 2 -> theme.textColor
                5 -> theme.specialTextColor
                6 -> theme.altTextColor
                7 -> theme.subTextColor
                else -> throw IllegalStateException()
            }
        }
    }

    // Symbols are drawn slightly raised relative to their measured height.
    private fun getSymbolVerticalOffset(code: Int, showSymbolGlyphs: Boolean): Float {
        // Returns a multiplier on half the text height when placing the baseline. With textHeight
        // 40, '(' sits 16 px below the centre instead of 20. Letters, digits, and everything when
        // symbol glyphs are off keep 1.0.
        if (!showSymbolGlyphs || Character.isLetterOrDigit(code)) {
            return 1.0f
        }
        return when (code.toChar()) {
            '(', ')', '|' -> 0.8f
            '+' -> 0.95f
            '-', '_', '\u00d7', ':', '<', '>', '{', '}' -> 0.85f
            '[', ']', '\u00f7', '=' -> 0.9f
            '\u00ab', '\u00bb' -> 0.75f
            ';' -> 0.7f
            else -> 1.0f
        }
    }

    /**
     * One save/restore wraps the whole loop. Each key translates to its origin and translates back
     * at the end of its iteration. The null-style continue comes before the translate, so the
     * moves stay balanced.
     */
    public final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val kb = keyboard ?: return
        canvas.save()
        for (key: Key in kb.keys as List<Key>) {
            val translateX = (paddingLeft + key.getVisibleX()).toFloat()
            val translateY = (paddingTop + key.top).toFloat()
            val keyWidth = kb.keyWidth - kb.keyMargin
            // This possibly enlarged width is used only when applying a key's own style.
            val keyWidth2 = if (key == selectedKey) (keyWidth * selectedKeyScale).toInt() else keyWidth

            val keyStyle = keyStyle
            if (keyStyle == null) continue

            canvas.translate(translateX, translateY)

            // A key with its own style gets a fresh KeyStyle copied from the shared one and then
            // restyled. The shared keyStyle is left unchanged for later keys.
            var style: KeyStyle = keyStyle
            key.keyStyle?.let { theme ->
                val newStyle = KeyStyle().also {
                    it.typeface = keyStyle.typeface
                    it.letterSize = keyStyle.letterSize
                    it.labelSize = keyStyle.labelSize
                    it.largeLetterSize = keyStyle.largeLetterSize
                    it.largeLabelSize = keyStyle.largeLabelSize
                    it.hintLetterSize = keyStyle.hintLetterSize
                    it.hintLabelSize = keyStyle.hintLabelSize
                    it.popupHintSize = keyStyle.popupHintSize
                    it.previewTextSize = keyStyle.previewTextSize
                    it.textInactiveColor = keyStyle.textInactiveColor
                    it.textColor = keyStyle.textColor
                    it.textShadowColor = keyStyle.textShadowColor
                    it.functionalTextColor = keyStyle.functionalTextColor
                    it.hintLetterColor = keyStyle.hintLetterColor
                    it.popupHintColor = keyStyle.popupHintColor
                    it.hintLabelColor = keyStyle.hintLabelColor
                    it.previewTextColor = keyStyle.previewTextColor
                    it.hintVerticalAdjustment = keyStyle.hintVerticalAdjustment
                    it.labelOffsetRatio = keyStyle.labelOffsetRatio
                    it.popupHintOffsetRatio = keyStyle.popupHintOffsetRatio
                }
                newStyle.applyStyle(keyWidth2, theme)
                style = newStyle
            }

            val repeatable = key.repeatable
            val label = key.label
            val hintLabel = key.hintLabel
            val code = key.code
            val flags = key.flags
            // A hint is drawn when either hasHint or drawHint holds. hasHint needs a repeatable
            // key and a non-empty hint. drawHint needs hints enabled. Both need a hint that
            // differs from the label.
            val hasHint = repeatable && hintLabel != null && hintLabel.isNotEmpty() && hintLabel != label
            val drawHint = showHint && hintLabel != null && hintLabel != label

            if (label != null) {
                paint.typeface = key.getTypeface(context, style)

                // For example 20 × 1.1 × 0.9 gives 19.8 px.
                val textSizeFactor = key.getBackground(style) * scaleX * scaleY
                paint.textSize = textSizeFactor

                // The height used for vertical centring comes from a reference glyph. Digits use
                // '8'. Letters, or any key when glyphs are off, use a Latin capital M or a
                // Cyrillic capital em depending on whether popupType is non-zero. Other symbols
                // measure their own character, or the decimal text of the code if it is not a
                // valid code point.
                var textHeight = if (Character.isDigit(code)) {
                    TextMeasurer.getTextHeight(TextMeasurer.DIGIT_EIGHT, paint)
                } else if (!showSymbolGlyphs || Character.isLetterOrDigit(code)) {
                    if (key.popupType != 0) {
                        TextMeasurer.getTextHeight(TextMeasurer.LATIN_CAP_M, paint)
                    } else {
                        TextMeasurer.getTextHeight(TextMeasurer.CYRILLIC_CAP_EM, paint)
                    }
                } else {
                    TextMeasurer.getTextHeight(if (Character.isValidCodePoint(code)) Character.toChars(code) else code.toString().toCharArray(), paint)
                }

                // The width of a capital M is the unit for horizontal label offsets.
                val digitWidth = TextMeasurer.getCharWidth(TextMeasurer.LATIN_CAP_M, paint)
                val visibleWidth = key.getVisibleWidth().toFloat()

                val centerX = visibleWidth * 0.5f
                val centerY = key.height * 0.5f

                // The baseline sits half the text height below the key's vertical centre. With key
                // height 120 and textHeight 40 it lands at 60 + 20 = 80.
                val baseline = centerY + (textHeight / 2f) * getSymbolVerticalOffset(
                    code = code,
                    showSymbolGlyphs = showSymbolGlyphs
                )

                var baseCenterX = centerX
                // With flag bit 8 the label is left-aligned, starting labelOffsetRatio × the M
                // width right of centre.
                if ((flags and 8) != 0) {
                    baseCenterX += style.labelOffsetRatio * digitWidth
                    paint.textAlign = Paint.Align.LEFT
                } else {
                    paint.textAlign = Paint.Align.CENTER
                }

                // Flag 0x4000 shrinks wide labels to 90% of the visible width and never enlarges
                // them. With width 100 and text 120, the factor is 90/120 = 0.75. If 0x8000 is
                // also set, the text size shrinks. Otherwise only the horizontal scale changes.
                if ((flags and 0x4000) != 0) {
                    val textWidth = TextMeasurer.getStringWidth(paint, label)
                    val scaleX = (visibleWidth * 0.9f / textWidth).coerceAtMost(1f)

                    if ((flags and 0xc000) == 0xc000) {
                        paint.textSize = paint.textSize * scaleX
                    } else {
                        paint.textScaleX = scaleX
                    }
                }

                // The label color comes from key.getTextSize(style).
                paint.color = key.getTextSize(style)

                // For a disabled key the paint is still set up, but the label is not drawn.
                if (key.enabled) {
                    canvas.drawText(label, 0, label.length, baseCenterX, baseline, paint)
                }

                // Resets the horizontal scale so later text is not squeezed. Text size is not
                // reset, because each later step sets its own.
                paint.textScaleX = 1.0f
            }

            if (hintLabel != null && (hasHint || drawHint)) {
                // Flag 0x800 wins first, then a key with a hint label. Every other hint uses the
                // hint letter size.
                paint.textSize = when {
                    (flags and 0x800) != 0 -> style.popupHintSize
                    key.hasHintLabel() -> style.hintLabelSize
                    else -> style.hintLetterSize
                }.toFloat()

                paint.color = when {
                    (flags and 0x800) != 0 -> style.popupHintColor
                    // A key with a long-press hint gets color 0, which is fully transparent in
                    // ARGB, so its hint is not visible.
                    key.hasHintLabel() -> if (key.hasLongPressHint()) 0 else style.hintLabelColor
                    else -> style.hintLetterColor
                }

                // With no shared font id the default typeface is used. Otherwise the cached font
                // is used. If none is cached yet, the font is loaded once and stored for later
                // keys, and a failed load falls back to the default.
                val testId = CommonUtils.getSharedInteger()
                val tf = if (testId == null) {
                    Typeface.DEFAULT
                } else {
                    CommonUtils.getSharedTypeface()
                        ?: ResourcesCompat.getFont(context, testId)?.also { CommonUtils.setSharedTypeface(it) }
                        ?: Typeface.DEFAULT
                }

                // If any bit of 0x88000000 is set the font stays regular. Otherwise a bold version
                // is used.
                val font = if ((flags and 0x88000000.toInt()) != 0) {
                    tf
                } else {
                    Typeface.create(tf, Typeface.BOLD)
                }

                val adjustedFont = CommonUtils.applyFontWeightAdjustment(context, font)
                paint.typeface = adjustedFont

                val visibleWidth = key.getVisibleWidth().toFloat()
                val centerX = visibleWidth * 0.5f
                val centerY = key.height * 0.5f
                var textHeight = TextMeasurer.getTextHeight(TextMeasurer.CYRILLIC_CAP_EM, paint)
                val digitWidth = TextMeasurer.getCharWidth(TextMeasurer.LATIN_CAP_M, paint)

                var centerX2 = if ((flags and 8) != 0) {
                    centerX + digitWidth * style.labelOffsetRatio
                } else {
                    centerX
                }

                // Three placements. Flag 0x800: left-aligned after the label and popup offsets,
                // vertically centred. A hint-label key: centred near the right edge, with its
                // baseline at -top so the glyphs touch the key's top. Any other key: right edge
                // inset by bottomPadding and half of the wider of '8' and the hint. For example
                // 100 − 6 − 12/2 = 88.
                val baseline = when {
                    (flags and 0x800) != 0 -> {
                        centerX2 += digitWidth * style.popupHintOffsetRatio
                        paint.textAlign = Paint.Align.LEFT
                        centerY + textHeight / 2f
                    }
                    key.hasHintLabel() -> {
                        centerX2 = (visibleWidth - topPadding - digitWidth / 2f)
                        paint.getFontMetrics(fontMetrics)
                        paint.textAlign = Paint.Align.CENTER
                        -fontMetrics.top
                    }
                    else -> {
                        centerX2 =
                            (visibleWidth - bottomPadding - Math.max(TextMeasurer.getCharWidth(TextMeasurer.DIGIT_EIGHT, paint), TextMeasurer.getStringWidth(paint, hintLabel)) / 2f)
                        paint.textAlign = Paint.Align.CENTER
                        -paint.ascent()
                    }
                }

                // hintVerticalAdjustment is a fraction of the Cyrillic em height, added to the
                // baseline.
                val offsetY = baseline + style.hintVerticalAdjustment * textHeight
                canvas.drawText(hintLabel, 0, hintLabel.length, centerX2, offsetY, paint)
            }

            val subKeys = key.subKeys
            // Only keys whose first sub-key has code -6 get the settings hint. It is skipped on
            // symbol-only keyboards and when more keys are disabled.
            if (subKeys != null && subKeys.size > 0 && subKeys[0].code == -6) {
                if (!hideSettingsIcon) {
                    val keyboard = keyboard
                    if (keyboard != null && keyboard.isMoreKeysEnabled) {
                        val keyColor = resolveKeyColor(key, true)
                        val icon = (iconCache as IconDrawableProvider?)?.getTintedDrawable(keyColor, "settings_hint")
                        if (icon != null) {
                            // The icon is capped at settingsIconSize and drawn in the top-right
                            // corner. With visible width 100, icon 24 and padding 4, it sits at x
                            // 72, y 4.
                            val iconWidth = icon.intrinsicWidth.coerceAtMost(settingsIconSize)
                            val iconHeight = icon.intrinsicHeight.coerceAtMost(settingsIconSize)

                            val keyDrawWidth = key.getVisibleWidth()
                            val calculatedIconWidth = keyDrawWidth - iconWidth
                            val trX = (calculatedIconWidth - settingsIconPadding).toFloat()
                            val trY = settingsIconPadding.toFloat()

                            canvas.translate(trX, trY)
                            icon.setBounds(0, 0, iconWidth, iconHeight)
                            icon.draw(canvas)
                            canvas.translate(-trX, -trY)
                        }
                    }
                }
            }

            // Icon keys are drawn only when the key has no text label.
            if (label == null) {
                val iconName = key.iconName
                if (iconName != null) {
                    val currKb = keyboard
                    // The notification dot appears only on the key with code 0xFFFFFFE2, while the
                    // language switch is visible and shift is locked.
                    val shouldDrawNotification =
                        code == (0xFFFFFFE2).toInt() && currKb != null && currKb.isLanguageSwitchVisible() && currKb.isShiftLocked
                    val cache = iconCache
                    if (cache != null) {
                        val keyColor = resolveKeyColor(key, false)
                        val icon = (cache as IconDrawableProvider).getTintedDrawable(keyColor, iconName)
                        if (icon != null) {
                            val keyWidth2Dim = key.getVisibleWidth()
                            // Width is capped at the key's visible width, but height is not, so
                            // the bounds can be narrower than the icon's intrinsic shape.
                            val width = icon.intrinsicWidth.coerceAtMost(keyWidth2Dim)
                            val height = icon.intrinsicHeight
                            val trX = (keyWidth2Dim - width) / 2
                            // Flag bit 4 places the icon at the key's bottom edge. Without it the
                            // icon is centred vertically.
                            val trY = if ((flags and 4) != 0) {
                                key.height - height
                            } else {
                                (key.height - height) / 2
                            }

                            val trXf = trX.toFloat()
                            val trYf = trY.toFloat()

                            // restoreToCount in finally undoes the translate, the RTL mirror and
                            // the dot's clip, even if drawing throws.
                            val saveCount = canvas.save()
                            canvas.translate(trXf, trYf)
                            try {
                                icon.setBounds(0, 0, width, height)
                                // In right-to-left layouts the go key icon is mirrored about its
                                // own centre.
                                if (iconName == "go_key" && context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                                    canvas.scale(-1f, 1f, width / 2.0f, height / 2.0f)
                                }
                                if (shouldDrawNotification) {
                                    drawNotificationPoint(canvas, width)
                                }
                                icon.draw(canvas)
                            } finally {
                                canvas.restoreToCount(saveCount)
                            }
                        }
                    }

                    // The space key extras are nested under the icon-name check, so they appear
                    // only when the space key has an icon name.
                    if (code == 32) {
                        val currKb = keyboard
                        if (currKb != null) {
                            val keyColor = resolveKeyColor(key, false)
                            // Reserved width for side icons, used to size the locale label. With
                            // padding 8, mic 24 and cursor 20, it is 16 + 2 × 24 = 64. Arrows 16
                            // wide with spacing 4 then add 8 + 32, giving 104.
                            var totalWidth = micIconPadding * 2
                            var micIcon: Drawable? = null
                            var cursorIcon: Drawable? = null

                            val languageSwitchVisible = currKb.isLanguageSwitchVisible()
                            val symbolLayout = currKb.isSymbolLayout
                            val params = currKb.params

                            var micWidth = 0
                            var cursorWidth = 0

                            // && binds tighter than ||. So mic and cursor icons load either when
                            // the language switch shows on a symbol layout, or when the cursor
                            // icon is visible and the selection description is not "tablet".
                            if (languageSwitchVisible && symbolLayout || currKb.isCursorIconVisible() && params.localeSelection.getSelectedDescription() != "tablet") {
                                micIcon = (cache as IconDrawableProvider?)?.getTintedDrawable(keyColor, "mic_icon")
                                if (!hideCursorIcon) {
                                    cursorIcon = (cache as IconDrawableProvider?)?.getTintedDrawable(keyColor, "cursor_icon")
                                }
                                micWidth = micIcon?.intrinsicWidth ?: 0
                                cursorWidth = cursorIcon?.intrinsicWidth ?: 0
                                totalWidth += getMaxOfTwo(micWidth, cursorWidth) * 2
                            }

                            var leftArrowIcon: Drawable? = null
                            var rightArrowIcon: Drawable? = null
                            var arrowWidth = 0
                            val isShiftEnabled = currKb.isShiftEnabled()
                            if (isShiftEnabled) {
                                leftArrowIcon = (cache as IconDrawableProvider?)?.getTintedDrawable(keyColor, "left_arrow_icon")
                                rightArrowIcon = (cache as IconDrawableProvider?)?.getTintedDrawable(keyColor, "right_arrow_icon")
                                arrowWidth = getMaxOfTwo(leftArrowIcon?.intrinsicWidth ?: 0, rightArrowIcon?.intrinsicWidth ?: 0)
                                totalWidth = arrowSpacing * 2 + (arrowWidth * 2 + totalWidth)
                            }

                            if (params.shouldShowLabel()) {
                                // Despite its name, this is the width allowed for the label. With
                                // visible width 300 and reserved 104, it is 196.
                                val labelXCenter = (key.getVisibleWidth() - totalWidth).toFloat()
                                paint.textAlign = Paint.Align.CENTER
                                paint.typeface = key.getTypeface(context, style)

                                paint.textSize = labelTextSize
                                val keyboard = keyboard
                                val currentLocale = keyboard?.params?.localeSelection

                                val selectedText = if (currentLocale == null) {
                                    ""
                                } else {
                                    // For the pseudo-locale, "tablet" selections show the layout
                                    // name and others the selected name, both uppercased. Any
                                    // other locale uses the joined text from SettingsUtils.
                                    val textVal = if (currentLocale.getLanguage2() == LocaleNames.PSEUDO_LOCALE.getLanguage()) {
                                        (if ("tablet" == currentLocale.getSelectedDescription()) {
                                            currentLocale.layoutName
                                        } else {
                                            currentLocale.selectedName
                                        }).uppercase(Locale.getDefault())
                                    } else {
                                        SettingsUtils.getJoinedText(currentLocale, context)
                                    }

                                    val fitTextResult = fitTextToWidth(labelXCenter, textVal, paint)
                                    val flag = fitTextResult.first
                                    val str = fitTextResult.second
                                    // If the text does not fit even at scale 0.8, the uppercase
                                    // variant is fitted instead. If producing that variant throws,
                                    // the original text is used. The second result is taken
                                    // whether or not it was ellipsized.
                                    if (!flag) {
                                        val upperCaseText = try {
                                            SettingsUtils.getUpperCaseText(currentLocale)
                                        } catch (th: Throwable) {
                                            textVal
                                        }
                                        fitTextToWidth(labelXCenter, upperCaseText, paint).second
                                    } else {
                                        str
                                    }
                                }

                                // Measured with the scale fitTextToWidth left on the paint, so the
                                // arrows are spaced around the width as drawn.
                                labelWidth = paint.measureText(selectedText).toInt()
                                val descent = paint.descent()
                                // Centres the text box vertically. With ascent -30, descent 8 and
                                // key height 120: (30 + 8) / 2 + 60 = 79, so the baseline is 71
                                // and the box spans 41 to 79, centred on 60.
                                val yPos = (-paint.ascent() + descent) / 2 + key.height / 2
                                paint.color = theme?.labelColor ?: DEFAULT_COLOR
                                // The label is centred on the key's full width, not its visible
                                // width.
                                canvas.drawText(selectedText, key.width / 2.0f, yPos - descent, paint)
                                paint.textScaleX = 1.0f
                            }

                            // The mic icon is right-aligned, inset by micIconPadding, and centred
                            // vertically. Zero-sized icons are skipped. save/restore removes the
                            // dot's clip before the next icon is drawn.
                            if (currKb.isLanguageSwitchVisible() && symbolLayout) {
                                val microphoneIcon = micIcon
                                if (microphoneIcon != null) {
                                    val width = microphoneIcon.intrinsicWidth
                                    val height = microphoneIcon.intrinsicHeight
                                    if (height != 0 && width != 0) {
                                        val pointCenterY = (key.height - height) / 2
                                        val pointCenterX = key.getVisibleWidth() - width - micIconPadding

                                        microphoneIcon.setBounds(0, 0, width, height)
                                        canvas.save()
                                        canvas.translate(pointCenterX.toFloat(), pointCenterY.toFloat())

                                        val currentKeyboardState = keyboard
                                        if (currentKeyboardState != null && currentKeyboardState.isLanguageSwitchVisible() && currentKeyboardState.isShiftLocked) {
                                            drawNotificationPoint(canvas, width)
                                        }

                                        microphoneIcon.draw(canvas)
                                        canvas.restore()
                                    }
                                }
                            }
                            // The cursor icon goes at the left, inset by micIconPadding. It is
                            // non-null only if it was loaded above and cursor icons are not
                            // hidden.
                            if (currKb.isCursorIconVisible() && params.localeSelection.getSelectedDescription() != "tablet" && cursorIcon != null) {
                                val offsetX = micIconPadding.toFloat()
                                val offsetY = ((key.height - cursorIcon.intrinsicHeight) / 2).toFloat()
                                cursorIcon.setBounds(0, 0, cursorIcon.intrinsicWidth, cursorIcon.intrinsicHeight)
                                canvas.translate(offsetX, offsetY)
                                cursorIcon.draw(canvas)
                                canvas.translate(-offsetX, -offsetY)
                            }

                            // The arrows sit arrowSpacing outside each edge of the label, measured
                            // from the visible width's centre. With visible width 300, label 100,
                            // spacing 4 and arrow 16, the left arrow is at 150 − 50 − 4 − 16 = 80
                            // and the right arrow at 200 + 4 = 204.
                            if (currKb.isShiftEnabled()) {
                                val leftDrawable = leftArrowIcon
                                val rightDrawable = rightArrowIcon
                                if (leftDrawable != null && rightDrawable != null) {
                                    val width = leftDrawable.intrinsicWidth
                                    // Vertical centring uses the right arrow's height for both
                                    // arrows.
                                    val height = rightDrawable.intrinsicHeight
                                    val pointCenterX = (key.getVisibleWidth() / 2 - labelWidth / 2 - arrowSpacing - width).toFloat()
                                    val pointCenterY = (key.height / 2 - height / 2).toFloat()
                                    canvas.translate(pointCenterX, pointCenterY)
                                    leftDrawable.setBounds(0, 0, leftDrawable.intrinsicWidth, leftDrawable.intrinsicHeight)
                                    leftDrawable.draw(canvas)
                                    canvas.translate(-pointCenterX, -pointCenterY)

                                    val rightArrowX = ((key.getVisibleWidth() + labelWidth) / 2 + arrowSpacing).toFloat()
                                    canvas.translate(rightArrowX, pointCenterY)
                                    rightDrawable.setBounds(0, 0, rightDrawable.intrinsicWidth, rightDrawable.intrinsicHeight)
                                    rightDrawable.draw(canvas)
                                    canvas.translate(-rightArrowX, -pointCenterY)
                                }
                            }
                        }
                    }
                }
            }
            // Undoes this key's translate so the next key starts from the shared origin.
            canvas.translate(-translateX, -translateY)
        }
        canvas.restore()
    }

    private fun getMaxOfTwo(a: Int, b: Int): Int = if (a > b) a else b

    /**
     * Redraws at once. The factor only changes the width passed when a selected key with its own
     * style is restyled.
     */
    fun setSelectedKeyScaleFactor(factor: Float) {
        selectedKeyScale = factor
        invalidate()
    }
}

/** The keyboard's subtype (KeyboardInfo.style) under the name this view reads it by. */
private val app.keyboard3.KeyboardInfo.localeSelection
    get() = style

// The shared label font (CommonUtils.sharedInteger: its resource id; sharedTypeface: the font once loaded), under the
// accessor names this view calls.
private fun app.util3.CommonUtils.getSharedInteger(): Int? = sharedInteger

private fun app.util3.CommonUtils.getSharedTypeface(): android.graphics.Typeface? = sharedTypeface

/**
 * Stores the loaded hint font so later hint draws reuse it instead of calling
 * ResourcesCompat.getFont again.
 */
private fun app.util3.CommonUtils.setSharedTypeface(typeface: android.graphics.Typeface?) {
    sharedTypeface = typeface
}
