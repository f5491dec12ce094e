package com.yandex.passport.internal.methods.performer

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.yandex.passport.data.network.QrLinkRequest
import com.yandex.passport.internal.link_auth.QrLink
import com.yandex.passport.internal.methods.GetQrLinkMethod

internal class QrLinkContinuation(
    private val performer: QrLinkPerformer,
    private val request: GetQrLinkMethod
) : suspend (CoroutineScope) -> Any? {
    /** The form the performer builds it in (as the block it runs; the continuation is not kept). */
    constructor(performer: QrLinkPerformer, request: GetQrLinkMethod, completion: Continuation<*>?) : this(performer, request)

    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    suspend fun run(): QrLink {
        val environment = request.environmentParam.value as com.yandex.passport.internal.Environment
        // getOrThrow rethrows any failure, so callers must catch exceptions rather than inspect a
        // Result.
        val response = performer.screenDelegate.collectFlow(
            QrLinkRequest.Params(environment = performer.environmentMapper.toDataEnvironment(environment))
        ).map {
            // The environment comes from the request rather than the response, so the link records
            // the environment that was asked for.
            QrLink(
                environment = environment,
                trackId = it.trackId,
                secret = it.secret,
                userCode = it.userCode,
                verificationUrl = it.verificationUrl,
                expiresIn = it.expiresIn,
                status = it.status
            )
        }.getOrThrow()
        return response
    }
}

/** The performer's network mapper under the name the continuation calls it by. */
private val QrLinkPerformer.environmentMapper get() = networkMapper

/** The performer's link request under the name the continuation calls it by. */
private val QrLinkPerformer.screenDelegate get() = request
