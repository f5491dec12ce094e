package com.yandex.passport.internal.ui.domik

/**
 * Where a sign-up started (RegTrack.source; the web-am reporter sends it lowercased as
 * "reg_origin"). Parcels carry it by name. The tree names none of its constants yet, so no sign-up
 * track can be built until the screen that starts one brings its origin.
 */
enum class RegistrationOrigin
