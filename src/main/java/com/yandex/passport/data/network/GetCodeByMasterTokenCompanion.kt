package com.yandex.passport.data.network

import com.yandex.passport.common.network.JsonBodySerializer
import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/**
 * The answer of GetCodeByMasterTokenRequest (a code for the account's master token): the authorization code ([codeValue], "code") and how long it lives
 * in seconds ([codeId], "expires_in"), the two values the performers build a Code from.
 */
class GetCodeByMasterTokenCompanion(
    @JvmField val codeId: Int,
    @JvmField val codeValue: String,
) {
    override fun toString(): String = "GetCodeByMasterTokenCompanion(expiresIn=$codeId)"

    companion object {
        fun serializer(): KSerializer<GetCodeByMasterTokenCompanion> = JsonBodySerializer(
            "com.yandex.passport.data.network.GetCodeByMasterTokenCompanion",
            { json -> GetCodeByMasterTokenCompanion((json["expires_in"] as? JsonPrimitive)?.intOrNull ?: 0, json.string("code") ?: "") },
            { jsonOf("code" to it.codeValue, "expires_in" to it.codeId) },
        )
    }
}
