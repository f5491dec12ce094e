/*
 * Filters the stored accounts with the properties' filter and returns the node that the owner's
 * delegate builds from Params, which holds the mode and the matching accounts.
 */
package com.yandex.passport.internal.autologin

import com.yandex.passport.api.exception.MessagePassportException
import com.yandex.passport.internal.properties.AutoLoginProperties
import com.yandex.passport.internal.report.EmptyReport

internal suspend fun findAccounts(
    owner: AutoLoginPerformer,
    properties: AutoLoginProperties
): Any? {
    val accounts = owner.filterInteractor
        .filterAccounts(owner.accountsProvider.accounts().list(), properties.filter)
    // When no account matches, an empty report is logged first and MessagePassportException is
    // then thrown, so no node is created.
    if (accounts.isEmpty()) {
        owner.reporter.logReportNoData(EmptyReport.EMPTY)
        throw MessagePassportException("Accounts for auto login with provided filter not found")
    }
    return owner.delegate.createNode(
        Params(
            mode = properties.mode,
            masterAccounts = accounts
        )
    )
}
