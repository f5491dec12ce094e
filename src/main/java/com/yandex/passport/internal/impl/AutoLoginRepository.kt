/*
 * Exposes auto-login and credential-based sign-in on top of AuthInteractor: each suspend method
 * runs inside repository.async and passes a request method object to
 * repository.suspendRequestRunner, returning what the runner gives back. tryAutoLogin first looks
 * for an account through the credential manager provider, and only then runs a flag request to
 * decide whether credentials may be requested.
 */
package com.yandex.passport.internal.impl

import X.q
import com.yandex.passport.api.AuthApi
import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.api.exception.ApiUnknownException
import com.yandex.passport.api.exception.MessagePassportException
import com.yandex.passport.api.exception.WrappedApiException
import com.yandex.passport.api.exception.WrongServiceOrBrandException
import com.yandex.passport.common.util.PassportUtils2
import com.yandex.passport.internal.entities.UserCredentials
import com.yandex.passport.internal.methods.AuthorizeByUserCredentialsMethod
import com.yandex.passport.internal.methods.IsAutoLoginFromCredentialManagerDisabledMethod
import com.yandex.passport.internal.methods.SetAutoLoginFromCredentialManagerDisabledMethod
import com.yandex.passport.internal.methods.TryAutoLoginMethod
import com.yandex.passport.internal.methods.GetFlagCredentialManagerMethod
import com.yandex.passport.internal.properties.AutoLoginProperties
import android.content.Context

/**
 * AuthApi members not written here are forwarded to the same repository object that the methods
 * below use for async and request running.
 */
class AutoLoginRepository(val repository: AuthInteractor) : AuthApi by repository {
    /**
     * Lazy, so CredentialManagerProvider is first read when tryAutoLogin calls value, and later
     * calls reuse the same reference.
     */
    private val credentialManager = lazy { CredentialManagerProvider }
    private val autoLoginManager = lazy { AutoLoginManagerProvider }
    @JvmName("loginWithCredentials")
    suspend fun loginWithCredentials(credentials: UserCredentials) =
        repository.async {
            // The method is built from the result of copyUserCredentials rather than from the
            // caller's object.
            val userCredentials = PassportUtils2.copyUserCredentials(credentials)
            repository.suspendRequestRunner.run(
                AuthorizeByUserCredentialsMethod(userCredentials),
                AccountNotFoundException::class,
                ApiUnknownException::class,
                WrongServiceOrBrandException::class,
                WrappedApiException::class,
            )
        }

    @JvmName("getAllAccounts")
    suspend fun getAllAccounts() =
        repository.async {
            // The request run is the shared instance of the auto-login-disabled check, so the
            // returned result is that flag state, not account data.
            repository.suspendRequestRunner.run(
                IsAutoLoginFromCredentialManagerDisabledMethod.instance,
            )
        }

    @JvmName("setPersistent")
    suspend fun setPersistent(setAsPersistent: Boolean) =
        repository.async {
            // setAsPersistent is passed unchanged as the only constructor argument of the
            // disable-setting method.
            repository.suspendRequestRunner.run(SetAutoLoginFromCredentialManagerDisabledMethod(setAsPersistent))
        }

    @JvmName("autoLogin")
    suspend fun autoLogin(autoLoginProperties: AutoLoginProperties) =
        repository.async {
            // The properties are rebuilt field by field, with filter passed through q.j0 and
            // isSetAsCurrent given as setAsCurrent; only MessagePassportException is listed for
            // the runner here.
            repository.suspendRequestRunner.run(
                TryAutoLoginMethod(
                    AutoLoginProperties(
                        filter = q.j0(autoLoginProperties.filter),
                        theme = autoLoginProperties.theme,
                        mode = autoLoginProperties.mode,
                        message = autoLoginProperties.message,
                        setAsCurrent = autoLoginProperties.isSetAsCurrent
                    )
                ),
                MessagePassportException::class
            )
        }

    @JvmName("tryAutoLogin")
    suspend fun tryAutoLogin(context: Context, autoLoginProperties: AutoLoginProperties): Result<Any?> {
        return repository.async {
            // The credential manager is asked first; a non-null account ends the call with
            // success, and no flag request is sent.
            val accountFromPM = credentialManager.value.findAccount(autoLoginProperties)
            if (accountFromPM != null) {
                return@async Result.success<Any?>(accountFromPM)
            }
            // A failed flag request is passed on as it is; otherwise both outcomes leave the
            // function directly, without going through the repository's error reporting.
            repository.suspendRequestRunner.run(GetFlagCredentialManagerMethod.instance).mapCatching { isAllowedCustomPM ->
                if (isAllowedCustomPM) {
                    // With the flag true, the credential manager's own Result for this context is
                    // returned unchanged.
                    return credentialManager.value.requestCredentials(context, autoLoginProperties)
                }
                // With the flag false, the call fails with a MessagePassportException instead.
                return Result.failure(MessagePassportException("Can't request credentials from credential manager"))
            }
        }
    }


    /**
     * From API 34 on (AutoLoginManager.runLoginFlow) the auto-login runs against the calling
     * activity: the credential manager is asked with that activity as context, then the sign-in
     * service, as tryAutoLogin does.
     */
    @JvmName("launchAutoLoginActivity")
    suspend fun launchAutoLoginActivity(context: Context, autoLoginProperties: AutoLoginProperties): Result<Any?> =
        tryAutoLogin(context, autoLoginProperties)
}
