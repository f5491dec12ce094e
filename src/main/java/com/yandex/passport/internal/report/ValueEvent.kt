package com.yandex.passport.internal.report

/** ValueReporter's event (a named value) (its name is given nowhere: a plain one). */
object ValueEvent : ReportCategory(null, "value")
