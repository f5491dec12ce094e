package com.yandex.passport.internal.entities

/**
 * How a phone number is confirmed.
 */
enum class ConfirmMethod {
    BY_SMS,
}
