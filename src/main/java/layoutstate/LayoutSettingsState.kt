package layoutstate

import toggles.ToggleItem

/** What the layout settings screen lists: each layout's title and whether it is on, in the screen's order. */
data class LayoutSettingsState(val items: List<ToggleItem> = emptyList())
