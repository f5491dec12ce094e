package com.yandex.passport.api

/** A person's gender as the profile keeps it; parcels carry it by name. */
enum class Gender {
    MALE,
    FEMALE,
    UNKNOWN,
}
