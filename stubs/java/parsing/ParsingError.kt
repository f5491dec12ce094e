// Stand-in: the maker's div-layout SDK's parsing error and its reasons (parsing.ParsingError, ParsingReason), not served to us.
package parsing

enum class ParsingReason { MISSING_VALUE, INVALID_VALUE, TYPE_MISMATCH }

class ParsingError(@JvmField val reason: ParsingReason, message: String) : Exception(message)
