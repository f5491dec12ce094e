// Stand-in: the expression library's tokenizer model (not on the class path).
package token

/*
 * Stand-in for the expression library's tokenizer model (that library of the app's maker is not on the
 * class path): the character cursor over an expression's text and the tokens that the tokenizer in
 * app.keyboard.util.KeyboardUiUtils (readLiteralText, parseTemplate) reads into a list. Each token
 * prints as the text it stands for. The binary arithmetic operators are the operators package's.
 */

/** The text being tokenized and the position in it; '\u0000' past either end. */
class TokenizerState(@JvmField val chars: CharArray) {
    @JvmField
    var position: Int = 0

    constructor(text: String) : this(text.toCharArray())

    /** The character at the position. */
    fun current(): Char = charAt(position)

    /** Moves the position on by count characters; answers the new position. */
    fun advance(count: Int): Int {
        position += count
        return position
    }

    fun charAt(index: Int): Char = if (index >= 0 && index < chars.size) chars[index] else '\u0000'

    companion object {
        /** The character after the position of state. */
        @JvmStatic
        fun next(state: TokenizerState): Char = state.charAt(state.position + 1)

        /** The character before the position of state. */
        @JvmStatic
        fun previous(state: TokenizerState): Char = state.charAt(state.position - 1)
    }
}

/** A value: a literal or a variable. */
interface OperandToken

/** A token after which no operand may follow directly (none of the tokens below is one). */
interface StopToken

open class Token internal constructor(private val text: String) {
    override fun toString(): String = text
}

class StringLiteral(@JvmField val value: String) : Token("'$value'"), OperandToken

class NumberLiteral(@JvmField val value: Number) : Token(value.toString()), OperandToken

class BoolLiteral(@JvmField val value: Boolean) : Token(value.toString()), OperandToken

class VariableToken(@JvmField val name: String) : Token(name), OperandToken

class FunctionToken(@JvmField val name: String) : Token(name)

class TernaryIf private constructor() : Token("?") { companion object { @JvmField val INSTANCE = TernaryIf() } }
class TernaryElse private constructor() : Token(":") { companion object { @JvmField val INSTANCE = TernaryElse() } }
class UnaryPlus private constructor() : Token("+") { companion object { @JvmField val INSTANCE = UnaryPlus() } }
class UnaryMinus private constructor() : Token("-") { companion object { @JvmField val INSTANCE = UnaryMinus() } }
class Not private constructor() : Token("!") { companion object { @JvmField val INSTANCE = Not() } }
class NotEqual private constructor() : Token("!=") { companion object { @JvmField val INSTANCE = NotEqual() } }
class TryOperator private constructor() : Token("!:") { companion object { @JvmField val INSTANCE = TryOperator() } }
class And private constructor() : Token("&&") { companion object { @JvmField val INSTANCE = And() } }
class Or private constructor() : Token("||") { companion object { @JvmField val INSTANCE = Or() } }
class Less private constructor() : Token("<") { companion object { @JvmField val INSTANCE = Less() } }
class LessOrEqual private constructor() : Token("<=") { companion object { @JvmField val INSTANCE = LessOrEqual() } }
class Greater private constructor() : Token(">") { companion object { @JvmField val INSTANCE = Greater() } }
class GreaterOrEqual private constructor() : Token(">=") { companion object { @JvmField val INSTANCE = GreaterOrEqual() } }
class Equal private constructor() : Token("==") { companion object { @JvmField val INSTANCE = Equal() } }
class LeftParen private constructor() : Token("(") { companion object { @JvmField val INSTANCE = LeftParen() } }
class RightParen private constructor() : Token(")") { companion object { @JvmField val INSTANCE = RightParen() } }
class Comma private constructor() : Token(",") { companion object { @JvmField val INSTANCE = Comma() } }
class Dot private constructor() : Token(".") { companion object { @JvmField val INSTANCE = Dot() } }
class ExpressionStart private constructor() : Token("@{") { companion object { @JvmField val INSTANCE = ExpressionStart() } }
class ExpressionEnd private constructor() : Token("}") { companion object { @JvmField val INSTANCE = ExpressionEnd() } }
class TemplateStart private constructor() : Token("'") { companion object { @JvmField val INSTANCE = TemplateStart() } }
class TemplateEnd private constructor() : Token("'") { companion object { @JvmField val INSTANCE = TemplateEnd() } }

/** Template text's escapes: a backslash before '\\', '\'' or '@' stands for that character. */
object Escaper {
    @JvmStatic
    fun unescape(text: String): String {
        if (text.indexOf('\\') < 0) return text
        val out = StringBuilder(text.length)
        var i = 0
        while (i < text.length) {
            val c = text[i]
            if (c == '\\' && i + 1 < text.length && (text[i + 1] == '\\' || text[i + 1] == '\'' || text[i + 1] == '@')) {
                out.append(text[i + 1])
                i += 2
            } else {
                out.append(c)
                i++
            }
        }
        return out.toString()
    }
}
