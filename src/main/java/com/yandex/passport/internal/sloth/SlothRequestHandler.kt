/*
 * Adapts Sloth requests into parameter objects for six injected use cases. Each public method
 * converts an AccountUid through toUid, or copies fields from an AuthSdk or PicturePush, and then
 * calls exactly one use case. It returns that use case's Result<Any?> unchanged. The class keeps
 * no state of its own, so its methods can be called in any order. NetworkClient is held but not
 * used by any method shown here.
 */
package com.yandex.passport.internal.sloth

import com.yandex.passport.common.account.AccountUid
import com.yandex.passport.data.network.core.toUid
import com.yandex.passport.internal.network.NetworkClient
import com.yandex.passport.internal.usecase.FormSubmitParams
import com.yandex.passport.internal.usecase.PhoneUseCase
import com.yandex.passport.internal.usecase.SendRequest
import com.yandex.passport.internal.usecase.SessionUseCase
import com.yandex.passport.internal.usecase.ui.AuthorizeUiParams
import com.yandex.passport.internal.usecase.ui.EmailUseCase
import com.yandex.passport.internal.usecase.ui.PinUseCase
import com.yandex.passport.internal.usecase.ui.UiLoginRequest
import com.yandex.passport.internal.usecase.ui.UiLoginUseCase
import com.yandex.passport.internal.usecase.ui.UpdateUseCase
import com.yandex.passport.internal.usecase.ui.UrlUidParams
import com.yandex.passport.sloth.data.AuthSdk
import com.yandex.passport.sloth.data.PicturePush
import java.util.Locale

class SlothRequestHandler(
    private val sessionUseCase: SessionUseCase,
    private val uiUseCase: UiLoginUseCase,
    private val pinUseCase: PinUseCase,
    private val updateUseCase: UpdateUseCase,
    private val emailUseCase: EmailUseCase,
    private val phoneUseCase: PhoneUseCase,
    private val networkClient: NetworkClient
) {
    /**
     * The token is passed in the url field of UrlUidParams, and PinUseCase handles it.
     */
    suspend fun loginWithToken(uid: AccountUid, token: String): Result<Any?> {
        return pinUseCase.execute(UrlUidParams(uid = uid.toUid(), url = token))
    }

    /**
     * The uid and token go to UiLoginUseCase without change, apart from the uid conversion.
     */
    suspend fun requestLogin(uid: AccountUid, token: String): Result<Any?> {
        return uiUseCase.execute(UiLoginRequest(uid = uid.toUid(), token = token))
    }

    /**
     * The AuthorizeUiParams built here have the same fields as those in confirmAccount. Only the
     * use case differs: UpdateUseCase here and EmailUseCase there. A change to one mapping may
     * need the same change in the other.
     */
    suspend fun registerAccount(picturePush: AuthSdk): Result<Any?> {
        return updateUseCase.execute(AuthorizeUiParams(
            selectedUid = picturePush.selectedUid.toUid(),
            clientId = picturePush.clientId,
            responseType = picturePush.responseType,
            forceConfirm = picturePush.forceConfirm,
            callerAppId = picturePush.callerAppId,
            state = picturePush.state
        ))
    }

    suspend fun sendWithLocale(uid: AccountUid, locale: Locale, token: String): Result<Any?> {
        return sessionUseCase.execute(SendRequest(uid = uid.toUid(), locale = locale, token = token))
    }

    /**
     * The uid is passed without toUid, url becomes magicLink, and trackId becomes token. Because
     * the method is internal, it can be called only from within this module.
     */
    internal suspend fun submitForm(picturePush: PicturePush): Result<Any?> {
        return phoneUseCase.execute(FormSubmitParams(
            uid = picturePush.uid,
            magicLink = picturePush.url,
            token = picturePush.trackId,
            state = picturePush.state
        ))
    }

    suspend fun confirmAccount(picturePush: AuthSdk) : Result<Any?> {
        return emailUseCase.execute(AuthorizeUiParams(
            selectedUid = picturePush.selectedUid.toUid(),
            clientId = picturePush.clientId,
            responseType = picturePush.responseType,
            forceConfirm = picturePush.forceConfirm,
            callerAppId = picturePush.callerAppId,
            state = picturePush.state
        ))
    }
}
