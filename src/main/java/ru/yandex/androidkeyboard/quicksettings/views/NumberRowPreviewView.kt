/*
 * Draws a static preview strip of rounded keys labelled 1 to 4, each with a shadow band under it,
 * for the quick settings panel. Sizes come from dimension resources, read once in init. onMeasure
 * asks for exactly the strip's size, and onDraw lays the keys out left to right with the same
 * width and margin. applyTheme swaps the three colors and invalidates the view, so the next draw
 * uses the theme.
 */
package ru.yandex.androidkeyboard.quicksettings.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.graphics.Color
import oe.ThemeListener
import qi.ThemeState
import ru.yandex.androidkeyboard.R
import zc.applyColor

class NumberRowPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : View(context, attrs, 0), ThemeListener {

    // themed fields
    private val keyPaint = Paint()
    private val textPaint = Paint()
    private val shadowPaint = Paint()

    /**
     * Drives both the labels drawn and the key count used in onMeasure, so adding an entry also
     * widens the measured strip.
     */
    private val numbers = arrayListOf(1, 2, 3, 4)

    /**
     * Starting colors, used only until applyTheme first runs.
     */
    private var keyColor = Color(-7829368)
    private var textColor = Color(-16777216)
    private var shadowColor = Color(0)

    /**
     * These are vals set from resources in init, so changing them needs a new view.
     */
    private val keyHeight: Float
    private val keyWidth: Float
    private val keyMargin: Float
    private val keyCornerRadius: Float
    private val keyShadowInset: Float

    init {
        keyPaint.isAntiAlias = true
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isFakeBoldText = true
        shadowPaint.isAntiAlias = true

        keyPaint.applyColor(keyColor)
        textPaint.applyColor(textColor)
        shadowPaint.applyColor(shadowColor)

        context.resources.run {
            keyHeight = getDimension(R.dimen.kb_quicksettings_key_height)
            keyWidth = getDimension(R.dimen.kb_quicksettings_key_width)
            keyMargin = getDimension(R.dimen.kb_quicksettings_key_margins)
            keyCornerRadius = getDimension(R.dimen.kb_quicksettings_key_corners_radius)
            keyShadowInset = getDimension(R.dimen.kb_quicksettings_key_shadow_inset)

            textPaint.textSize = getDimension(R.dimen.kb_quicksettings_key_text_size)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var startX = 0f
        var finishX = keyWidth

        val startY = 0f
        val finishY = keyHeight
        // The shadow rectangle reaches keyShadowInset below the key. It is drawn first, so the key
        // covers its top and only the bottom band stays visible.
        val shadowY = finishY + keyShadowInset

        // Puts the text baseline so the glyphs sit centred vertically. Ascent is negative, so with
        // keyHeight 100, ascent -30 and descent 8 this gives 50 - (-22)/2 = 61.
        val textY = (startY + finishY) / 2 - (textPaint.descent() + textPaint.ascent()) / 2

        numbers.forEach { number ->
            // draw shadow
            canvas.drawRoundRect(
                startX, startY, finishX, shadowY,
                keyCornerRadius, keyCornerRadius, shadowPaint
            )
            // draw key
            canvas.drawRoundRect(
                startX, startY, finishX, finishY,
                keyCornerRadius, keyCornerRadius, keyPaint
            )
            // draw number
            canvas.drawText(number.toString(), (startX + finishX) / 2, textY, textPaint)

            // Moves to the next key. With keyWidth 40 and keyMargin 8 the keys span 0–40, 48–88,
            // 96–136 and 144–184.
            startX = finishX + keyMargin
            finishX = startX + keyWidth
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Gives n keys and n-1 gaps, matching the last finishX from onDraw; the example above
        // gives 4*40 + 3*8 = 184.
        val width =
            (numbers.size * keyWidth + (numbers.size - 1) * keyMargin).toInt()
        // Each part is truncated separately, so 40.6 plus 4.6 gives 44, not 45.
        val height = keyHeight.toInt() + keyShadowInset.toInt()

        // resolveSize takes the parent's size under EXACTLY and caps the wanted size under
        // AT_MOST.
        setMeasuredDimension(
            View.resolveSize(width, widthMeasureSpec),
            View.resolveSize(height, heightMeasureSpec)
        )
    }

    /**
     * Repaints the existing Paint objects; invalidate() is needed because nothing else triggers a
     * redraw.
     */
    override fun applyTheme(state: ThemeState) {
        val colors = state.palette.colors
        shadowColor = colors.shadowColor
        keyColor = colors.keyColor
        textColor = colors.textColor

        keyPaint.applyColor(keyColor)
        textPaint.applyColor(textColor)
        shadowPaint.applyColor(shadowColor)
        invalidate()
    }

    override fun usesThemeBackground() = false

    override fun prepareTheme(state: ThemeState) {}
}
