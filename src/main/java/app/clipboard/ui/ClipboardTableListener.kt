package app.clipboard.ui

import android.view.View
import android.widget.TextView

/**
 * What the clipboard tabs and rows ask of the table: close the expanded viewer, scroll to a
 * section (0 history, 1 favorites) and open an item's menu.
 */
interface ClipboardTableListener {
    fun close()

    fun scrollToFirstOfType(type: Int)

    fun showPopup(source: View, anchor: View, text: TextView, value: String, isLong: Boolean)
}
