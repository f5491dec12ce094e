package listeners

/** One tap action of a voice-panel control (the halves of callbacks.CallbackPair). */
fun interface ClickHandler {
    operator fun invoke()
}
