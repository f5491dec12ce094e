package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer

/** The serializer that GetCodeResultCompanion hands out: the get-code answer: the code and its lifetime (GetCodeByMasterTokenCompanion). */
object GetCodeResultCompanionHolder : KSerializer<GetCodeByMasterTokenCompanion> by GetCodeByMasterTokenCompanion.serializer()
