package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer

/** The serializer that MasterTokenResultCompanion hands out: the master token answer of a token call (I2_2). */
object MasterTokenResultSerializer : KSerializer<I2_2> by I2_2.serializer()
