/*
 * Loads the entry at path and name from the given repository with flags 0x2, after preparing the
 * repository's common defaults when it has any. It then calls exactly one of the two callbacks,
 * chosen by the result.
 */
package app.settings.compose

import app.compose.screens.CommonDefaults
import app.compose.screens.RepositoryResult
import app.compose.screens.TextKind
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ResultDispatchCoroutine(
    repository: TextKind,
    path: String,
    name: String,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
) {
    val defaults: CommonDefaults? = repository.commonDefaults()
    defaults?.prepare()
    val result: RepositoryResult = repository.load(
        path = path,
        name = name,
        flags = 0x2,
    )
    when (result) {
        RepositoryResult.Success -> onSuccess.invoke()
        RepositoryResult.Failure -> onFailure.invoke()
    }
}
