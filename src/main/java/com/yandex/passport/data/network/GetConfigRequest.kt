package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer

/** The serializer that GetConfigRequestCompanion hands out: the config answer (ConfigRequestData, the backend's client config). */
object GetConfigRequest : KSerializer<ConfigRequestData> by ConfigRequestData.serializer()
