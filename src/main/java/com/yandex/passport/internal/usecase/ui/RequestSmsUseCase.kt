/*
 * Sends an SMS confirmation request on the IO dispatcher. The SmsAuthParams fields are copied into
 * an SmsRequest, the environment is mapped to its data-layer model, and the app id comes from the
 * provider. Any exception from the call is caught and returned as a failed Result, so callers
 * inspect the Result rather than catching.
 */
package com.yandex.passport.internal.usecase.ui

import com.yandex.passport.common.common.AppInfoProvider
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.domain.BaseUseCase
import com.yandex.passport.common.logger.PassportLogger
import com.yandex.passport.data.models.DataEnvironment as EnvironmentData
import com.yandex.passport.data.network.PhoneConfirmationRequest
import com.yandex.passport.data.network.SmsRequest
import com.yandex.passport.internal.network.mappers.EnvironmentMapper

internal class RequestSmsUseCase(
    dispatchers: CoroutineDispatchers,
    private val phoneConfirmationRepository: PhoneConfirmationRequest,
    private val clientTokenSource: AppInfoProvider,
    private val environmentMapper: EnvironmentMapper
) : BaseUseCase<SmsAuthParams, Result<Any?>>(
    dispatchers.getIo()
) {

    override suspend fun execute(params: SmsAuthParams): Result<Any?> {
        // The log call runs only when the logger controller is enabled.
        if (PassportLogger.controller.isEnabled()) {
            PassportLogger.log(null, 2, 8, "execute")
        }

        // SmsRequest takes the data-layer environment type, so the internal Environment is
        // converted first.
        val environmentData: EnvironmentData = environmentMapper.map(params.environment)

        val response = phoneConfirmationRepository.sendSms(SmsRequest(
            environment = environmentData,
            trackId = params.trackId,
            number = params.phoneNumber,
            language = params.language,
            country = params.country,
            appId = clientTokenSource.appId,
            authBySms = params.authBySms
        ))

        // Holds either the request's value or the exception thrown while sending it.
        return response
    }
}

/** Sends the SMS confirmation call for [request]: the confirmation result, or the failure. */
private suspend fun PhoneConfirmationRequest.sendSms(request: SmsRequest): Result<Any?> =
    runCatching { execute(request) }
