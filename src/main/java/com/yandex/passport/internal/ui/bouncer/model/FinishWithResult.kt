/*
 * A challenge result type that carries the account, its uid and the login action, plus a nullable
 * additional action response and a nullable phone number.
 */
package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.api.PassportLoginAction
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.Uid

data class FinishWithResult(
    val account: MasterAccount,
    val uid: Uid,
    val loginAction: PassportLoginAction,
    val additionalActionResponse: String?,
    val phoneNumber: String?
) : ChallengeResultType
