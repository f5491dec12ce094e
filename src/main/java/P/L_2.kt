package P

import androidx.compose.material3.ColorScheme

/**
 * material3's ColorScheme colours by the letters its fields were shrunk to (a primary, p surface, q onSurface,
 * r surfaceVariant; the account hubs' MaterialNames reads the same letters as extensions), packed as the
 * callers pass colours, for a scheme consumed from N_2.a.
 */
object L_2 {
    @JvmStatic fun a(scheme: Any?): Long = (scheme as ColorScheme).primary.value.toLong()
    @JvmStatic fun p(scheme: Any?): Long = (scheme as ColorScheme).surface.value.toLong()
    @JvmStatic fun q(scheme: Any?): Long = (scheme as ColorScheme).onSurface.value.toLong()
    @JvmStatic fun r(scheme: Any?): Long = (scheme as ColorScheme).surfaceVariant.value.toLong()
}
