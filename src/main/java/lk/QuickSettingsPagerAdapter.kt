package lk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui4.ThemeConfig
import callbacks.CheckedChangedCallback
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.quicksettings.views.tumblerview.TumblerView

/**
 * The quick settings panel's pages: the number row and the editor panel, each a title over its switch (TumblerView).
 * A page's switch shows its setting as the state listener gives it and hands a flip to it; the pages take the theme
 * that the panel was given last (themeState; refresh binds them anew).
 */
class QuickSettingsPagerAdapter(
    private val themeListener: QuickSettingsThemeListener,
    private val stateListener: QuickSettingsStateListener,
) : RecyclerView.Adapter<QuickSettingsPagerAdapter.Page>() {

    var themeState: ThemeConfig? = null

    class Page(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.kb_quicksettings_page_title)
        val switch: TumblerView = view.findViewById(R.id.kb_quicksettings_page_switch)
    }

    override fun getItemCount() = TITLES.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Page(LayoutInflater.from(parent.context).inflate(R.layout.kb_quicksettings_page, parent, false))

    override fun onBindViewHolder(holder: Page, position: Int) {
        holder.title.setText(TITLES[position])
        themeState?.let { holder.switch.applyTheme(it) }
        if (position == NUMBER_ROW) {
            holder.switch.setChecked(stateListener.getNumericRowState())
            holder.switch.setOnCheckedChangedListener(CheckedChangedCallback { stateListener.setStateForNumericRow(it) })
        } else {
            holder.switch.setChecked(stateListener.getEditorPanelState())
            holder.switch.setOnCheckedChangedListener(CheckedChangedCallback { stateListener.setStateForEditorPanel(it) })
        }
    }

    /** The pages are bound anew (after a theme change). */
    fun refresh() = notifyDataSetChanged()

    companion object {
        const val NUMBER_ROW = 0
        const val EDITOR_PANEL = 1

        @JvmField
        val TITLES = intArrayOf(R.string.quick_settings_number_row, R.string.quick_settings_editor_panel)
    }
}
