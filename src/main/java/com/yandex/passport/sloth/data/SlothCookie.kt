/*
 * Pairs an environment with a return URL and an optional cookie string.
 */
package com.yandex.passport.sloth.data

import com.yandex.passport.common.account.Environment2 as Environment

data class SlothCookie(
    val environment: Environment,
    val returnUrl: String,
    val cookies: String?,
)
