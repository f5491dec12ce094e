package com.yandex.passport.internal.methods.performer

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.push.PushPayload
import com.yandex.passport.internal.report.ReportException
import com.yandex.passport.internal.report.ReportParam
import com.yandex.passport.internal.report.ReportValue
import com.yandex.passport.internal.report.RequestOtpSuccessReport

internal class PushReportContinuation(
    private val performer: GetPushCodePerformer,
    private val account: ModernAccount,
    private val payloadId: String,
    private val timestamp: Long,
    private val payload: PushPayload,
) : suspend (CoroutineScope) -> Any? {
    /** The form the performer builds it in (as the block it runs; the continuation is not kept). */
    constructor(performer: GetPushCodePerformer, account: ModernAccount, payloadId: String, timestamp: Long, payload: PushPayload, completion: Continuation<*>?) : this(performer, account, payloadId, timestamp, payload)

    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    suspend fun run(): Result<String> {
        return performer.screenDelegate.collectFlow(
            StringNode.Params(
                passportUid = account.passportUid,
                masterToken = account.masterToken,
                environment = performer.environmentMapper.toDataEnvironment(account.uid.environment),
                payloadId = payloadId,
            )
        ).onFailure {
            // The error is reported with the raw failure, before any mapping. The Result still
            // carries that same failure.
            performer.reporter.reportError(timestamp, payload.id, payloadId, it)
        }.map {
            // Only the code from the response is passed on to the caller.
            it.code
        }.onSuccess {
            // Logged only on success, with the same timestamp, payload id and payloadId order as
            // reportError. Here payloadId fills the ReportException slot.
            performer.reporter.logReportsArray(
                RequestOtpSuccessReport.REQUEST_OTP_SUCCESS,
                ReportParam(timestamp),
                ReportValue(payload.id),
                ReportException(payloadId),
            )
        }

    }
}

/** The performer's parts under the names the continuation calls them by. */
private val GetPushCodePerformer.environmentMapper get() = networkMapper
private val GetPushCodePerformer.reporter get() = errorReporter

/** The push code call's params: the account's backend and master token, with its uid and the push's id. */
private object StringNode {
    fun Params(
        passportUid: Long,
        masterToken: com.yandex.passport.common.account.MasterToken,
        environment: com.yandex.passport.data.models.DataEnvironment,
        payloadId: String,
    ) = com.yandex.passport.data.network.AccountRequestParams(
        environment = environment,
        locationId = null,
        masterToken = masterToken,
        fields = mapOf("uid" to passportUid.toString(), "push_id" to payloadId),
    )
}

/** The account's uid value under the name the continuation reads it by. */
internal val ModernAccount.passportUid get() = uid.value

/** The performer's push code request under the name the continuation calls it by. */
private val GetPushCodePerformer.screenDelegate get() = request

/** Sends the push code call: the answer (its code), or the failure. */
private suspend fun com.yandex.passport.data.network.GetPush2faCodeRequest.collectFlow(
    params: com.yandex.passport.data.network.AccountRequestParams,
): Result<com.yandex.passport.data.network.GetPush2faCodeSerializer> =
    runCatching { execute(params) as com.yandex.passport.data.network.GetPush2faCodeSerializer }
