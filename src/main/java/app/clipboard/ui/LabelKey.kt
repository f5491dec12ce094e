/*
 * Clipboard list item carrying one text label.
 */
package app.clipboard.ui

data class LabelKey(@JvmField val label: String) : ClipboardItem()
