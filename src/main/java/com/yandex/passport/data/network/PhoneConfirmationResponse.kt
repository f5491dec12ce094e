package com.yandex.passport.data.network

import com.yandex.passport.common.network.JsonBodySerializer
import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import kotlinx.serialization.KSerializer

/**
 * The success body of the SMS call: how long to wait before asking again (seconds), how many
 * digits the code has, and the confirmation info the screen shows (key names given nowhere: plain).
 */
class PhoneConfirmationResponse(
    @JvmField val resendDelaySeconds: Long,
    @JvmField val codeLength: Int,
    @JvmField val confirmationInfo: String?,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<PhoneConfirmationResponse> = JsonBodySerializer(
            "com.yandex.passport.data.network.PhoneConfirmationResponse",
            { json ->
                PhoneConfirmationResponse(
                    json.string("resend_delay")?.toLongOrNull() ?: 0L,
                    json.string("code_length")?.toIntOrNull() ?: 0,
                    json.string("confirmation_info"),
                )
            },
            {
                jsonOf(
                    "resend_delay" to it.resendDelaySeconds,
                    "code_length" to it.codeLength,
                    "confirmation_info" to it.confirmationInfo,
                )
            },
        )
    }
}
