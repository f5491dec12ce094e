package com.yandex.passport.api

import com.yandex.passport.internal.entities.LoginResult

/** A finished sign-in as the host's callers receive it: the signed-in uid, how it was done and the web flow's additional-action response. */
data class LoginSuccess(val result: LoginResult)
