/*
 * A bouncer result for a finished login, with the master account, an optional client token, the
 * login action and optional extras.
 */
package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.api.PassportLoginAction
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.ui.domik.DomikFlag
import text.ResponseText
import java.util.EnumSet

/**
 * Callers must pass masterAccount, clientToken and loginAction. additionalActionResponse and
 * phoneNumber default to null, and skipFinishRegistrationActivities defaults to a new empty
 * EnumSet for each instance. The custom toString passes a non-null additionalActionResponse
 * through ResponseText.format and prints null when it is absent. All other fields print as they
 * are.
 */
data class Success(
    val masterAccount: MasterAccount,
    val clientToken: ClientToken?,
    val loginAction: PassportLoginAction,
    val additionalActionResponse: String? = null,
    val phoneNumber: String? = null,
    val skipFinishRegistrationActivities: EnumSet<DomikFlag> = EnumSet.noneOf(
        DomikFlag::class.java
    ),
) : BouncerResult {

    // The additional action response is shown in its formatted form
    override fun toString(): String =
        "Success(masterAccount=$masterAccount, clientToken=$clientToken, loginAction=$loginAction" +
            ", additionalActionResponse=${additionalActionResponse?.let { ResponseText.format(it) }}" +
            ", phoneNumber=$phoneNumber, skipFinishRegistrationActivities=$skipFinishRegistrationActivities)"
}
