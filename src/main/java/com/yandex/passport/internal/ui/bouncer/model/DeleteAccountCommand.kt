/*
 * A bouncer command naming the master account to delete; its toString label is the same as
 * DeleteAccountEvent's.
 */
package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.account.MasterAccount

internal data class DeleteAccountCommand(val accountToDelete: MasterAccount) : BouncerCommand {
    override fun toString(): String = "DeleteAccount(accountToDelete=$accountToDelete)"
}
