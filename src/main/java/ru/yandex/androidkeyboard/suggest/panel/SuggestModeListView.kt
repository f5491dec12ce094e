/*
 * Shows a horizontal row of mode buttons, one per TextItem, inside a ConstraintLayout, and slides
 * them in or out. setItems rebuilds the row: it reuses or inflates SuggestButtonView children,
 * tags each with its item's startOffset, loads tinted background icons and chains the children
 * with a ConstraintSet. Only children carrying an Int tag take part in showing, hiding and
 * theming, so children left over from a longer earlier list stay GONE. The visible state from
 * setVisible is reapplied at the end of setItems, and the colors kept by the styled attributes and
 * applyTheme tint the icons made later.
 */
package ru.yandex.androidkeyboard.suggest.panel

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.iterator
import androidx.transition.Slide as CardPayload
import androidx.transition.SidePropagation as ClickCallback
import androidx.transition.TransitionManager
import condition.IconsCache
import app.di.ProviderFactory
import app.di3.ActionCallback
import app.listeners.SuggestButtonClickListener
import app.suggest.SuggestAttrs
import app.suggest.panel.ModeListTransitionListener
import app.suggest.panel.SuggestModeListener
import app.suggest.panel.TextItem
import app.ui4.ThemeConfig
import graphics.ColorUtils
import drawables.DrawableLoader
import androidx.core.graphics.drawable.DrawableCompat as DrawableTintHelper
import app.util2.AndroidUtils
import app.lifecycle.Destroyable2
import lifecycle.DrawableCallback
import ru.yandex.androidkeyboard.suggest.R
import ui.resources.IconDrawableProvider
import ru.yandex.mt.views.ViewUtils

class SuggestModeListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    ActionCallback, DrawableCallback<SuggestModeListener>, Destroyable2 {

    /**
     * Holds the inflater's source; the layoutInflater getter reads it through Lazy.value, and it
     * is only needed when setItems must inflate a new button.
     */
    private val layoutInflaterLazy = AndroidUtils.createSourceByMode(
        3,
        ProviderFactory(
            14, context
        )
    )

    private val layoutInflater: LayoutInflater
        get() = (layoutInflaterLazy as Lazy<*>).value as LayoutInflater

    @JvmField
    internal var listener: SuggestModeListener? = null
    /**
     * The button tagged 4, looked up again on each non-empty setItems; updateForegroundIcon and
     * applyTheme act on it, and null means the current list has no such item.
     */
    private var foregroundButton: SuggestButtonView? = null

    /**
     * Last state asked for through setVisible, starting false; setItems reapplies it to the
     * buttons it builds.
     */
    var visible = false
        private set
    /**
     * Whether the slide transition has animateListener attached; changed only through setAnimate.
     */
    private var animated = false

    private var iconsCache: IconsCache? = null

    /**
     * Picks the icon source in setItems: true takes tinted drawables from iconsCache by item text,
     * false loads the resource in endOffset. If true while iconsCache is null, buttons get no
     * background icon.
     */
    private var isIconsFromCache = false

    /**
     * Tint for the tag-4 button's foreground icon; 0 until applyTheme sets it.
     */
    @ColorInt
    private var foregroundColor = 0

    /**
     * Tint for button background icons; read from styled attribute index 2, then replaced by
     * applyTheme.
     */
    @ColorInt
    private var backgroundColor = 0

    /**
     * Horizontal chain style put on the head of the button chain in setItems; from styled
     * attribute index 0.
     */
    private var chainStyle = DEFAULT_STATE

    /**
     * Read from styled attribute index 1 and copied onto each button that setItems inflates.
     */
    private var forceItemsVerticalCentering = false

    private val animate: CardPayload
    private val animateListener = ModeListTransitionListener(this)

    init {
        // Missing attributes fall back to the defaults passed in; the array is recycled in finally
        // even if a read throws.
        val array = context.obtainStyledAttributes(attrs, SuggestAttrs.SuggestModeListView)
        try {
            backgroundColor = array.getColor(2, 0)
            chainStyle = array.getInt(0, DEFAULT_STATE)
            forceItemsVerticalCentering = array.getBoolean(1, false)
        } finally {
            array.recycle()
        }

        // Built once and shared by every animated setVisible; the side propagation staggers the
        // buttons by their distance from the start side.
        animate = CardPayload().apply {
            slideEdge = Gravity.BOTTOM
            slideEdge = Gravity.START
            propagation = ClickCallback().apply {
                setSide(Gravity.START)
            }
        }
    }

    /**
     * Returns early when unchanged, so the listener is never added twice. Disabling also clears
     * the listener's cancelled flag so it does not carry over to the next enabled run.
     */
    private fun setAnimate(animate: Boolean) {
        if (animate == animated) return
        animated = animate
        if (animate) this.animate
            .addListener(animateListener)
        else {
            this.animate
                .removeListener(animateListener)
            animateListener.cancelled = false
        }
    }

