package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer

/** Holds the serializer that NetworkSerializerCompanion0 hands out: the SMS code check's answer (SmsCodeResultSerializer), as the name says. */
object SmsCodeResultSerializerHolder0 {
    @JvmField
    val a: KSerializer<*> = SmsCodeResultSerializer.instance
}
