package com.yandex.passport.data.network

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiClient
import com.yandex.passport.common.network.JsonBodySerializer
import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import com.yandex.passport.data.models.DataEnvironment
import com.yandex.passport.data.network.core.BaseTokenRequest
import com.yandex.passport.data.network.core.RequestCallback
import com.yandex.passport.internal.network.ApiConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull

/**
 * The linkage check of two accounts (is one linked to the other as a parent or a child, and which
 * players they share): the request sends the call that [executor] builds and decodes the answer as
 * [Result]. Key names of the answer are given nowhere: plain.
 */
class CheckLinkageRequest(
    coroutineDispatchers: CoroutineDispatchers,
    apiClient: ApiClient,
    apiConfig: ApiConfig,
    @JvmField val executor: RequestCallback<*>,
) : BaseTokenRequest(coroutineDispatchers, apiConfig, apiClient, Result.serializer()) {

    override fun getRequestCallback(): RequestCallback<*> = executor

    /** The check for [params]: the decoded answer, or what the call threw. */
    suspend fun execute(params: Params): kotlin.Result<Result> =
        runCatching { (this as com.yandex.passport.data.network.core.ApiRequest).execute(params as Any?) as Result }

    /** The two accounts' master tokens, the client secret, the environment and the first account's uid. */
    data class Params(
        val token1: String?,
        val token2: String?,
        val credentials: String,
        val passport_ug: DataEnvironment,
        val passportUid: Long,
    )

    /** The answer: its status, whether the first account is the parent / the child, the players. */
    class Result(
        @JvmField val status: String?,
        @JvmField val parentLinked: Boolean,
        @JvmField val childLinked: Boolean,
        @JvmField val players: List<Int>,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /** In the order ParcelableDispatchCreator's case 0 reads it (the players count-prefixed). */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(status)
            out.writeInt(if (parentLinked) 1 else 0)
            out.writeInt(if (childLinked) 1 else 0)
            out.writeInt(players.size)
            players.forEach { out.writeInt(it) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Result> = object : Parcelable.Creator<Result> {
                override fun createFromParcel(parcel: Parcel): Result {
                    val status = parcel.readString()
                    val parentLinked = parcel.readInt() != 0
                    val childLinked = parcel.readInt() != 0
                    val players = List(parcel.readInt()) { parcel.readInt() }
                    return Result(status, parentLinked, childLinked, players)
                }

                override fun newArray(size: Int): Array<Result?> = arrayOfNulls(size)
            }

            fun serializer(): KSerializer<Result> = JsonBodySerializer(
                "com.yandex.passport.data.network.CheckLinkageRequest.Result",
                { json ->
                    Result(
                        json.string("status"),
                        (json["parent_linked"] as? JsonPrimitive)?.booleanOrNull ?: false,
                        (json["child_linked"] as? JsonPrimitive)?.booleanOrNull ?: false,
                        (json["players"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.intOrNull } ?: emptyList(),
                    )
                },
                {
                    jsonOf(
                        "status" to it.status,
                        "parent_linked" to it.parentLinked,
                        "child_linked" to it.childLinked,
                        "players" to JsonArray(it.players.map { player -> JsonPrimitive(player) }),
                    )
                },
            )
        }
    }
}
