package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.account.MasterAccount

/**
 * Calls on request to delete [accountToDelete].
 *
 * @see DeleteAccountCommand
 */
internal data class DeleteAccountEvent(val accountToDelete: MasterAccount) : BouncerAction {
    /**
     * Prints the same "DeleteAccount(" label as DeleteAccountCommand.
     */
    override fun toString(): String = "DeleteAccount(accountToDelete=$accountToDelete)"
}
