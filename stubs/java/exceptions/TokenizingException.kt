// Stand-in: the expression library's tokenizing failure (not on the class path).
package exceptions

/**
 * Stand-in for the expression library's tokenizing failure (the library is not on the class path):
 * expression text that cannot be read into tokens (an unterminated literal or expression).
 */
class TokenizingException(message: String, cause: Throwable? = null) : ExpressionException(message, cause)
