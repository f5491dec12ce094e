package com.yandex.passport.internal.methods.performer

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.yandex.passport.api.exception.WrongServiceOrBrandException
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.methods.UpdateAvatarMethod
import com.yandex.passport.internal.usecase.UpdateAvatarParams

internal class ExternalAuthUrlContinuation(
    private val performer: ExternalAuthPerformer,
    private val request: UpdateAvatarMethod
) : suspend (CoroutineScope) -> Any? {
    /** The form the performer builds it in (as the block it runs; the continuation is not kept). */
    constructor(performer: ExternalAuthPerformer, request: UpdateAvatarMethod, completion: Continuation<*>?) : this(performer, request)

    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    /**
     * Failures are rethrown through the mapper, so the Result stays failed. A null message becomes
     * the text "null" in the fallback exception.
     */
    suspend fun run(): Result<Unit> {
        return performer.screenDelegate.collectFlow(
            UpdateAvatarParams(
                uid = request.uidArgument.value,
                avatarPath = CommonUrl.from(request.avatarArgument.value),
            )
        ).map {
            // the returned url is not passed on
        }.recoverCatching {
            throw performer.tokenResponseHelper.mapException(
                it, fallbackException = WrongServiceOrBrandException(it.message.toString())
            )
        }
    }
}

/** The performer's use case under the name the continuation calls it by. */
private val ExternalAuthPerformer.screenDelegate get() = externalAuthUseCase

/** The method's avatar argument (a url string) as a url value. */
private fun CommonUrl.Companion.from(url: Any?): CommonUrl = CommonUrl(url.toString())
