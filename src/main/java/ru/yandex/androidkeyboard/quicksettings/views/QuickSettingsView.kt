/*
 * Hosts the quick settings pages in a ViewPager2 and serves as the pages' source of toggle state
 * and handler for toggle changes. The view is inflated and the pager set up in init. After that,
 * calls go through the QuickSettingsController given by setActionsListener, which supplies
 * settings, haptic feedback and analytics. Until that listener is set, both getters return false
 * and both setters do nothing. Theme changes are stored on the adapter, which is refreshed so the
 * pages redraw.
 */
package ru.yandex.androidkeyboard.quicksettings.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kk.QuickSettingsActions
import kk.QuickSettingsController
import lk.QuickSettingsLayoutListener
import lk.QuickSettingsPageTransformer
import lk.QuickSettingsPagerAdapter
import lk.QuickSettingsStateListener
import lk.QuickSettingsThemeListener
import oe.ThemeListener
import app.ui4.ThemeConfig as ThemeState
import ru.yandex.androidkeyboard.R
import tk.KeyboardSettings
import uk.EditorPanelToggleTask
import uk.NumberRowToggleTask
import coroutines2.CoroutineLauncher as TaskLauncher

class QuickSettingsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0),
    ThemeListener,
    QuickSettingsThemeListener,
    QuickSettingsStateListener {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * Built during property initialization, before init runs, so it already exists when init
     * assigns it to the pager.
     */
    private val pagerAdapter = QuickSettingsPagerAdapter(this, this)

    fun setActionsListener(actionsListener: QuickSettingsActions) {
        this.actionsListener = actionsListener
    }

    /**
     * Null until setActionsListener is called; each state method checks it first.
     */
    private var actionsListener: QuickSettingsActions? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.kb_quicksettings_view_layout, this, true)
        val viewPager: ViewPager2 = findViewById<ViewPager2>(R.id.kb_functionalpanelsettings_viewpager).apply {
            adapter = pagerAdapter
            // Keeps one page on each side laid out, so neighbouring pages can show at the edges.
            offscreenPageLimit = 1
            // The pager's first child is checked for RecyclerView before overscroll is turned off,
            // which removes the edge glow when scrolling.
            getChildAt(0).run {
                if (this is RecyclerView) {
                    overScrollMode = View.OVER_SCROLL_NEVER
                }
            }
            val margin = resources.getDimension(
                R.dimen.kb_quicksettings_viewpager_current_item_horizontal_margin
            )
            val previewVisibility = resources.getDimension(
                R.dimen.kb_quicksettings_viewpager_next_visible_item_px
            )
            // The offset for the transformer is the current page's margin plus the visible slice
            // of the next page, for example 16 + 24 = 40 px.
            val offsetPx = margin + previewVisibility
            setPageTransformer(QuickSettingsPageTransformer(offsetPx))
        }
        val layoutListener = QuickSettingsLayoutListener(context)
        viewPager.registerOnPageChangeCallback(layoutListener)
    }

    /**
     * The return inside let exits the whole function, so "?: false" applies only when no listener
     * is set. The casts throw if the listener is not a QuickSettingsController or its settings are
     * not KeyboardSettings.
     */
    override fun getEditorPanelState(): Boolean {
        return actionsListener?.let {
            val settings = (it as QuickSettingsController).settings as KeyboardSettings
            return settings.isEditorPanelEnabled()
        } ?: false
    }

    override fun getNumericRowState(): Boolean {
        return actionsListener?.let {
            val settings = (it as QuickSettingsController).settings as KeyboardSettings
            return settings.isNumberRowEnabled()
        } ?: false
    }

    /**
     * Haptic feedback comes first. Then the toggle task is launched on the editor panel toggle's
     * own scope and dispatcher, and the analytics event for the new state is reported without
     * waiting for the task.
     */
    override fun setStateForEditorPanel(state: Boolean) {
        actionsListener?.let {
            val controller = it as QuickSettingsController
            controller.feedback.perform(controller.view)
            val editorPanel = (controller.settings as KeyboardSettings).toggles.editorPanel
            TaskLauncher.launch(
                editorPanel.scope,
                editorPanel.dispatcher,
                0,
                EditorPanelToggleTask(editorPanel, state, null),
                2
            )
            if (state) {
                controller.analytics.reportEvent("quick_settings_enable_editor_panel")
            } else {
                controller.analytics.reportEvent("quick_settings_disable_editor_panel")
            }
        }
    }

    /**
     * Same order as the editor panel setter, using the number row toggle and its events.
     */
    override fun setStateForNumericRow(state: Boolean) {
        actionsListener?.let {
            val controller = it as QuickSettingsController
            controller.feedback.perform(controller.view)
            val numberRow = (controller.settings as KeyboardSettings).toggles.numberRow
            TaskLauncher.launch(
                numberRow.scope,
                numberRow.dispatcher,
                0,
                NumberRowToggleTask(numberRow, state, null),
                2
            )
            if (state) {
                controller.analytics.reportEvent("quick_settings_enable_number_row")
            } else {
                controller.analytics.reportEvent("quick_settings_disable_number_row")
            }
        }
    }

    /**
     * The state must be stored before refresh so the rebound pages read the new theme.
     */
    override fun applyTheme(state: ThemeState) {
        pagerAdapter.themeState = state
        pagerAdapter.refresh()
    }

    /**
     * Unlike NumberRowPreviewView, this view reports that it uses the theme background.
     */
    override fun usesThemeBackground() = true

    override fun prepareTheme(state: ThemeState) {}
}
