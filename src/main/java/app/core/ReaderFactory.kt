package app.core

object ReaderFactory {
    val instance = ::TryAutoLoginContinuation
}
