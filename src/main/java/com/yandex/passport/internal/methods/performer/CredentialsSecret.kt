package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.credentials.Credentials

/** The client secret of [Credentials] under the name the linkage check reads it by. */
internal val Credentials.secret: String get() = clientSecret
