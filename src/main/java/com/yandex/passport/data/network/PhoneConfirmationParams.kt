package com.yandex.passport.data.network

import com.yandex.passport.common.network.NetworkPayload
import com.yandex.passport.data.network.core.RequestCallback
import com.yandex.passport.data.network.core.ResponseSource
import com.yandex.passport.data.network.core.UrlBuilder

/**
 * Builds the backend call of PhoneConfirmationRequest: the confirmation code sent to the flow's
 * phone number by SMS (POST /1/bundle/phone/confirm/submit/), as PhoneValidationService builds
 * the validation call; PhoneConfirmationResultMapper reads the answer.
 */
class PhoneConfirmationParams(
    private val requestBuilder: UrlBuilder,
    private val executor: ResponseSource,
) : RequestCallback<SmsRequest> {
    override suspend fun perform(params: SmsRequest): Any? =
        NetworkPayload(requestBuilder.buildUrl(params.environment, null).b as String).apply {
            path = "/1/bundle/phone/confirm/submit/"
            addField("track_id", params.trackId)
            addField("number", params.number)
            addField("display_language", params.language)
            addField("country", params.country)
            addField("confirm_method", if (params.authBySms) "by_sms" else "by_flash_call")
            addField("gps_package_name", params.appId)
            executor.execute(this)
        }.build()
}
