package app.keyboard.util

/**
 * The debug environment of the keyboard's developer tools: [enabled] only in debug builds (this
 * build is a release one), and only then is one made.
 */
class Environment {
    companion object {
        @JvmField
        val enabled: Boolean = false
    }
}
