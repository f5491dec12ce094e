package com.yandex.passport.data.network

import com.yandex.passport.common.network.BackendError
import com.yandex.passport.common.network.JsonBodySerializer
import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import com.yandex.passport.common.network.JsonBodySerializer.Companion.strings
import com.yandex.passport.common.network.ResponseSerializerHolder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/*
 * The backend calls' params and answers under the shrunk names the SDK's merged result mappers and
 * parsers (fonts.CompatHelper, app.ime.ResponseAdapter) name them by. Params are the in-tree params
 * classes the calls' builders take; an answer that no caller reads a member of keeps its JSON body.
 */

/** The client-token call's params. */
typealias o1_2 = ClientTokenRequest

/** The token revoke call's params. */
typealias a4_2 = AccountRequestParams

/** The user info call's params. */
typealias s3_2 = AccountRequestParams

/** The phone validation call's params. */
typealias a5 = TrackRequestParams

/** The try-add-plus-device answer. */
typealias Q4_2 = TryAddPlusDeviceResult

/** A serializer of an answer kept as its JSON body. */
private fun <T> bodySerializer(name: String, make: (JsonObject) -> T, body: (T) -> JsonObject): KSerializer<T> =
    JsonBodySerializer("com.yandex.passport.data.network.$name", make, body)

/** The client-token answer: the access token ("access_token") and its type. */
class t1_2(@JvmField val accessToken: String, @JvmField val tokenType: String?) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<t1_2> = bodySerializer("t1_2",
            { t1_2(it.string("access_token") ?: "", it.string("token_type")) },
            { jsonOf("access_token" to it.accessToken, "token_type" to it.tokenType) })
    }
}

/** The device info answer (its body is only checked to be an answer). */
class O0_2(@JvmField val body: JsonObject) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<O0_2> = bodySerializer("O0_2", { O0_2(it) }, { it.body })
    }
}

/** The authentication answer. */
class A2_2(@JvmField val body: JsonObject) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<A2_2> = bodySerializer("A2_2", { A2_2(it) }, { it.body })
    }
}

/** The authentication error answer: [a] the first error it names ("errors" or "error"). */
class u2_2(@JvmField val a: BackendError, @JvmField val b: String?) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<u2_2> = bodySerializer("u2_2",
            { json ->
                val code = json.strings("errors").firstOrNull() ?: json.string("error")
                u2_2(code?.let { ResponseSerializerHolder.backendErrorOf(it) } ?: BackendError.NODE_UNKNOWN_ERROR,
                    json.string("error_description"))
            },
            { jsonOf("status" to "error", "errors" to listOf(JsonBodySerializer.codeOf(it.a)), "error_description" to it.b) })
    }
}

/** The master token answer of a token call. */
class I2_2(@JvmField val body: JsonObject) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<I2_2> = bodySerializer("I2_2", { I2_2(it) }, { it.body })
    }
}

/** The track payload answer. */
class o3_2(@JvmField val body: JsonObject) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<o3_2> = bodySerializer("o3_2", { o3_2(it) }, { it.body })
    }
}

/**
 * The phone validation answer: the number as the backend wrote it ([b], its "phone_number" object)
 * and whether it may be called ([c], "valid_for_call") or flash-called ([d], "valid_for_flash_call").
 */
class i5_2(@JvmField val b: Number, @JvmField val c: Boolean, @JvmField val d: Boolean) {
    /** The number in its international form ([a]). */
    class Number(@JvmField val a: String?)

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<i5_2> = bodySerializer("i5_2",
            { json ->
                val number = json["phone_number"] as? JsonObject
                i5_2(Number(number?.string("international") ?: json.string("phone_number")),
                    (json["valid_for_call"] as? JsonPrimitive)?.booleanOrNull ?: false,
                    (json["valid_for_flash_call"] as? JsonPrimitive)?.booleanOrNull ?: false)
            },
            { jsonOf("phone_number" to it.b.a, "valid_for_call" to it.c, "valid_for_flash_call" to it.d) })
    }
}

/** The completion status of an account's user info: [a] the answer's status, then whether it is complete and may, should or must be completed, and where. */
class I_2(
    @JvmField val a: String?,
    @JvmField val isComplete: Boolean,
    @JvmField val isCompletionAvailable: Boolean,
    @JvmField val isCompletionRecommended: Boolean,
    @JvmField val isCompletionRequired: Boolean,
    @JvmField val completionUrl: String?,
)

/** The user info call's result: the user info, its completion status, the family members and the master token's client. */
class B3_2(
    @JvmField val userInfo: com.yandex.passport.data.models.UserInfoData,
    @JvmField val completeStatus: I_2?,
    @JvmField val members: List<*>,
    @JvmField val xTokenClientId: String?,
    @JvmField val xTokenNeedReset: Boolean,
)

/** The user info answer with its raw body ([a]), ETag ([b]), retrieval time ([c]) and parsed body ([d]). */
internal class y3_2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: Long, response: GetUserInfoRequest.Response) {
    @JvmField
    val d: Body = Body(response)

    /** GetUserInfoRequest.Response's members under their shrunk names, in the answer's order. */
    class Body(private val response: GetUserInfoRequest.Response) {
        val a get() = response.status
        val b get() = response.uidValue
        val c get() = response.displayName
        val d get() = response.publicName
        val e get() = response.normalizedDisplayLogin
        val f get() = response.primaryAliasType
        val g get() = response.nativeDefaultEmail
        val h get() = response.avatarUrl
        val i_2 get() = response.isAvatarEmpty
        val j get() = response.socialProviderCode
        val k get() = response.hasPassword
        val l get() = response.yandexoidLogin
        val m_3 get() = response.isBetaTester
        val n get() = response.hasPlus
        val o get() = response.hasMusicSubscription
        val p get() = response.firstName
        val q_2 get() = response.lastName
        val r get() = response.birthday
        val s get() = response.xTokenIssuedAt
        val t get() = response.displayLogin
        val u get() = response.publicId
        val v get() = response.isChild
        val w get() = response.machineReadableLogin
        val x_3 get() = response.is2faEnabled
        val y get() = response.isSms2faEnabled
        val z get() = response.isRfc2faEnabled
        val A_3 get() = response.partitions
        val B get() = response.isPictureLoginForbidden
        val C get() = response.isXtokenTrusted
        val D get() = response.hasPlusCard
        val E get() = response.hasProCard
        val F get() = response.hasFamily
        val G get() = response.isDriveUser
        val H get() = response.isTaxiCompanyBound
        val I get() = response.locationId
        @get:JvmName("getJUpper") val J get() = response.securePhoneNumber
        @get:JvmName("getKUpper") val K get() = response.isComplete
        val L get() = response.isCompletionAvailable
        val X get() = response.isCompletionRecommended
        @get:JvmName("getYUpper") val Y get() = response.isCompletionRequired
        val Z get() = response.completionUrl
        val n0 get() = response.members
        val o0 get() = response.xTokenClientId
        val p0 get() = response.xTokenNeedReset
        val q0 get() = response.filterParameters
        val r0 get() = response.muidValue
        val s0 get() = response.hasMasterToken
    }
}
