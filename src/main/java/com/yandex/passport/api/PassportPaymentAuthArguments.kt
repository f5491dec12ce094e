package com.yandex.passport.api

/**
 * The arguments of a payment authorization that the sign-in API hands to the host app
 * (internal.network.response.PaymentAuthArguments is the parcelable one).
 */
interface PassportPaymentAuthArguments