    /**
     * Touches only SuggestButtonViews with an Int tag, which setItems gives to the current list's
     * buttons; children it reset to a null tag stay GONE.
     */
    fun setSuggestButtonsVisible(visible: Boolean) {
        repeat(childCount) {
            val childAt = getChildAt(it) ?: throw IndexOutOfBoundsException()
            if (childAt.tag is Int && childAt is SuggestButtonView) {
                if (visible) {
                    ViewUtils.show(childAt)
                } else {
                    ViewUtils.hide(childAt)
                }
            }
        }
    }

    /** The presenter's name for setVisible. */
    fun changeVisibility(visible: Boolean, animate: Boolean, force: Boolean) = setVisible(visible, animate, force)

    /**
     * Does nothing unless visibility or animate mode changes, so identical repeat calls don't
     * notify the listener. The listener hears the new state before the buttons change. With
     * animate, beginDelayedTransition records the layout before the buttons change so the slide
     * can run; without it, running transitions are ended and the buttons switch at once.
     */
    fun setVisible(visible: Boolean, animate: Boolean, force: Boolean) {
        if (visible != this.visible || animate != animated) {
            this.visible = visible
            setAnimate(animate)
            listener?.onTransitionStateChanged(this.visible, force)
            if (animate) {
                TransitionManager.beginDelayedTransition(this, this.animate)
                setSuggestButtonsVisible(visible)
            } else {
                TransitionManager.endTransitions(this)
                setSuggestButtonsVisible(visible)
            }
        }
    }

    /**
     * The tinted icon goes on the button tagged 4. When hiding with no such button, nothing
     * changes.
     */
    fun updateForegroundIcon(isListShow: Boolean) {
        if (isListShow && foregroundButton != null) {
            foregroundButton!!.foregroundIcon =
                DrawableLoader.loadTinted(context, R.drawable.ic_button_favorite, foregroundColor)
        } else {
            foregroundButton?.foregroundIcon = null
        }
    }

    override fun isActive(): Boolean {
        return true
    }

    /**
     * Detaches the transition listener before ending transitions; with listener null, later
     * setVisible calls notify no one.
     */
    override fun destroy() {
        setAnimate(false)
        listener = null
        TransitionManager.endTransitions(this)
    }

    /**
     * Stores both dialog colors for icons made later and retints icons already shown. Each
     * drawable is mutated before setTint so the tint lands on this drawable's own state rather
     * than one shared with other drawables; children without an Int tag are skipped.
     */
    override fun applyTheme(theme: ThemeConfig) {
        val dialogsState0 = theme.dialogs
        backgroundColor = ColorUtils.toArgb(
            dialogsState0.background.color
        )
        var backgroundTintList = null as Drawable?
        for (c in this) {
            if (c.tag is Int && c is SuggestButtonView) {
                backgroundTintList = c.backgroundIcon?.mutate()
                backgroundTintList?.let {
                    DrawableTintHelper.setTint(it, backgroundColor)
                }
                c.backgroundIcon = backgroundTintList
            }
        }
        foregroundColor = ColorUtils.toArgb(
            dialogsState0.foreground.iconColor
        )
        // Retints an existing foreground icon only; when there is none, nothing is assigned and
        // the new color waits for the next updateForegroundIcon.
        backgroundTintList = foregroundButton?.foregroundIcon?.mutate()
        backgroundTintList?.let {
            DrawableTintHelper.setTint(it, foregroundColor)
        }
        backgroundTintList?.let { foregroundButton?.foregroundIcon = it }
    }

    /**
     * Empty: this view takes its colors only from applyTheme.
     */
    override fun setTheme(theme: ThemeConfig) {}

    fun setIconsCache(iconsCache: IconsCache) {
        this.iconsCache = iconsCache
    }

    fun setIsIconsFromCache(value: Boolean) {
        isIconsFromCache = value
    }

