package com.yandex.passport.api

/** The account types under their shrunk name. */
typealias k_2 = AccountType
