package app.clipboard.ui


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.di3.ActionCallback
import androidx.core.view.ViewCompat
import app.ui4.ThemeConfig
import com.google.android.material.tabs.TabLayout
import graphics.colorByFlags
import java.util.Locale
import listeners.TabSelectionListener
import ru.yandex.androidkeyboard.verticals_navigation.views.NavigationTabView
import ui.suggest2.ToolbarClickHandler

/**
 * Header with a clipboard tab, a history tab and a navigation tab.
 */
class ClipboardTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ActionCallback {

  @JvmField
  val tabSelectedListener = TabSelectionListener(this, 2)
  private val icon: ImageView
  val tabLayout: TabLayout
  private val primaryLabel: TextView
  private val secondaryLabel: TextView
  val navigationTab: NavigationTabView

  @JvmField var listener: ClipboardTableListener? = null

  init {
    val contextThemeWrapper = ContextThemeWrapper(context, R.style.Widget_Ya_Clipboard)
    LayoutInflater.from(contextThemeWrapper).inflate(R.layout.sn_clipboard_tabs_view, this, true)

    // Built in a local and assigned to the property only after both tabs are added.
    val tabLayout = ViewCompat.requireViewById<View>(this, R.id.clipboard_tab_layout) as TabLayout
    tabLayout.addOnTabSelectedListener(tabSelectedListener)

    var tab = tabLayout.newTab()
    // Tab views are inflated with the plain context, not the themed wrapper. With a null parent,
    // the TabLayout attaches them through setCustomView.
    var custom = LayoutInflater.from(context).inflate(R.layout.sn_clipboard_tabs_tab_button, null, false)
    icon = ViewCompat.requireViewById<View>(custom, R.id.icon) as ImageView
    // Only the first tab's icon is referenced and shown.
    icon.visibility = View.VISIBLE
    primaryLabel = ViewCompat.requireViewById<View>(custom, R.id.label) as TextView
    // Locale.ROOT keeps the lowercasing independent of the device locale, so the Turkish dotless i
    // rule cannot apply.
    primaryLabel.setText(context.getString(R.string.sn_zen_action_zen_clipboard).lowercase(Locale.ROOT))
    tab.setCustomView(custom)
    tabLayout.addTab(tab)

    tab = tabLayout.newTab()
    custom = LayoutInflater.from(context).inflate(R.layout.sn_clipboard_tabs_tab_button, null, false)
    secondaryLabel = ViewCompat.requireViewById<View>(custom, R.id.label) as TextView
    secondaryLabel.setText(context.getString(R.string.sn_emoji_history_action).lowercase(Locale.ROOT))
    tab.setCustomView(custom)
    tabLayout.addTab(tab)
    this.tabLayout = tabLayout

    val navtab = ViewCompat.requireViewById<View>(this, R.id.nav_tab) as NavigationTabView
    navtab.setOnClickListener(ToolbarClickHandler(1, this))
    this.navigationTab = navtab
  }

  override fun setTheme(themeConfig: ThemeConfig) {}

  /**
   * Index 0 is clipboard and 1 is history. TabLayout returns -1 when no tab is selected.
   */
  fun getCurrentTab(): Int = tabLayout.selectedTabPosition

  override fun applyTheme(themeConfig: ThemeConfig) {
    // Child views that implement ActionCallback are themed before this view's own colours are
    // applied.
    for (view in children) {
      if (view is ActionCallback) {
        view.applyTheme(themeConfig)
      }
    }

    val state = themeConfig.borders.palette
    val text = state.first.colorByFlags()
    val indicator = state.fourth.colorByFlags()

    icon.imageTintList = ColorStateList.valueOf(text)
    primaryLabel.setTextColor(text)
    secondaryLabel.setTextColor(text)
    tabLayout.setSelectedTabIndicatorColor(indicator)
  }

  override fun isActive(): Boolean = true

  fun setListener(callback: ClipboardTableListener?) {
    listener = callback
  }
}
