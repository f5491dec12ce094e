package com.yandex.passport.data.network

import com.yandex.passport.common.network.JsonBodySerializer
import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import kotlinx.serialization.KSerializer

/**
 * The answer of CompleteStatusRequest: the account's completion status (I_2, as the user info
 * result carries it too): the status, whether the account is complete and whether its completion
 * is available, recommended or required, and where it is done.
 */
class CompleteStatusResult private constructor() {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<I_2> = JsonBodySerializer(
            "com.yandex.passport.data.network.CompleteStatusResult",
            { json ->
                I_2(
                    json.string("status"),
                    json.string("is_complete") == "true",
                    json.string("is_completion_available") == "true",
                    json.string("is_completion_recommended") == "true",
                    json.string("is_completion_required") == "true",
                    json.string("completion_url"),
                )
            },
            {
                jsonOf(
                    "status" to it.a,
                    "is_complete" to it.isComplete,
                    "is_completion_available" to it.isCompletionAvailable,
                    "is_completion_recommended" to it.isCompletionRecommended,
                    "is_completion_required" to it.isCompletionRequired,
                    "completion_url" to it.completionUrl,
                )
            },
        )
    }
}
