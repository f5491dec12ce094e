/*
 * A ListEvent payload carrying a new theme for a colour-only rebind.
 */
package ui.menu

import app.ui4.ThemeConfig

data class StyleChanged(val style: ThemeConfig) : ListEvent