    /**
     * Rebuilds the row. With five children and three items, the first three are reused and
     * retagged, and the last two keep a null tag and stay GONE; with five items and three
     * children, two buttons are inflated and appended. Icons use the backgroundColor current at
     * call time.
     */
    fun setItems(items: List<TextItem>) {
        TransitionManager.endTransitions(this)

        val items = items.also { items ->
            if (items.isEmpty()) ViewUtils.hide(this)
            else ViewUtils.show(this)
        }

        // Clearing every tag and hiding every child first means a child not reused this time drops
        // out of visibility handling and theming.
        repeat(childCount) {
            (getChildAt(it) ?: throw IndexOutOfBoundsException()).apply {
                tag = null
                visibility = View.GONE
            }
        }
        // An empty list leaves the view hidden and all children GONE, and keeps foregroundButton
        // as it was.
        if (items.isEmpty()) return
        // Kept so the foreground icon can move to whichever button holds tag 4 after this rebuild.
        val previousForeground = foregroundButton
        foregroundButton = null
        for ((index, items2) in items.withIndex()) {
            val backgroundIcon: Drawable? =
                if (isIconsFromCache) iconsCache?.let {
                    (it as IconDrawableProvider).getTintedDrawable(backgroundColor, items2.text)
                }
                else DrawableLoader.loadTinted(context, items2.endOffset, backgroundColor)

            // An inflated button is added at once, so childCount grows and index keeps matching
            // child positions.
            val button = if (index < childCount) {
                getChildAt(index) as SuggestButtonView
            } else {
                (layoutInflater.inflate(
                    R.layout.suggest_button_item, this, false
                ) as SuggestButtonView)
                    .apply {
                        id = View.generateViewId()
                        forceItemsVerticalCentering = this@SuggestModeListView.forceItemsVerticalCentering
                        setOnClickListener(SuggestButtonClickListener(2, this@SuggestModeListView))
                        // Hidden when created; setSuggestButtonsVisible at the end shows it if the
                        // list is visible.
                        ViewUtils.hide(this)
                        this@SuggestModeListView.addView(this)
                    }
            }

            button.tag = items2.startOffset
            button.backgroundIcon = backgroundIcon

            // Item types 1 to 6 get a spoken description; for any other value a reused button
            // keeps the description it had.
            val contentDescriptionRes = when (items2.startOffset) {
                1 -> R.string.dialog_button_stickers_content_description
                2 -> R.string.dialog_button_emoji_content_description
                3 -> R.string.dialog_button_emoji_suggest_content_description
                4 -> R.string.dialog_button_hearts_with_letter_content_description
                5 -> R.string.dialog_button_tenor_suggest_gif_content_description
                6 -> R.string.dialog_button_tenor_gif_content_description
                else -> null
            }
            if (contentDescriptionRes != null) {
                button.contentDescription = button.context.getString(contentDescriptionRes)
            }

            // If several items carry 4, the last one becomes foregroundButton.
            if (button.tag == 4) {
                foregroundButton = button
            }
        }
        // Moves the icon instead of reloading it: if the tag-4 item goes from position 0 to 2,
        // button 2 takes the icon and button 0 loses it. When no tag-4 item remains, the old icon
        // is cleared.
        if (previousForeground !== foregroundButton) {
            foregroundButton?.foregroundIcon = previousForeground?.foregroundIcon
            previousForeground?.foregroundIcon = null
        }

        // Starts from a copy of the current constraints and chains every child, GONE ones
        // included, in child order.
        val constraint = ConstraintSet().apply {
            clone(this@SuggestModeListView)
            var lastId = 0
            val idsList = ArrayList<Int>()
            // START (6) and END (7) links, with 0 as the parent: for children A, B, C this gives
            // A.start to parent, A.end to B.start, B.start to A.end, B.end to C.start, C.start to
            // B.end and C.end to parent.
            repeat(childCount) {
                lastId = getChildAt(it).id
                idsList.add(lastId)

                if (it == 0) {
                    connect(lastId, 6, 0, 6)
                } else {
                    connect(lastId, 6, getChildAt(it - 1).id, 7)
                }
                if (it == childCount - 1) {
                    connect(lastId, 7, 0, 7)
                } else {
                    connect(lastId, 7, getChildAt(it + 1).id, 6)
                }
            }
            // Repeats the chain on LEFT (1) and RIGHT (2) and sets chainStyle on the head. A single
            // child is tied to the parent on both sides instead.
            if (idsList.size >= 2) {
                val ids = idsList.toIntArray()
                getConstraint(ids[0]).layout.horizontalChainStyle = chainStyle
                connect(ids[0], 1, ConstraintSet.PARENT_ID, 1, -1)
                for (i in 1 until ids.size) {
                    connect(ids[i], 1, ids[i - 1], 2, -1)
                    connect(ids[i - 1], 2, ids[i], 1, -1)
                }
                connect(ids[ids.size - 1], 2, ConstraintSet.PARENT_ID, 2, -1)

            } else {
                connect(idsList[0], 1, ConstraintSet.PARENT_ID, 1, -1)
                connect(idsList[0], 2, ConstraintSet.PARENT_ID, 2, -1)
            }
        }
        constraint.applyTo(this)

        // Applies the current visible state to the rebuilt buttons without animation, since
        // transitions were ended at the top.
        setSuggestButtonsVisible(visible)
    }

    override fun setListener(listener: SuggestModeListener?) {
        this.listener = listener
    }

    companion object {
        const val DEFAULT_STATE = 0

        /** Stops animating the list's changes (the transition listener, on a transition's start). */
        @JvmStatic
        fun disableAnimate(view: SuggestModeListView) = view.setAnimate(false)
    }
}
