package com.yandex.passport.data.network

import com.yandex.passport.common.network.ResponseSerializerHolder
import kotlinx.serialization.KSerializer

/** The account call's error body (CoreClient): the backend's error codes, as every call's. */
class CoreResponseSerializer private constructor() {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<ResponseSerializerHolder> = ResponseSerializerHolder.serializer()
    }
}
