package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer

/** The serializer that CookieSerializerProvider hands out: the account's web session cookies answer (GetCookieByTokenResponse; guess from the provider's name). */
object Bound : KSerializer<GetCookieByTokenResponse> by GetCookieByTokenResponse.serializer()
