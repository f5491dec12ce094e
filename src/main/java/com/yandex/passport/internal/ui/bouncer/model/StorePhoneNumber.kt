/*
 * A challenge result type that carries one phone number as a plain string.
 */
package com.yandex.passport.internal.ui.bouncer.model

data class StorePhoneNumber(val number: String) : ChallengeResultType
