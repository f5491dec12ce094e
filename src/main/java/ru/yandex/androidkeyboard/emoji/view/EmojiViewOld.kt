/*
 * Hosts the emoji keyboard's header, tab strip and page pager inside a constraint layout. The init
 * blocks inflate the layout and wire tab clicks. setPresenter then connects the presenter's
 * adapter, a page listener, the tabs and the side buttons. applyTheme colours the views and passes
 * the theme to the presenter's skin modifier. Either of these two may be called first, since each
 * re-applies the other's stored state. close returns to the first page, and destroy releases the
 * listeners and the adapter.
 */
package ru.yandex.androidkeyboard.emoji.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import callbacks.ViewCallback
import emojimodel.EmojiPagerAdapter
import emojimodel.EmojiPresenter
import emojimodel.EmojiPresenterImpl
import emojimodel.EmojiTab
import emojiui.ButtonClickListener
import emojiui.EmojiKeyboardView
import emojiui.PageChangeListener
import emojiui.TabClickListener
import java.util.ArrayList
import pager.PagerView
import ru.yandex.androidkeyboard.emoji.v2.EmojiTabLayout
import themable.Themable
import themes.KeyboardTheme
import viewlookup.ViewLookup

class EmojiViewOld(context: Context,
                   attributes: AttributeSet) : ConstraintLayout(context, attributes, 0), EmojiKeyboardView, Themable {

    /**
     * This must run before the ViewLookup fields below, because Kotlin runs initializers in
     * textual order and those lookups need the inflated children.
     */
    init {
        val inflaterContext: Context = ContextThemeWrapper(context, 2132083617)
        val inflater = LayoutInflater.from(context)
        // The inflater is cloned onto the theme wrapper so the inflated views resolve their
        // styling against that theme.
        val inflater1 = inflater.cloneInContext(inflaterContext)
        // Inflating with attachToRoot true makes the inflated views direct children of this
        // layout.
        inflater1.inflate(2131623990, this, true)
    }

    private val lazyView: Lazy<View> = lazy { this }

    private var presenter: EmojiPresenter? = null

    private var theme: KeyboardTheme? = null

    /**
     * Both colours stay opaque black until applyTheme overwrites them.
     */
    override var categoryColor: Int = 0xff000000.toInt()

    override var kaomojiColor: Int = 0xff000000.toInt()

    private val viewPager: PagerView = ViewLookup.require(this, 2131427725) as PagerView
    private val leftButton: View = ViewLookup.require(this, 2131427722)
    private val tabLayout: EmojiTabLayout = ViewLookup.require(this, 2131427724) as EmojiTabLayout
    private val leftIcon: AppCompatImageView = ViewLookup.require(this, 2131427723) as AppCompatImageView
    private val rightButton: View = ViewLookup.require(this, 2131427720)
    private val rightIcon: AppCompatImageView = ViewLookup.require(this, 2131427721) as AppCompatImageView
    private val headerView: View = ViewLookup.require(this, 2131427719)

    /**
     * getTabList uses these metrics to convert dp sizes into pixels.
     */
    private val displayMetrics: DisplayMetrics = context.resources.displayMetrics

    private var emojiAdapter: EmojiPagerAdapter? = null

    /**
     * This listener is held so it can be removed from the pager before a replacement is added, and
     * again on destroy.
     */
    private var pageChangeListener: PageChangeListener? = null

    /**
     * Builds one tab per presenter category, in category order, and returns an empty list if there
     * is no presenter or no category value. Unit 1 is dp, and toInt truncates, so at density 2.0 a
     * size of 19.2dp gives 38px and 36dp gives 72px.
     */
    private fun getTabList(): List<EmojiTab> {
        val defaultWidth = TypedValue.applyDimension(1, 19.2f, displayMetrics).toInt()
        val kaomojiWidth = TypedValue.applyDimension(1, 36f, displayMetrics).toInt()
        val itemHeight = TypedValue.applyDimension(1, 19.2f, displayMetrics).toInt()

        return (presenter as EmojiPresenterImpl?)?.categories?.value?.map {
            // The kaomoji category gets a wider tab
            if (it.category == 9) {
                EmojiTab(kaomojiWidth, itemHeight, it.iconId)
            } else {
                // Non-kaomoji tabs are square.
                EmojiTab(defaultWidth, defaultWidth, it.iconId)
            }
        } ?: emptyList()
    }

    override fun close() {
        (emojiAdapter?.pageHolder?.pageViews?.viewAt(0) as RecyclerView?)?.u0(0)
        // Tab selection and the pager are both reset to index 0, the same value as DEFAULT_INDEX.
        tabLayout.selectedTab = 0
        tabLayout.postInvalidateOnAnimation()
        viewPager.currentItem = 0
    }

    /**
     * Presenter and theme stay stored, so a later setPresenter can rebuild everything.
     */
    override fun destroy() {
        emojiAdapter?.destroy()
        emojiAdapter = null

        tabLayout.destroy()

        pageChangeListener?.let { viewPager.removePageChangeListener(it) }
        pageChangeListener = null

        leftButton.setOnClickListener(null)
        rightButton.setOnClickListener(null)
    }

    override fun onEmojiListChanged(items: ArrayList<*>) {}

    override fun onThemeUpdated(theme: KeyboardTheme) {}

    override fun getView(): View = lazyView.value

    override fun isExpanded(): Boolean = false

    /**
     * This runs after tabLayout has been looked up, because it is declared below that field.
     */
    init {
        tabLayout.setListener(TabClickListener(this, 1))
    }

    override fun applyTheme(theme: KeyboardTheme) {
        // The theme is kept so that a presenter set later still receives it.
        this.theme = theme

        val colors = theme.emojiColors

        headerView.setBackgroundColor(colors.backgroundColor.toArgb())

        categoryColor = colors.tabColor.toArgb()

        kaomojiColor = colors.kaomojiColor.toArgb()

        tabLayout.setColors(ColorStateList.valueOf(colors.tabColor.toArgb()))

        tabLayout.setIndicatorColor(colors.indicatorColor.toArgb())

        ImageViewCompat.setImageTintList(rightIcon, ColorStateList.valueOf(colors.iconColor.toArgb()))
        ImageViewCompat.setImageTintList(leftIcon, ColorStateList.valueOf(colors.iconColor.toArgb()))

        // The adapter is null before setPresenter, and setPresenter copies kaomojiColor into it at
        // that point.
        emojiAdapter?.pageHolder?.kaomojiColor = kaomojiColor

        val currentPresenter = presenter
        if (currentPresenter != null) {
            val presenterImpl = currentPresenter as EmojiPresenterImpl
            val skinModifier = presenterImpl.skinModifier.value
            skinModifier.pendingTheme = theme
            val skinModifierView = skinModifier.skinModifierView
            if (skinModifierView != null) {
                skinModifierView.applyTheme(theme)
                // pendingTheme is cleared only once a skin modifier view has applied the theme;
                // otherwise the theme stays pending for when that view exists.
                skinModifier.pendingTheme = null
            }
            presenterImpl.refreshTheme()
        }
    }

    fun setPresenter(presenter: EmojiPresenter) {
        this.presenter = presenter

        val currentTheme = theme
        if (currentTheme != null) {
            val presenterImpl = presenter as EmojiPresenterImpl
            val skinModifier = presenterImpl.skinModifier.value
            skinModifier.pendingTheme = currentTheme
            val skinModifierView = skinModifier.skinModifierView
            if (skinModifierView != null) {
                skinModifierView.applyTheme(currentTheme)
                skinModifier.pendingTheme = null
            }
            presenterImpl.refreshTheme()
        }

        if (this.presenter != null) {
            // Any previous adapter is destroyed before the presenter's adapter replaces it on the
            // pager.
            emojiAdapter?.destroy()
            emojiAdapter = null

            val currentPresenter = requireNotNull(this.presenter)
            emojiAdapter = (currentPresenter as EmojiPresenterImpl).adapter.value.apply {
                pageHolder.kaomojiColor = this@EmojiViewOld.kaomojiColor
            }
            viewPager.adapter = emojiAdapter

            // Removing the old listener first keeps repeated setPresenter calls from stacking
            // listeners on the pager.
            pageChangeListener?.let { viewPager.removePageChangeListener(it) }
            pageChangeListener = PageChangeListener(ViewCallback(8, this)).also {
                viewPager.addPageChangeListener(it)
            }

            // Tabs are rebuilt here because getTabList reads the categories of the presenter
            // assigned above.
            tabLayout.setTabs(getTabList())
            tabLayout.selectedTab = 0
            tabLayout.postInvalidateOnAnimation()
        }

        val currentPresenter = this.presenter
        if (currentPresenter != null) {
            // Each side button gets a ButtonClickListener bound to the same presenter but with a
            // different code, 2 or 3.
            leftButton.setOnClickListener(ButtonClickListener(currentPresenter, 2))
            rightButton.setOnClickListener(ButtonClickListener(currentPresenter, 3))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
