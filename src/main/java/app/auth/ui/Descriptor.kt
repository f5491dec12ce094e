package app.auth.ui

/**
 * Four plain strings; equality, hashing and copy come from the data class.
 */
data class Descriptor(
    val primary: String,
    val secondary: String,
    val tertiary: String,
    val quaternary: String,
)
