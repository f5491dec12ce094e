package com.yandex.passport.data.network.token

import kotlinx.serialization.KSerializer

/** The serializer that ForwardResultCompanion hands out: the master token forwarded by the flow's track (ForwardTrackBody). */
object ForwardResultSerializer : KSerializer<ForwardTrackBody> by ForwardTrackBody.serializer() {
    @JvmField
    val instance: KSerializer<ForwardTrackBody> = this
}
