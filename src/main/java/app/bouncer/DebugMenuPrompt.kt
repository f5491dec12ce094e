package app.bouncer

import kotlin.coroutines.Continuation

/** The about screen's event that the debug settings are now shown (the prompt that opens them). */
object DebugMenuPrompt

/**
 * The tap counter's last step (app.bouncer.ReloadAction, launched on the view model's scope): the about screen's
 * events get the debug-menu prompt.
 */
class StateContinuation(private val viewModel: TranslateViewModel, completion: Continuation<*>?) :
    Function2<Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val emit: suspend () -> Any? = { (viewModel.events as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(DebugMenuPrompt) }
        return (emit as (Continuation<Any?>) -> Any?).invoke(continuation)
    }
}
