package com.yandex.passport.internal.ui.domik

/**
 * What a finished sign-in still asks of the app's account screens, kept in an EnumSet of the
 * result (DomikResultImpl.authActions, Success.skipFinishRegistrationActivities).
 * BIND_PHONE: a phone number was bound during the flow (PhoneBoundedDomikResult adds it).
 */
enum class DomikFlag {
    BIND_PHONE,
}
