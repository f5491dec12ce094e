/*
 * Resolves each uid-based bouncer action into the MasterAccount to continue with, taking the login
 * properties from the current bouncer state. A master-account action returns its account directly
 * unless that account has a parent and is not authorized yet. A member action always goes through
 * member authorization. requestSlothAuth finds the parent master account, authorizes the member
 * with that parent's token and client id, and turns captcha or stamp-flow errors into a
 * BouncerException carrying a SlothState so a web flow can take over.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import com.yandex.passport.common.mvi.StatefulMiddleware
import com.yandex.passport.data.exceptions.FallbackToStampFlowException
import com.yandex.passport.data.exceptions.PassportCaptchaContinuationRequiredException
import com.yandex.passport.data.network.core.toSlothTheme
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.flags.FlagKeys
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.bouncer.model.MasterAccountAuth
import com.yandex.passport.internal.ui.bouncer.model.MemberAccountAuth
import com.yandex.passport.internal.ui.bouncer.model.SlothState
import com.yandex.passport.internal.ui.bouncer.model.UidBasedAction
import com.yandex.passport.internal.usecase.ObtainClientTokenUseCase
import com.yandex.passport.internal.usecase.ui.AuthorizeMemberParams
import com.yandex.passport.internal.usecase.ui.AuthorizeMemberUseCase
import com.yandex.passport.internal.usecase.ui.GetMasterAccountByUidParams
import com.yandex.passport.internal.usecase.ui.GetMasterAccountByUidUseCase
import com.yandex.passport.sloth.data.SlothAuthVariant
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.data.SlothTheme
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filterIsInstance
import java.util.concurrent.CancellationException

internal class MasterAccountMiddleware(
    private val fetchMasterAccountUseCase: ObtainClientTokenUseCase,
    private val getMasterAccountByUidUseCase: GetMasterAccountByUidUseCase,
    private val bouncerUseCase: AuthorizeMemberUseCase,
    private val flagRepository: FlagRepository,
) : StatefulMiddleware {

    override fun process(
        action: SharedFlow<Any?>,
        state: StateFlow<Any?>
    ): app.ai2.SuspendFlowWrapper =
        com.bumptech.glide.d_2.V(action.filterIsInstance<UidBasedAction>(), state) { account: Any?, state: Any? ->
            resolveAccount(account as UidBasedAction, (state as com.yandex.passport.internal.ui.bouncer.model.BouncerState).loginProperties!!)
        }

    suspend fun resolveAccount(
        action: UidBasedAction,
        params: LoginProperties
    ): MasterAccount {
        // Without the flag only master account actions can be handled.
        if (!flagRepository.get(FlagKeys.SHOW_MEMBER_ACCOUNTS)) {
            // With the flag off, even a master with a parentUid is returned unauthorized, and a
            // member action fails with IllegalStateException.
            return when (val master = action as? MasterAccountAuth) {
                null -> error("Can't handle member account.")
                else -> master.masterAccount
            }
        }

        return when (action) {
            is MasterAccountAuth -> {
                val account = action.masterAccount
                // Only an unauthorized account that has a parentUid is sent for authorization
                // through that parent.
                if (account.parentUid == null || account.isAuthorized)
                    account
                else {
                    // Any failure except cancellation falls back to the account itself.
                    try {
                        requestSlothAuth(
                            params = params,
                            uid = account.uid,
                            masterUid = account.parentUid
                        )
                    } catch (e: TimeoutCancellationException) {
                        account
                    } catch (e: CancellationException) {
                        throw e
                    } catch (t: Throwable) {
                        account
                    }
                }
            }
            is MemberAccountAuth -> {
                // Unlike the master branch, there is no fallback here, and any failure propagates
                // out of the flow.
                requestSlothAuth(
                    params = params,
                    uid = action.accountUid,
                    masterUid = action.masterUid
                )
            }
            else -> error("Not a master or member account action: $action")
        }
    }

    suspend fun requestSlothAuth(
        params: LoginProperties?,
        uid: Uid,
        masterUid: Uid?
    ): MasterAccount {
        // A missing parent account, including when masterUid is null and the lookup returns null,
        // throws HelpScreenContent before any authorization request.
        val masterAccount = getMasterAccountByUidUseCase.run(GetMasterAccountByUidParams(masterUid)) ?: throw HelpScreenContent()

        // The member is authorized with the parent's uid, master token and client id, in the
        // parent's environment.
        val result = bouncerUseCase.run(
            AuthorizeMemberParams(
                loginedUid = uid,
                masterUid = masterUid,
                authorizedWithUid = masterAccount.uid,
                authorizedWithMasterToken = masterAccount.masterToken,
                slothEnvironment = masterAccount.uid.environment,
                clientId = masterAccount.clientId
            )
        )

        result.exceptionOrNull()?.let {
            val showCaptchKIndicator = it is PassportCaptchaContinuationRequiredException

            // Only captcha and stamp-flow failures are converted, and every other exception is
            // rethrown unchanged.
            if (!showCaptchKIndicator && it !is FallbackToStampFlowException) {
                throw it
            }

            // indicateCaptcha is true only for the captcha error, so a stamp-flow fallback yields
            // false. The theme falls back to FOLLOW_SYSTEM when params or its theme is null.
            val indicateState = SlothAuthVariant(
                authorizedWithUid = masterAccount.uid,
                authorizedWithClientId = masterAccount.clientId,
                masterUid = uid,
                indicateCaptcha = showCaptchKIndicator,
                slothTheme = params?.theme?.toSlothTheme() ?: SlothTheme.FOLLOW_SYSTEM,
            )

            // This error path always throws, so the getOrThrow below runs only for a successful
            // result.
            throw BouncerException(
                SlothState(
                    sloth = SlothParams(indicateState, environment = uid.toCommonEnvironment())
                )
            )
        }

        return result.getOrThrow()
    }
}
