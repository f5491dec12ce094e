package com.yandex.passport.api

/**
 * The push service a token belongs to, in the order the reports and uid suffixes read it
 * (fcm, hms, rustore); parcels carry it by name.
 */
enum class PushPlatform {
    FCM,
    HMS,
    RUSTORE,
}
