// Stand-in: the expression library's integer overflow failure (not on the class path).
package exceptions

/**
 * Stand-in for the expression library's integer overflow failure (the library is not on the class
 * path): Long arithmetic of the expression that wrapped around.
 */
class IntegerOverflowException(expression: String) :
    ExpressionException("Failed to evaluate [$expression]. Integer overflow.")
