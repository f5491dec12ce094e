package com.yandex.passport.data.models

import com.yandex.passport.common.network.JsonBodySerializer
import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import kotlinx.serialization.KSerializer

/**
 * The answer of DataModelRequest (this device added to the account's subscription devices): the
 * backend's [status] ("status"; "ok" when added).
 */
class DataModel(@JvmField val status: String?) {
    override fun toString(): String = "DataModel(status=$status)"

    companion object {
        fun serializer(): KSerializer<DataModel> = JsonBodySerializer(
            "com.yandex.passport.data.models.DataModel",
            { json -> DataModel(json.string("status")) },
            { jsonOf("status" to it.status) },
        )
    }
}
