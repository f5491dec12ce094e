/*
 * Provides a clipboard-panel button whose content slides from a shifted, collapsed position to its
 * full place while an overlay fades in; tapping the overlay then calls the delete listener.
 * onLayout computes how far the content is shifted while collapsed, and animateToggle moves it
 * between that offset and zero. isExpanded and isAnimating together keep a tap from starting a
 * second animation midway. Colours come from styled attributes at construction and may be replaced
 * later by applyTheme. Click handlers exist only while the view is attached to a window.
 */
package ru.yandex.androidkeyboard.clipboard.table


import ru.yandex.androidkeyboard.R
import app.di3.ActionCallback as ThemeAware
import listeners.ClickListener
import styleables.StyleableAttrs
import app.ui4.ThemeConfig as ThemeData
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import drawables.DrawableLoader as DrawableUtils
import graphics.ColorUtils
import ru.yandex.mt.views.ViewUtils

class ClearClipboardButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT
) : FrameLayout(context, attrs, defStyleAttr), ThemeAware {
    private val icon: ImageView
    private val contentView: View
    private val overlayView: View
    private val textView: TextView
    /**
     * Distance the content is shifted while collapsed, recomputed in every layout pass.
     */
    private var translationOffset = 0f
    private var isExpanded = false
    /**
     * True while a toggle animation runs; taps on the content are ignored meanwhile.
     */
    private var isAnimating = false
    private var onDeleteListener: ClickListener? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_clear_clipboard_button, this, true)
        icon = requireViewById<ImageView>(R.id.delete_icon)
        contentView = requireViewById<View>(R.id.content_view)
        overlayView = requireViewById<View>(R.id.overlay_view)
        textView = requireViewById<TextView>(R.id.clear_text)

        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.clearClipboardButton)
        // Reads indexes 0 and 1 of the styled attributes; a black icon and a white background
        // apply when they are absent.
        val iconTint = a.getColor(0, Color.BLACK)
        val backgroundTint = a.getColor(1, Color.WHITE)
        a.recycle()

        contentView.setBackground(
            DrawableUtils.createTinted(
                getContext(),
                R.drawable.rectangle_rounded,
                backgroundTint
            )
        )
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(iconTint))

        // isExpanded is always false at this point in the constructor, so the overlay starts
        // hidden and transparent.
        if (isExpanded) {
            overlayView.setVisibility(VISIBLE)
            overlayView.setAlpha(0.8f)
        } else {
            overlayView.setVisibility(GONE)
            overlayView.setAlpha(0f)
        }

        // The default listener does nothing; after setOnDeleteListener(null) the safe call below
        // also skips overlay taps.
        onDeleteListener = ClickListener {}
    }

    fun getOnDeleteListener(): ClickListener? = onDeleteListener

    fun setOnDeleteListener(listener: ClickListener?) {
        this.onDeleteListener = listener
    }

    override fun isActive() = false

    override fun setTheme(themeData: ThemeData) {
    }

    override fun applyTheme(themeData: ThemeData) {
        val context = context
        // The clipboard panel's colours: second = button tint, third = the contrast colour on it.
        val colors = themeData.motion.clipboard

        // colors.second tints the background, while colors.third is used for both the icon and the
        // text.
        val contentColor = ColorUtils.toColorInt(colors.second)
        val drawable =
            DrawableUtils.createTinted(context, R.drawable.rectangle_rounded, contentColor)
        contentView.background = drawable

        val textColorStateList = ColorStateList.valueOf(ColorUtils.toColorInt(colors.third))
        ImageViewCompat.setImageTintList(icon, textColorStateList)

        // The overlay takes the dialog surface colour rather than a clipboard colour.
        val overlayColor = ColorUtils.toColorInt(themeData.dialogs.surface.color)
        overlayView.setBackgroundColor(overlayColor)

        val textColor = ColorUtils.toColorInt(colors.third)
        textView.setTextColor(textColor)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isExpanded is flipped before animating, because animateToggle reads the new value to
        // choose a direction.
        contentView.setOnClickListener {
            if (!isAnimating) {
                isExpanded = !isExpanded
                animateToggle()
            }
        }
        overlayView.setOnClickListener {
            onDeleteListener?.onClick()
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        contentView.setOnClickListener(null)
        overlayView.setOnClickListener(null)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The cast requires the icon's parent in the inflated layout to be a LinearLayout; any
        // other parent type throws ClassCastException.
        val iconLayoutParams = icon.layoutParams as LinearLayout.LayoutParams
        val totalWidth = contentView.getWidth()
        val iconWidth = iconLayoutParams.width
        val iconMarginStart = iconLayoutParams.marginStart
        // iconWidth is the layout-params width, so it matches the real size only when the layout
        // gives a fixed width.
        val buttonRight = iconWidth + iconMarginStart + iconLayoutParams.marginEnd
        // Example: content width 300, icon width 48 and margins 8 and 8 give buttonRight 64 and
        // offset 236, so collapsed content keeps only its first 64 px inside the original bounds.
        translationOffset = (totalWidth - buttonRight).toFloat()
        // While an animation runs it owns translationX; otherwise the content snaps to the resting
        // position for the current state.
        if (!isAnimating) {
            contentView.setTranslationX(if (isExpanded) 0f else translationOffset)
        }
    }

    fun animateToggle() {
        if (isExpanded) {
            isAnimating = true
            contentView.animate().translationX(0f).setDuration(200L).start()
            overlayView.animate().alpha(0.8f)
                .setDuration(200L)
                .withStartAction {
                    overlayView.setVisibility(VISIBLE)
                }
                .withEndAction { isAnimating = false }
                .start()
        } else if (overlayView.getVisibility() == VISIBLE) {
            isAnimating = true
            contentView.animate().translationX(translationOffset).setDuration(200L).start()
            overlayView.animate().alpha(0f)
                .setDuration(200L)
                .withEndAction {
                    // GONE after the fade, so the hidden overlay stops catching taps.
                    overlayView.setVisibility(GONE)
                    isAnimating = false
                }
                .start()
        }
    }

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        ViewUtils.setLayoutRtl(this, layoutDirection == LAYOUT_DIRECTION_RTL)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
