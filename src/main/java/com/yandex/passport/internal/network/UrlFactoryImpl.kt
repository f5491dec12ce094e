package com.yandex.passport.internal.network

/** The URL factory under the name the frontend URL helpers cast it to (PassportUiHelpers): the one in-tree UrlFactory. */
typealias UrlFactoryImpl = UrlFactory
