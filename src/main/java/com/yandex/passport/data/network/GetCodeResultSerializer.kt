package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer

/** The serializer that ProfileSerializerCompanion hands out: the get-code answer: the code and its lifetime (GetCodeByMasterTokenCompanion). */
object GetCodeResultSerializer : KSerializer<GetCodeByMasterTokenCompanion> by GetCodeByMasterTokenCompanion.serializer()
