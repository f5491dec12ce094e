package com.yandex.passport.internal.report

/** AccountDetailsReporter's event with an account's details (its name is given nowhere: a plain one). */
object ReportEventL2 : ReportCategory(null, "account_details")
