// Stand-in: the maker's div-layout SDK's expression evaluation context, not served to us: errorReporter where evaluation warnings go (an errors.ErrorReporter).
package expression

class EvaluationContext(@JvmField val errorReporter: Any?)
