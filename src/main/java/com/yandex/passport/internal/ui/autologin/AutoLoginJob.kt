package com.yandex.passport.internal.ui.autologin

import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.usecase.MasterTokenAccountParams
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The retry of the auto-login screen (launched in the view model's scope when the user taps retry
 * after a network error): signs in again with the screen's credentials, off the main thread. A
 * signed-in account's uid goes to the view model's events (AutoLoginUidHandler finishes the screen
 * with it); a failure goes to networkError (true: a network error, the retry stays here; false: the
 * credentials were refused, the retry goes to the login screen). Loading ends either way.
 */
class AutoLoginJob(
    private val viewModel: AutoLoginViewModel,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val credentials = viewModel.credentials
        val repository = viewModel.accountRepository
        try {
            val account = withContext(Dispatchers.IO) {
                val masterToken = repository.clientChooser.getBackendClient(credentials.environment)
                    .requestMasterToken(credentials.login, credentials.password)
                repository.storeAccountUseCase.execute(
                    MasterTokenAccountParams(credentials.environment, 0L, masterToken, 0, AnalyticsFromValue.externalAction)
                ).getOrThrow()
            }
            viewModel.events.post(account.getUid())
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            viewModel.networkError.post(true)
        } catch (e: Exception) {
            viewModel.networkError.post(false)
        } finally {
            viewModel.loading.postValue(false)
        }
    }
}
