package com.yandex.passport.data.network.token

import kotlinx.serialization.KSerializer

/** The serializer that TrackResultCompanion hands out: the master token got by the flow's track id (TrackIdBody). */
object TrackResultSerializer : KSerializer<TrackIdBody> by TrackIdBody.serializer() {
    @JvmField
    val instance: KSerializer<TrackIdBody> = this
}
