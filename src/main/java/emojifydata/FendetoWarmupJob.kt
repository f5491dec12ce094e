package emojifydata

import app.store.PreferencesStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Run on the IO dispatcher each time the fendeto (emoji art) tab opens: reads the panel's
 * preferences store once, so that its file is loaded before the panel asks it for values.
 * A job as CoroutineLauncher.launch takes it (the block's Function2 form: scope, continuation).
 */
class FendetoWarmupJob(
    private val store: PreferencesStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { store.dataStore.data.first() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}
