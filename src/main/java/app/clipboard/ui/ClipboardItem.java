package app.clipboard.ui;

/**
 * Base of the clipboard list items: TextKey and LabelKey.
 */
public abstract class ClipboardItem {
}
