package com.yandex.passport.internal.core.accounts

/** The account manager's failure (AuthenticatorException, OperationCanceledException ...) under the name the exception mappers use. */
typealias AccountsException = android.accounts.AccountsException
