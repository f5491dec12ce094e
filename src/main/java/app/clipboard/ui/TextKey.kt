/*
 * Clipboard list item carrying one text string; equality compares that text.
 */
package app.clipboard.ui

data class TextKey(@JvmField val text: String) : ClipboardItem()
