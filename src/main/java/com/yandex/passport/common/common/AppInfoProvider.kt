package com.yandex.passport.common.common

/** The host application's id and version as the SDK reports them to the backend. */
interface AppInfoProvider {
    val appId: String
    val appVersion: String
}
