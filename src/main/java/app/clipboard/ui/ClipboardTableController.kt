/*
 * Implements the clipboard table actions: closing the expanded view, scrolling to the first
 * history or favorites header, and opening an item's long-click menu. Each action reaches the
 * table's presenter by casting it to ClipboardPresenter2. close and showPopup do nothing when
 * there is no presenter.
 */
package app.clipboard.ui


import ru.yandex.androidkeyboard.R
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import clipboard.ClipboardPresenter2
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView

class ClipboardTableController(
    @JvmField
    val tableView: ClipboardTableView
) : ClipboardTableListener {

  override fun close() {
    (tableView.presenter as ClipboardPresenter2?)?.run {
      inputConnectionProvider = false
      visibilityFlow.value = true
      clipboardContext.analytics.logClipboard("expanded_view_closed")
      updateTableState()
    }
  }

  override fun scrollToFirstOfType(type: Int) {
    val tableView = tableView
    // Type 0 finds the history header (HeaderKey) and type 1 the favorites header (TitleKey). Any other type gives
    // -1, so nothing is logged or scrolled.
    val index = when (type) {
      0 -> tableView.adapter.currentList.indexOfFirst { it is HeaderKey }
      1 -> tableView.adapter.currentList.indexOfFirst { it is TitleKey }
      else -> -1
    }
    if (index >= 0) {
      // The offset is 4 dp in whole pixels, truncated; at density 2.625 that is 10.5, giving 10.
      // Category 1 is logged for type 0 and category 2 for type 1.
      val topMargin = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          4f,
          tableView.resources.displayMetrics
      ).toInt()
      (tableView.presenter as ClipboardPresenter2?)?.logCategorySelect(
          if (type == 0) 1 else 2,
          false
      )
      // pending is set and the selection logged even when the layout manager is not staggered.
      // Only a StaggeredGridLayoutManager is asked to scroll, which puts the header 4 dp below the
      // top.
      tableView.pending = true
      tableView.recyclerView.layoutManager?.run {
        if (this is StaggeredGridLayoutManager) {
          scrollToPositionWithOffset(index, topMargin)
        }
      }
    }
  }

  override fun showPopup(source: View, anchor: View, text: TextView, value: String, isLong: Boolean) {
    val tableView = tableView
    // Without a ClipboardPresenter2, no menu opens and nothing is logged.
    val presenter = tableView.presenter as ClipboardPresenter2? ?: return
    // A value found among the visible history texts hides the unpin entry below.
    val isInClipboard = value in presenter.clipboardContext.host.visibleHistoryTexts
    // The second argument is 5 for a long click and 1 otherwise.
    presenter.logMenuOpened(1, if (isLong) 5 else 1)

    val singleColumn = tableView.singleColumn
    with(tableView.popupHolder) {
      val contextThemeWrapper = View.inflate(anchor.context, R.layout.sn_clipboard_long_click_menu, null)
      val popupWindow = G(tableView.rootLayout, anchor, contextThemeWrapper)
      // This shadows the outer presenter: the menu callbacks go to the table's viewerListener,
      // which may be null.
      val presenter = tableView.viewerListener
      m(popupWindow, R.id.clipboard_item_menu_delete, ClipboardCallback(presenter, value, 2))
      // The open entry is hidden in single-column mode and does nothing when viewerListener is
      // null.
      m(popupWindow, R.id.clipboard_item_menu_open) {
        presenter?.let { ClipboardPopupAction(it, source, text, value, 1).invoke() }
      }?.visibility = if (singleColumn) View.GONE else View.VISIBLE
      m(popupWindow, R.id.clipboard_item_menu_unpin, ClipboardCallback(presenter, value, 0))
          ?.visibility = if (isInClipboard) View.GONE else View.VISIBLE
      m(popupWindow, R.id.clipboard_item_menu_copy, ClipboardCallback(presenter, value, 1))
      val menuContainer = contextThemeWrapper.findViewById<LinearLayout>(R.id.clipboard_item_menu_container)
      if (menuContainer != null) {
        l(menuContainer)
      }
    }
  }
}
