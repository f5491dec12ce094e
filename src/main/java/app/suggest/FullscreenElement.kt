package app.suggest

import app.suggest.panel.TextItem

/**
 * The suggestion bar's lazily built items (SuggestItemsProvider's ai, clipboard and translate
 * sources): kind 0 the AI assistant item, 1 the clipboard item, 2 the translate item (the new icon).
 */
class FullscreenElement(val provider: SuggestItemsProvider, val kind: Int) : () -> TextItem {
    override fun invoke(): TextItem = when (kind) {
        0 -> SuggestItemsProvider.aiAssistantItem
        1 -> SuggestItemsProvider.clipboardItem
        else -> SuggestItemsProvider.translateNewItem
    }
}
