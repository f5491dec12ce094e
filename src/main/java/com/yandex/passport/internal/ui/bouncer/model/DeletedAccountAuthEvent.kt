package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.entities.Uid

/**
 * Calls instead of [MasterAccountAuth] or [MemberAccountAuth] when auth successful,
 * but actual auth source was deleted already.
 */
internal data class DeletedAccountAuthEvent(val uid: Uid) : BouncerAction {
    /**
     * Carries only the uid, since the account it would name is already deleted.
     */
    override fun toString(): String = "DeletedAccountAuth(uid=$uid)"
}
