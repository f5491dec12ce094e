package com.yandex.passport.internal.credentials

import android.os.Parcelable

/**
 * The client id and secret an application signs its token requests with.
 */
interface ClientCredentials : Parcelable {
    val clientId: String
    val clientSecret: String
}
