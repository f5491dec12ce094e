/*
 * A challenge result type that holds only the uid of the account.
 */
package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.entities.Uid

data class DeletedAccountAuth(val uid: Uid) : ChallengeResultType
