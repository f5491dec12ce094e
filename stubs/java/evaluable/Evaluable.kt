// Stand-in: the maker's div-layout SDK's expression evaluable, not served to us: rawExpression the expression's source text.
package evaluable

open class Evaluable(@JvmField val rawExpression: String)
