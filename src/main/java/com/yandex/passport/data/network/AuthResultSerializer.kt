package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer

/** The serializer that AuthResultSerializers hands out: the authentication answer (A2_2, "The authentication answer"). */
object AuthResultSerializer : KSerializer<A2_2> by A2_2.serializer()
