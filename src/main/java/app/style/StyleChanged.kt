/*
 * A PayloadChange carrying the new ThemeConfig; data class equality compares only style.
 */
package app.style

import app.ui4.ThemeConfig

data class StyleChanged(val style: ThemeConfig) : PayloadChange
