@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

/** material3's colour scheme, under the name the settings screens' search card (KeyboardUiUtils) casts it to. */
typealias Palette = androidx.compose.material3.ColorScheme

/** material3's composition locals that the settings screens read by these names. */
object ThemeLocals {
    /** MaterialTheme's colour scheme (LocalColorScheme). */
    @JvmField
    val COLOR_SCHEME = androidx.compose.material3.LocalColorScheme
}
