package com.yandex.passport.internal.report

/** Getting a client token for an account (ObtainClientTokenUseCase). */
object ClientTokenReportGroup : ReportCategory(null, "client_token")

/** The backend gave the token. */
object ClientTokenSuccessEvent : ReportCategory(ClientTokenReportGroup, "success")

/** Getting the token failed. */
object ClientTokenFailureEvent : ReportCategory(ClientTokenReportGroup, "failure")
