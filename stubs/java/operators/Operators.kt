// Stand-in: the expression library's binary operator tokens (not on the class path).
package operators

/*
 * Stand-in for the expression library's binary operator tokens (that library of the app's maker is
 * not on the class path): the multiplicative and the additive operators, each printed as its sign.
 */

/** A binary operator token, printed as its sign. */
sealed interface BinaryOperator

/** *, / and %. */
sealed class ArithmeticOperator(private val sign: String) : BinaryOperator {
    override fun toString(): String = sign
}

object MultiplyOperator : ArithmeticOperator("*")

object DivideOperator : ArithmeticOperator("/")

object ModuloOperator : ArithmeticOperator("%")

/** + and -. */
sealed class AdditiveOperator(private val sign: String) : BinaryOperator {
    override fun toString(): String = sign
}

object PlusOperator : AdditiveOperator("+")

object MinusOperator : AdditiveOperator("-")
