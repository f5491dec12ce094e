package flow

import kotlinx.coroutines.flow.StateFlow

/**
 * A state that is kept current only while someone listens (a system callback behind it, as the
 * network state of connection.ConnectionInteractor): [start] begins listening, [stop] ends it.
 * StateFlowBuilder.listen gives it as a flow that listens while it is collected.
 */
interface StateSource<T> : StateFlow<T> {
    fun start()

    fun stop()
}
