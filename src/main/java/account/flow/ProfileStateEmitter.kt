package account.flow

import kotlinx.coroutines.CoroutineScope

/**
 * Emits [event] into the repository's profile flow.
 */
internal class ProfileStateEmitter(
    private val repository: ProfileRepository,
    private val event: AccountRepository,
) : suspend (CoroutineScope) -> Unit {
    /** As the decompiled launch sites build it, with the (unused) completion of a suspend lambda last. */
    constructor(repository: ProfileRepository, event: AccountRepository, completion: kotlin.coroutines.Continuation<*>?) : this(repository, event)

    override suspend fun invoke(scope: CoroutineScope) {
        // The shared flow has no buffer, so this suspends until every subscriber receives the
        // event; with no subscribers it is dropped.
        repository.profileFlow.emit(event)
    }
}
