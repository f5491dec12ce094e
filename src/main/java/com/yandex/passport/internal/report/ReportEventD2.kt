package com.yandex.passport.internal.report

/** The event UidReporter sends with the uid it is given (its name is given nowhere: a plain one). */
object ReportEventD2 : ReportCategory(null, "uid")
