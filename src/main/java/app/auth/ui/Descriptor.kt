/*
 * Immutable holder of four strings with data-class equality and copy.
 */
package app.auth.ui

data class Descriptor(
    @JvmField val primary: String,
    @JvmField val secondary: String,
    @JvmField val tertiary: String,
    @JvmField val quaternary: String,
)
