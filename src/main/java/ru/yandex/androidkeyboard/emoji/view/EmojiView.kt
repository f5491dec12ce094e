/*
 * Hosts the emoji grid, the tab strip, two icon buttons and a footer, and connects them to the
 * presenter. `setPresenter` builds the grid adapter and its eight-span layout, installs the scroll
 * listener, and registers this view with the tab strip through MultiAdapter. That lets tab clicks
 * come back as `scrollToPosition` calls. `applyTheme` stores the theme and pushes its colours to
 * the tabs, icons, scrollbar and skin popup; `setPresenter` repeats the skin-popup part when the
 * theme arrived first. Until `setPresenter` runs, `adapter` and `presenter` are null.
 */
package ru.yandex.androidkeyboard.emoji.view

import androidx.transition.ChangeBounds as g_2
import ru.yandex.androidkeyboard.emoji.view.EmojiTransitions as z_2
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.emoji.ui.EmojiCategoryAdapter
import app.emoji.ui.AdapterDependencies
import emoji2.AdapterHolder
import graphics.ColorUtils
import app.emoji.ui.EmojiClickHandler
import app.emoji.ui.EmojiScrollListener
import app.emoji.ui.EmojiSpanSizeLookup
import app.emoji.ui.EmojiViewHost
import app.emoji.ui.LazyEmojiValue
import emoji2.EmojiPickerView
import emoji2.EmojiPresenter
import emoji2.CardPayload as EmojiTab
import emoji2.TabItem
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.emoji.v2.EmojiTabLayout
import app.ui4.ThemeConfig
import app.di3.ActionCallback
import app.bridge.MultiAdapter

class EmojiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), EmojiViewHost, ActionCallback {

    /**
     * Must stay above the `requireViewById` fields below, which need the inflated children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.emoji_view, this, true)
    }

    /**
     * Computed on first access only; `getView` casts the result to View.
     */
    private val viewLazy = lazy(LazyEmojiValue(this, 0))
    override fun getView(): View
        = viewLazy.value as View

    @JvmField
    var presenter: EmojiPickerView? = null
    /**
     * Stay black until `applyTheme` runs.
     */
    private var categoryColor: Int = Color.BLACK
    private var kaomojiColor: Int = Color.BLACK
    override fun getCategoryColor(): Int = categoryColor
    override fun getKaomojiColor(): Int = kaomojiColor
    @JvmField
    var adapter: EmojiCategoryAdapter? = null
    val recyclerView = ViewCompat.requireViewById<RecyclerView>(this, R.id.grid)
    @JvmField
    val tabLayout = ViewCompat.requireViewById<EmojiTabLayout>(this, R.id.tabs)
    private val keyboardIcon = ViewCompat.requireViewById<ImageView>(this, R.id.keyboard_icon)
    private val secondaryIcon = ViewCompat.requireViewById<ImageView>(this, R.id.secondary_icon)
    @JvmField val footer = ViewCompat.requireViewById<View>(this, R.id.footer)

    @JvmField
    val displayMetrics = context.resources.displayMetrics
    /**
     * Evaluated once, then converted from Number to Int on every read.
     */
    private val tabIconSizeLazy = lazy(LazyEmojiValue(this, 1))
    private val tabIconSize: Int
        get() = (tabIconSizeLazy.value as Number).toInt()
    private val tabKaomojiWidthLazy = lazy(LazyEmojiValue(this, 2))
    private val tabKaomojiWidth: Int
        get() = (tabKaomojiWidthLazy.value as Number).toInt()

    /**
     * Kept so a presenter set after the theme still gets the theme applied.
     */
    @JvmField
    var currentTheme: ThemeConfig? = null

    override fun isActive(): Boolean {
        return false
    }

    override fun setTheme(theme: ThemeConfig) {
    }

