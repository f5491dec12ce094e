package errors

/** A match was asked of an input in the wrong state ([position]: where). */
class MatchException(message: String, @JvmField val position: Int) : IllegalStateException(message)
