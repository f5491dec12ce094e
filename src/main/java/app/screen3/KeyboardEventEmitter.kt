package app.screen3

import keyboard.KeyboardState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The coroutine that DialogVisibilityController launches in its activity's lifecycle scope: it
 * emits one [KeyboardState] of [mode] into the controller's events, suspending until a collector
 * (the screen's text field) takes it.
 */
open class KeyboardEventEmitter(
    private val controller: DialogVisibilityController,
    private val mode: KeyboardState.Mode,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (controller.events as MutableSharedFlow<Any?>).emit(KeyboardState(mode))
    }
}

/** dismiss(): hide the keyboard. */
class DismissLambda(controller: DialogVisibilityController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    KeyboardEventEmitter(controller, KeyboardState.Mode.HIDE)

/** show(): focus the field and show the keyboard. */
class ShowLambda(controller: DialogVisibilityController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    KeyboardEventEmitter(controller, KeyboardState.Mode.SHOW)

/** stop(): hide the keyboard and show it again, so that a changed setting takes effect. */
class StopLambda(controller: DialogVisibilityController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    KeyboardEventEmitter(controller, KeyboardState.Mode.HIDE_AND_RESTORE)