    /**
     * Puts the item flush with the top of the grid; does nothing if the layout manager is not a
     * GridLayoutManager.
     */
    fun scrollToPosition(position: Int) {
        (recyclerView.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(position, 0)
    }

    /**
     * Starts true, so `resetConstraints` does nothing until this is set to false elsewhere; it
     * sets it back to true after running.
     */
    @JvmField var layoutDirty = true
    @JvmField val layoutTransition = g_2().apply {
        c = 400L
    }

    fun resetConstraints(animate: Boolean) {
        if (layoutDirty) return
        if (animate) {
            z_2.a(layoutTransition, this)
        }
        // Clones the current constraints so only the footer's vertical links change: it is
        // detached from both edges, then pinned to the parent's bottom.
        ConstraintSet().let { it ->
            it.clone(this)
            it.clear(footer.id, ConstraintSet.TOP)
            it.clear(footer.id, ConstraintSet.BOTTOM)
            it.connect(footer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            it.applyTo(this)
        }
        layoutDirty = true
    }

    /**
     * Writes `selectedIndex` directly to reset the tabs to the first one without logging. If the
     * first item's view type is 0 or 1, it scrolls to position 1; otherwise it scrolls to 0.
     */
    override fun close() {
        tabLayout.selectedIndex = 0
        tabLayout.postInvalidateOnAnimation()
        if (adapter?.getItemViewType(0) == 1 || adapter?.getItemViewType(0) == 0) {
            scrollToPosition(1)
            return
        }
        scrollToPosition(0)
    }

    override fun destroy() {
        tabLayout.destroy()
    }

    override fun applyTheme(theme: ThemeConfig) {
        currentTheme = theme
        val c = theme.sizes
        categoryColor = ColorUtils.toColorInt(c.color)
        kaomojiColor = ColorUtils.toColorInt(c.shade)
        // `setVerticalScrollbarThumbDrawable` needs API 29, so older devices keep the default
        // thumb.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ResourcesCompat.getDrawable(resources, R.drawable.scroll_effect_emoji, null)?.let { drawable ->
                val color = ColorUtils.toColorInt(theme.borders.colors.scrollbarColor)
                // Mutated before tinting so the scrollbar colour does not spread to other uses of
                // the resource.
                recyclerView.verticalScrollbarThumbDrawable = with(drawable.mutate()) {
                    DrawableCompat.setTint(this, color)
                    this
                }
            }
        }
        tabLayout.apply {
            setColors(ColorStateList.valueOf(ColorUtils.toColorInt(c.color)))
            setIndicatorColor(ColorUtils.toColorInt(c.accent))
        }
        keyboardIcon.imageTintList = ColorStateList.valueOf(ColorUtils.toColorInt(c.tint))
        secondaryIcon.imageTintList = ColorStateList.valueOf(ColorUtils.toColorInt(c.tint))
        val presenter = this.presenter
        if (presenter != null) {
            presenter as EmojiPresenter
            // The theme stays pending on the holder until a skin popup exists; it is cleared only
            // after being applied to one.
            val holder = (presenter.iconsHolder as Lazy<*>).value as AdapterHolder
            holder.pendingTheme = theme
            val skinModifierView = holder.skinModifierView
            if (skinModifierView != null) {
                skinModifierView.applyTheme(theme)
                holder.pendingTheme = null
            }
            val emojiView = presenter.view
            if (emojiView != null) {
                // Rebinds the items so cells already shown pick up the new colours.
                presenter.bindItems(emojiView)
            }
        }
    }

    override fun setKeyboardIconVisible(visible: Boolean) {
        keyboardIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setPresenter(presenter: EmojiPickerView) {
        this.presenter = presenter
        val theme = currentTheme
        if (theme != null) {
            val emojiPresenter = presenter as EmojiPresenter
            val holder = (emojiPresenter.iconsHolder as Lazy<*>).value as AdapterHolder
            holder.pendingTheme = theme
            val skinModifierView = holder.skinModifierView
            if (skinModifierView != null) {
                skinModifierView.applyTheme(theme)
                holder.pendingTheme = null
            }
            val emojiView = emojiPresenter.view
            if (emojiView != null) {
                emojiPresenter.bindItems(emojiView)
            }
        }

        // Builds the adapter from the presenter's lazily created dependencies and three
        // LazyEmojiValue providers bound to this view.
        val dependencies = ((presenter as EmojiPresenter).items as Lazy<*>).value as AdapterDependencies
        val adapter = EmojiCategoryAdapter(
            dependencies.scope,
            dependencies.listener,
            dependencies.imageLoader,
            dependencies.factory,
            LazyEmojiValue(this, 3),
            LazyEmojiValue(this, 4),
            LazyEmojiValue(this, 5)
        )
        this.adapter = adapter
        recyclerView.adapter = adapter
        // Eight spans per row; EmojiSpanSizeLookup decides how many each item takes.
        val manager = GridLayoutManager(context, 8)
        manager.initialPrefetchItemCount = 16
        manager.spanSizeLookup = EmojiSpanSizeLookup(this)
        recyclerView.layoutManager = manager
        recyclerView.setHasFixedSize(true)
        // Raises the recycled-view caps for view types 2 and 3 to 100 and 24, in a pool owned by
        // this grid.
        RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(2, 100)
            setMaxRecycledViews(3, 24)
            recyclerView.setRecycledViewPool(this)
        }
        recyclerView.addOnScrollListener(EmojiScrollListener(this))
        // No item animator, so list changes show without animation.
        recyclerView.itemAnimator = null
        recyclerView.setWillNotDraw(false)
        // The wrapped view is what EmojiTabLayout unwraps to reach the presenter and the grid.
        tabLayout.setListener(MultiAdapter(this))
        keyboardIcon.setOnClickListener(EmojiClickHandler(presenter, 0))
        secondaryIcon.setOnClickListener(EmojiClickHandler(presenter, 1))
    }

    fun setTabs(tabs: List<EmojiTab>) {
        tabLayout.apply {
            // Category 9 tabs use the separate kaomoji width; every tab uses `tabIconSize` as its
            // height.
            setTabs(tabs.map { TabItem(if (it.category == 9) tabKaomojiWidth else tabIconSize, tabIconSize, it.icon) })
            // Selects the first tab at once, before the icon load has finished.
            selectedIndex = 0
            tabLayout.postInvalidateOnAnimation()
        }
    }

    companion object {
        /** The emoji click handler and LazyEmojiValue read it before their branches; it is always 0. */
        const val ZERO_DEFAULT = 0
    }
}
