package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer

/** The serializer that TrackPayloadResultCompanion hands out: the track payload answer (o3_2). */
object TrackPayloadResultSerializer : KSerializer<o3_2> by o3_2.serializer()
