/*
 * A challenge result type that pairs the caught throwable with a tag string.
 */
package com.yandex.passport.internal.ui.bouncer.model

data class Failed(val throwable: Throwable, val tag: String) : ChallengeResultType
