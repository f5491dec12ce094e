/*
 * Carries the selected uid, client id, response type, state, caller app and force-confirm setting
 * for an authorize UI call; equals and hashCode are generated.
 */
package com.yandex.passport.internal.usecase.ui

import com.yandex.passport.internal.entities.Uid

data class AuthorizeUiParams(
    val selectedUid: Uid,
    val clientId: String,
    val responseType: String,
    val forceConfirm: Boolean,
    val callerAppId: String?,
    val state: String
) {
    override fun toString(): String =
        "Params(selectedUid=$selectedUid, clientId=$clientId, responseType=$responseType, " +
            "forceConfirm=$forceConfirm, callerAppId=$callerAppId, state=$state)"
}
