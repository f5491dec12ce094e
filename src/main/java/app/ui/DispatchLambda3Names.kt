package app.ui

import com.yandex.passport.api.Gender
import com.yandex.passport.internal.entities.PersonProfile

// The members DispatchLambda3's profile branch (kind 17) calls, under the names its lines use.

/** The profile's display name. */
internal val PersonProfile.a: String? get() = displayName

/** The profile's first name. */
internal val PersonProfile.b: String? get() = firstName

/** The profile's last name. */
internal val PersonProfile.c: String? get() = lastName

/** The profile's birthday. */
internal val PersonProfile.d: String? get() = birthday

/** The profile's gender. */
internal val PersonProfile.e: Gender? get() = gender

/** The gender as the profile form sends it (its first letter: m, f, u). */
internal val Gender.a: String get() = name.lowercase()
