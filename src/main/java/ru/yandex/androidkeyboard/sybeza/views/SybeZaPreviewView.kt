/*
 * A layout holding a keyboard icon and a tab strip, with one custom tab for each category. Each
 * tab is tagged with its category key, and the category property reads and sets the selection
 * through those tags. The search view is created only when first read. destroy removes the
 * listeners that init attaches, so it should run once the view is no longer used.
 */
package ru.yandex.androidkeyboard.sybeza.views

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.controls.ClickDispatcher
import graphics.ColorUtils
import com.google.android.material.tabs.TabLayout
import drawables.DrawableLoader
import sybeza.Presenter
import app.lifecycle.Destroyable2
import app.di.Context2 as NetworkRequestFactory
import ru.yandex.androidkeyboard.R
import app.search.compose.SwitchedSupplier
import listeners.TabSelectionListener
import app.di3.ActionCallback
import app.ui4.ThemeConfig

class SybeZaPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), Destroyable2, ActionCallback {
    @JvmField
    var presenter: Presenter? = null
    @JvmField
    var networkRequestFactory: NetworkRequestFactory? = null
    /**
     * NONE mode uses no locking, so searchView must be read from a single thread.
     */
    private val searchViewHolder = lazy(LazyThreadSafetyMode.NONE, SwitchedSupplier(17, this))
    private val tabSelectionListener = TabSelectionListener(this, 1)
    private val keyboardIcon: ImageView
    private val tabLayout: TabLayout

    /**
     * The cast throws if the supplier yields anything other than a SybeZaView.
     */
    val searchView: SybeZaView
        get() = searchViewHolder.value as SybeZaView

    /**
     * Each read builds a new themed inflater, so init reads it once and reuses it for the layout
     * and for every tab.
     */
    private val layoutInflater: LayoutInflater
        get() {
            val contextWrapper = ContextThemeWrapper(context, R.style.Theme_SybeZaPreviewTabLayout)
            return LayoutInflater.from(context).cloneInContext(contextWrapper)
        }

    var category: String
        get() {
            // With no tab selected, the position is -1, getTabAt returns null, and the getter
            // yields "undefined".
            val selectedTab = tabLayout.getTabAt(tabLayout.selectedTabPosition)
            val str = selectedTab?.tag as String?
            return str ?: "undefined"
        }
        set(value) {
            // The selection is cleared first, so a value that matches no tag, such as "sports",
            // leaves nothing selected and the getter then returns "undefined".
            tabLayout.selectTab(null)
            val count = tabLayout.tabCount
            for (i in 0 until count) {
                val tab = tabLayout.getTabAt(i)
                if (tab != null && tab.tag == value) {
                    tab.select()
                    // Map keys are unique, so at most one tab can match.
                    break
                }
            }
        }

    init {
        val inflater = layoutInflater
        // Attaching to this view puts the inflated children directly inside it.
        inflater.inflate(R.layout.gif_search_preview_view, this, true)
        this.keyboardIcon = findViewById<ImageView>(R.id.gif_search_preview_keyboard)!!
        this.keyboardIcon.setOnClickListener(ClickDispatcher(18, this))
        this.tabLayout = findViewById<TabLayout>(R.id.gif_search_preview_tab_layout)!!
        for ((categoryName, titleRes) in categories) {
            // The tab is not attached here because TabLayout adds it as the custom view below; the
            // cast requires the tab layout's root to be a SybeZaPreviewTab.
            val categoryView = inflater.inflate(R.layout.gif_search_preview_tab, tabLayout, false) as SybeZaPreviewTab
            categoryView.setText(titleRes)
            val tab = tabLayout.newTab()
            tab.setTag(categoryName)
            tab.setCustomView(categoryView)
            // Passing false adds the tab without selecting it, so the strip starts with no
            // selection.
            tabLayout.addTab(tab, false)
        }
        // The listener is registered after the tabs are built, so building them triggers no
        // callbacks.
        tabLayout.addOnTabSelectedListener(this.tabSelectionListener)
    }

    override fun isActive(): Boolean {
        return true
    }

    override fun setTheme(config: ThemeConfig) {}

    override fun applyTheme(config: ThemeConfig) {
        val imageView = this.keyboardIcon
        val drawable = imageView.drawable
        // The current drawable is tinted and set back, so each call tints the drawable left by the
        // previous one.
        imageView.setImageDrawable(DrawableLoader.tint(drawable, ColorUtils.toColorInt(config.borders.palette.second)))
    }

    override fun destroy() {
        this.keyboardIcon.setOnClickListener(null)
        this.tabLayout.removeOnTabSelectedListener(this.tabSelectionListener)
    }

    fun setKeyboardIconVisible(visible: Boolean) {
        // A hidden icon is set to GONE and takes up no layout space.
        this.keyboardIcon.visibility = if (visible) 0 else 8
    }

    /**
     * mapOf keeps insertion order, so the tabs appear in the order listed here.
     */
    companion object {
        // Category tag to the string resource shown on its tab.
        @JvmField val categories = mapOf(
            "hello" to R.string.sybeza_category_hello,
            "agreement" to R.string.sybeza_category_agreement,
            "failure" to R.string.sybeza_category_failure,
            "job" to R.string.sybeza_category_job,
            "love" to R.string.sybeza_category_love,
            "fun" to R.string.sybeza_category_fun
        )
    }
}
