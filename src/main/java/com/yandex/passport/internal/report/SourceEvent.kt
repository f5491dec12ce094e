package com.yandex.passport.internal.report

/** SourceReporter's event (where a flow was opened from) (its name is given nowhere: a plain one). */
object SourceEvent : ReportCategory(null, "source")
