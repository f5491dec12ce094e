/*
 * Asks the credential manager for native auto-login credentials and posts one result to the view
 * model's credentialResult. The fragment's isRequestingCredentials flag is set before the request
 * and cleared on both success and failure before anything is posted. A null credential pair and a
 * failure both produce the same empty result, with null login and password and auto-login false.
 */
package com.yandex.passport.internal.ui.domik.identifier

import com.yandex.passport.common.logger.PassportLogger
import com.yandex.passport.internal.sloth.credentialmanager.CredentialPair
import com.yandex.passport.internal.sloth.credentialmanager.LoginMode

internal class CredentialManagerRequestCoroutine(private val fragment: IdentifierFragment) {
    suspend operator fun invoke() {
        fragment.isRequestingCredentials = true
        fragment.credentialManagerApi.requestAutoLogin(false, LoginMode.Native)
            .onSuccess { credentialPair: CredentialPair? ->
                fragment.isRequestingCredentials = false
                fragment.viewModel.credentialResult.setValue(
                    if (credentialPair != null)
                        CredentialManagerRequestResult(
                            credentialPair.login,
                            credentialPair.password,
                            null,
                            credentialPair.isAutoLogin
                        )
                    else CredentialManagerRequestResult(null, null, null, false)
                )
            }
            .onFailure { e ->
                fragment.isRequestingCredentials = false
                // The check skips building the log message when logging is disabled.
                if (PassportLogger.logger.isEnabled) {
                    PassportLogger.logWithDefaultTag(
                        null,
                        2,
                        8,
                        "Failed to get credentials from Credential Manager: ${e.message}"
                    )
                }
                // Posts the same empty result as a null credential pair, so observers cannot tell
                // a failure from a case where no credentials were found.
                fragment.viewModel.credentialResult.setValue(CredentialManagerRequestResult(null, null, null, false))
            }
    }
}
