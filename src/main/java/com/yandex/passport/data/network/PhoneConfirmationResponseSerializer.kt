package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer

/** The serializer that SerializerAccessor4 hands out: the SMS call's success body (PhoneConfirmationResponse). */
object PhoneConfirmationResponseSerializer : KSerializer<PhoneConfirmationResponse> by PhoneConfirmationResponse.serializer()
