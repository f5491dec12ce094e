package expressions

/**
 * The layout expression library's string constant (see ConstantExpression): a plain string, one
 * with no "@{" expression in it, that reads as itself.
 */
class StringConstantExpression(value: String) : ConstantExpression(value)
