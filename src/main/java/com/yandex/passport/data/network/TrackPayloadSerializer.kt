package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer

/** The serializer that TrackPayloadSerializerProvider hands out: the track payload answer (o3_2). */
object TrackPayloadSerializer : KSerializer<o3_2> by o3_2.serializer()
