/*
 * Holds the outcome of a login: the account uid, the login action taken and an optional extra
 * response string. Equality and hashing cover all three values. toString runs the extra response
 * through formatAdditionalActionResponse instead of printing it raw.
 */
package com.yandex.passport.internal.entities

import com.yandex.passport.api.PassportLoginAction as LoginAction

data class LoginResult(
    val uid: Uid,
    val loginAction: LoginAction,
    val additionalActionResponse: String?,
) {

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + loginAction.hashCode()
        // A null response adds 0 to the hash, so the hash always agrees with equals, which treats
        // two null responses as equal.
        result = 31 * result + (additionalActionResponse?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginResult) return false

        if (uid != other.uid) return false
        if (loginAction != other.loginAction) return false
        if (additionalActionResponse != other.additionalActionResponse) return false

        return true
    }

    override fun toString() =
        "LoginResult(" +
                "uid=$uid, " +
                "loginAction=$loginAction, " +
                "additionalActionResponse=${additionalActionResponse?.formatAdditionalActionResponse()}" +
                ")"

}
