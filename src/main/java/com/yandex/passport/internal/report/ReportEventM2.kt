package com.yandex.passport.internal.report

/** AccountDetailsReporter's event of an account (its name is given nowhere: a plain one). */
object ReportEventM2 : ReportCategory(null, "account_event")
