/*
 * Hosts the services navigation panel. Init inflates the layout into this view, looks up the tab,
 * title, search and content views, and hands the tabs to the inherited navigation base along with
 * two tables: tab number to view id, and view id to tab event. applyTheme stores the theme and
 * pushes it to the title, the close button and every themable content child, and showContent
 * reuses that stored theme for views added later. destroy drops the theme and detaches the tab
 * listeners.
 */
package ru.yandex.androidkeyboard.verticals_navigation.services_navigation


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.di3.ActionCallback
import androidx.collection.SparseArrayCompat
import graphics.ColorUtils
import app.navigation.CloseIcon
import app.navigation.state.NavigationState as MainNavigationTab
import app.navigation.MoreTab
import app.navigation.SearchTab
import app.navigation.SettingsTab
import app.navigation.TranslateTab
import app.navigation.WeatherTab
import navbase.NavigationBase as BaseNavigationView
import ru.yandex.androidkeyboard.verticals_navigation.views.NavigationTabView
import ru.yandex.androidkeyboard.design.system.input.field.KeyboardInputField
import ru.yandex.androidkeyboard.verticals_navigation.views.NavigationSearchView
import app.ui4.ThemeConfig
import viewutil.ChildIterator

class ServicesNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BaseNavigationView(context, attrs, defStyleAttr), ActionCallback, app.navigation.NavigationView {

    var activeColor: Int? = null
    var inactiveColor: Int? = null
    var state: ThemeConfig? = null

    @JvmField
    val closeButton: NavigationTabView
    val contentContainer: FrameLayout
    override val inputField: KeyboardInputField
    override val searchContainer: FrameLayout
    override val searchView: NavigationSearchView
    val title: TextView

    /**
     * Only tab numbers 1, 2 and 4 have views; a lookup of any other number gets the SparseIntArray
     * default instead.
     */
    override val tabToId: SparseIntArray = SparseIntArray().apply {
        put(1, R.id.main_tab_weather)
        put(2, R.id.main_tab_search)
        put(4, R.id.main_tab_translate)
    }

    /**
     * The more tab, which init also takes as the close button, has an event here but no number in
     * tabToId.
     */
    override val tabIdToEvent: SparseArrayCompat<Any> = SparseArrayCompat<Any>().apply {
        put(R.id.main_tab_weather, WeatherTab.INSTANCE)
        put(R.id.main_tab_search, SearchTab.INSTANCE)
        put(R.id.more_tab, MoreTab.INSTANCE)
        put(R.id.main_tab_translate, TranslateTab.INSTANCE)
    }

    override fun isActive(): Boolean = true

    /** The search field shows while expanded, the tabs otherwise (the presenter's search-input flag). */
    override fun showInputField(show: Boolean) = setExpanded(show)

    init {
        // Because the layout is attached to this view, each requireViewById below searches it and
        // throws if the id is missing.
        LayoutInflater.from(context).inflate(R.layout.services_navigation, this, true)

        // SparseArrayCompat keeps its keys sorted, so tabs are added in ascending order of
        // resource id value, not in the order they were put in.
        val tabsCount = tabIdToEvent.size()
        for (i in 0 until tabsCount) {
            val id = tabIdToEvent.keyAt(i)
            tabs.add(requireViewById<NavigationTabView>(id))
        }

        title = requireViewById(R.id.services_navigation_title)
        contentContainer = requireViewById(R.id.services_navigation_content)
        searchContainer = requireViewById(R.id.services_navigation_content_search)
        searchView = requireViewById(R.id.services_navigation_search_view)
        inputField = requireViewById(R.id.services_navigation_search_input_field)
        closeButton = requireViewById(R.id.more_tab)
        // Runs last, so all view fields are already assigned if the inherited handler reads them.
        handleEvent(SettingsTab.INSTANCE)
    }

    override fun setTheme(theme: ThemeConfig) {}

    fun showContent(view: View) {
        // Before the first applyTheme nothing is applied, and views that aren't an ActionCallback
        // are added as they are.
        state?.let { (view as? ActionCallback)?.applyTheme(it) }
        // Clearing first means the new view replaces the previous one rather than stacking on it.
        contentContainer.removeAllViews()
        contentContainer.addView(view)
        contentContainer.visibility = View.VISIBLE
    }

    override fun destroy() {
        state = null
        tabs.forEach {
            (it as NavigationTabView).listener = null
        }
    }

    override fun applyTheme(theme: ThemeConfig) {
        state = theme
        theme.toggles.let {
            title.setTextColor(ColorUtils.toArgb(it.delayMs))
            inactiveColor = ColorUtils.toArgb(it.retryDelayMs)
            activeColor = ColorUtils.toArgb(it.intervalMs)
            // Only the top padding changes: services_navigation_top_margin_dark when paused is
            // true, services_navigation_top_margin otherwise.
            setPadding(
                paddingLeft,
                resources.getDimensionPixelSize(if (it.paused) R.dimen.services_navigation_top_margin_dark else R.dimen.services_navigation_top_margin),
                paddingRight,
                paddingBottom
            )
            (ChildIterator(0, contentContainer).asSequence().mapNotNull { it as? ActionCallback }.forEach { v -> v.applyTheme(theme) })
            closeButton.applyTheme(theme)
        }
    }

    @JvmName("setCloseButtonIcon\$libkeyboard_release")
    internal fun setCloseButtonIcon(icon: CloseIcon) {
        // CROSS shows the main drawable on an icon background at the main size, and BACK_ARROW
        // shows the fill drawable without a background at the fill size; each branch invalidates
        // so the change is redrawn.
        when (icon) {
            CloseIcon.CROSS -> {
                closeButton.setIconResource(R.drawable.direct_close_main)
                closeButton.hasIconBackground = true
                closeButton.setIconSize(R.dimen.services_navigation_close_icon_main_size, R.dimen.services_navigation_close_icon_main_size)
                closeButton.invalidate()
            }
            CloseIcon.BACK_ARROW -> {
                closeButton.setIconResource(R.drawable.direct_close_fill)
                closeButton.hasIconBackground = false
                closeButton.setIconSize(R.dimen.services_navigation_close_icon_fill_size, R.dimen.services_navigation_close_icon_fill_size)
                closeButton.invalidate()
            }
        }
    }
}
