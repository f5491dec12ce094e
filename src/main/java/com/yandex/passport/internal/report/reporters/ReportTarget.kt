package com.yandex.passport.internal.report.reporters

/**
 * Where in the SDK an account's operation failed or was done, as the auth reports and the
 * accounts manager's failure records name it. The texts are given nowhere in the code: plain ones.
 */
enum class ReportTarget(private val text: String) {
    GET_CLIENT_TOKEN("get client token"),
    GET_CODE_BY_UID_PERFORMER("get code by uid");

    /** The target's text, followed by the parameter when there is one. */
    fun describe(parameter: String?): String = if (parameter == null) text else "$text: $parameter"
}
