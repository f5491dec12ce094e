// Stand-in: the expression library's URL value (not on the class path).
package values

/**
 * Stand-in for the expression library's URL value (that library of the app's maker is not on the class
 * path): a URL string that an expression yields or takes, printed as the string.
 */
data class UrlValue(@JvmField val value: String) {
    override fun toString(): String = value
}
