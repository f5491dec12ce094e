package login

/** One text of a snapshot (TryAutoLoginContinuation). */
class TextRef(@JvmField val text: CharSequence?)
