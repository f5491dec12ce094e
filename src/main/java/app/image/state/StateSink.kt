package app.image.state

import com.yandex.passport.internal.ui.bouncer.BouncerController
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that hands every state it is given to where [kind] says: kind 1 shows each bouncer
 * state through the bouncer's controller ([target] is a BouncerController; BaseAnimator.processState
 * collects the bouncer model's state flow into it).
 */
class StateSink(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> (target as BouncerController).render(value as BouncerState)
            else -> throw IllegalStateException("state sink kind $kind is not written")
        }
    }
}
