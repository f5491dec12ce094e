package com.yandex.passport.internal.account

import com.yandex.passport.internal.common.PackageAppInfo

/** The application's package name (PackageAppInfo.getAppId) under the name FetchMasterTokenByCredentials reads it by. */
internal fun PackageAppInfo.applicationPackageName(): String = appId

/** The application's version (PackageAppInfo.getAppVersion) under the name FetchMasterTokenByCredentials reads it by. */
internal fun PackageAppInfo.applicationVersion(): String = appVersion
