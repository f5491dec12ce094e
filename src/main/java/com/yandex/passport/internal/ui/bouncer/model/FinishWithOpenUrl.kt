/*
 * A challenge result type that carries a url string and its purpose string.
 */
package com.yandex.passport.internal.ui.bouncer.model

data class FinishWithOpenUrl(val url: String, val purpose: String) : ChallengeResultType
