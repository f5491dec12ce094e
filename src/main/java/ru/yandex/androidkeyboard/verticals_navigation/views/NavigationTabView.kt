/*
 * Draws a navigation tab: a filled circle behind a centred icon while selected, over a ripple
 * background whose pressed colour matches the circle. The constructor reads the icon, its size and
 * the colours from styled attributes. applyTheme later replaces the circle colour, ripple colour
 * and icon tint, and remembers the tint so an icon set afterwards through setIconResource matches
 * it. The icon's bounds are reset after every change to the drawable or its size, since drawing
 * depends on them.
 */
package ru.yandex.androidkeyboard.verticals_navigation.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import clicks.IndexedClickListener
import graphics.ColorUtils as PaintColorUtils
import androidx.core.content.ContextCompat as CompatResources
import drawables.DrawableLoader as DrawableHelper
import kotlin.math.min
import app.lifecycle.Destroyable2 as Destroyable
import navigation.TabClickListener
import ru.yandex.androidkeyboard.R
import styleable.TabStyleable
import app.di3.ActionCallback as ThemeListener
import app.ui4.ThemeConfig as ThemeState

class NavigationTabView(context: Context, attrs: AttributeSet) : View(context, attrs, 0),
    ThemeListener, Destroyable {

    private val rippleBackground: RippleDrawable?

    private var icon: Drawable? = null
    private var iconWidth: Int
    private var iconHeight: Int
    /** The tint of the current theme (applyTheme), kept for an icon set later by resource. */
    private var iconTint: Int? = null
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var listener: TabClickListener? = null

    init {
        paint.style = Paint.Style.FILL
        // Attributes are read by index: 0 icon resource, 1 icon tint, 2 height, 3 width, 4 fill
        // colour with white as the default.
        val typedArray = context.obtainStyledAttributes(attrs, TabStyleable.navigationTabView)
        val resourceId = typedArray.getResourceId(0, View.NO_ID)
        icon =
            if (resourceId != View.NO_ID) CompatResources.getDrawable(context, resourceId) else null

        iconWidth = typedArray.getDimensionPixelSize(3, 0)
        iconHeight = typedArray.getDimensionPixelSize(2, 0)
        paint.color = typedArray.getColor(4, Color.WHITE)

        // The background is mutated so recolouring this tab's ripple leaves other views that use
        // the same resource unchanged.
        rippleBackground =
            DrawableHelper.getDrawable(
                context,
                R.drawable.kb_base_tab_active_background
            )?.mutate() as RippleDrawable?
        updateRippleColor()

        background = rippleBackground

        val border = typedArray.getColor(
            1,
            Color.BLACK
        )

        icon?.setBounds(0, 0, iconWidth, iconHeight)
        // This attribute tint holds until applyTheme, which re-tints the icon with the theme's
        // colour.
        icon?.setTint(border)
        typedArray.recycle()
        // Clicks go to an IndexedClickListener given this view and the index 15.
        setOnClickListener(IndexedClickListener(15, this))
    }

    /**
     * The ripple shows the paint colour only in the pressed state; its bounds use the current
     * size, which is still zero while the constructor runs.
     */
    private fun updateRippleColor() {
        rippleBackground?.let {
            it.setColor(
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_pressed)),
                    intArrayOf(paint.color)
                )
            )
            it.setBounds(0, 0, width, height)
        }
    }

    /**
     * For a 100 by 60 view the circle is centred at (50, 30) with radius 30, and a 24 by 24 icon
     * is shifted by (38, 18) before it draws at its 0,0 bounds.
     */
    override fun onDraw(canvas: Canvas) {
        if (isSelected) {
            val cx = width / 2f
            val cy: Float = height / 2f
            canvas.drawCircle(cx, cy, min(cx, cy), paint)
        }
        icon?.let { icon ->
            val dx: Float = (width - iconWidth) / 2f
            val dy: Float = (height - iconHeight) / 2f
            canvas.translate(dx, dy)
            icon.draw(canvas)
        }
    }

    override fun applyTheme(themeState: ThemeState) {
        // The theme's tab colours: the card set (background, icon tint).
        val tabTheme = themeState.cards
        paint.color = PaintColorUtils.toColorInt(tabTheme.background)
        updateRippleColor()
        iconTint = PaintColorUtils.toColorInt(tabTheme.iconTint)
        // DrawableHelper.tint may return a different drawable, so its result replaces icon and the
        // bounds are set again.
        icon = DrawableHelper.tint(
            icon, PaintColorUtils.toColorInt(
                tabTheme.iconTint
            )
        )
        icon?.setBounds(0, 0, iconWidth, iconHeight)
    }

    /**
     * Whether the tab shows its ripple background behind the icon; the media bar's close button
     * drops it for the arrow and shows it for the cross.
     */
    var hasIconBackground: Boolean = true
        set(value) {
            field = value
            // Turning the background off keeps rippleBackground, so setting true again restores
            // the same drawable.
            background = if (value) rippleBackground else null
        }

    /** The icon's resource, 0 while it comes from the layout attribute. */
    var iconResource: Int = 0
        private set

    /** Replaces the icon by a drawable resource, tinted as the theme tints the tab's icon. */
    fun setIconResource(resId: Int) {
        iconResource = resId
        // mutate keeps the tint off other users of the same resource; before any applyTheme the
        // new icon stays untinted rather than taking the layout's tint.
        val drawable = CompatResources.getDrawable(context, resId)?.mutate()
        val tint = iconTint
        icon = if (tint != null) DrawableHelper.tint(drawable, tint) else drawable
        icon?.setBounds(0, 0, iconWidth, iconHeight)
    }

    /** Sets the icon's width and height from two dimension resources. */
    fun setIconSize(widthRes: Int, heightRes: Int) {
        // Values are converted to whole pixels; the current icon is resized, but no redraw is
        // requested here.
        iconWidth = resources.getDimensionPixelSize(widthRes)
        iconHeight = resources.getDimensionPixelSize(heightRes)
        icon?.setBounds(0, 0, iconWidth, iconHeight)
    }

    override fun isActive(): Boolean {
        return false
    }

    override fun destroy() {
        // Only the listener reference is dropped; the click listener set in the constructor stays
        // attached.
        listener = null
    }

    override fun onThemeChanged(themeState: ThemeState) {

    }

    override fun setTheme(themeState: ThemeState) {}

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
