package usecase

import com.yandex.passport.common.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A migration step of the account SDK as a use case: running it (useCase(value)) runs migrate on the
 * dispatcher it was built with.
 */
abstract class MigrationProcess<P>(dispatcher: CoroutineDispatcher) : UseCase<P, Unit>(dispatcher) {

    abstract suspend fun migrate(value: P)

    override suspend fun execute(params: P) = migrate(params)
}
