package account.flow

import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the main dispatcher once the backend logout succeeded: the account state becomes
 * logged out (IdleRef, which clears the stored uid).
 */
internal class LogoutCompletion(
    private val repository: ProfileRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.state.value = IdleRef.INSTANCE
    }
}
