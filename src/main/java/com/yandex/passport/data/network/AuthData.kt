package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer

/** The serializer that AuthSerializerCompanion hands out: the account's completion status (I_2): UserInfoResultSerializer reads the user info's complete_status with it. */
object AuthData : KSerializer<I_2> by CompleteStatusResult.serializer()
