package com.yandex.passport.api

/** The kinds of SDK web address an application may override per environment (UrlOverride's keys). */
enum class PassportUrlType {
    FRONTEND,
}
