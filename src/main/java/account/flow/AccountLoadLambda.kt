package account.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Reads the current account and hands it to [AccountSetAction] on the main dispatcher.
 */
internal class AccountLoadLambda(
    private val repository: ProfileRepository,
) : suspend (CoroutineScope) -> Unit {
    /** The Java launch site's form: the lambda's own completion is left to the launcher. */
    constructor(repository: ProfileRepository, completion: kotlin.coroutines.Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: CoroutineScope) {
        // getOrNull gives null when the read fails, so AccountSetAction must accept a null
        // account.
        val account = repository.getApi().e().getOrNull()
        // Only AccountSetAction runs on Dispatchers.Main; the read stays on the caller's context.
        withContext(repository.getCoroutineContext(), AccountSetAction(null, account as com.yandex.passport.api.PassportAccount?, repository) as suspend CoroutineScope.() -> Unit)
    }
}
