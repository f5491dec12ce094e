package com.yandex.passport.internal.impl

import com.yandex.passport.internal.sloth.credentialmanager.CredentialPair
import kotlinx.coroutines.flow.FlowCollector as c0_2

/**
 * Passes the credential pair to a unchanged, without wrapping it in Result.
 */
internal suspend fun c0_2<Any?>.emitCredentialPair(value: CredentialPair) {
    emit(value)
}
