/*
 * A challenge result type that carries the social configuration as a raw string.
 */
package com.yandex.passport.internal.ui.bouncer.model

data class SocialRequest(val socialConfigRaw: String) : ChallengeResultType
