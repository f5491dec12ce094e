// Stand-in: the expression library's evaluation failure (not on the class path).
package exceptions

/**
 * Stand-in for the expression library's evaluation failure (that library of the app's maker is not
 * on the class path): an expression that cannot be evaluated, with the reason in the message.
 */
open class ExpressionException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
