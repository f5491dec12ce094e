package app.ui.names

import com.yandex.passport.api.Gender
import com.yandex.passport.internal.entities.PersonProfile

// The members DispatchLambda3's profile branch (kind 17) calls, under the names its lines use (`import app.ui.names.a` ...).

/** The profile's display name. */
val PersonProfile.a: String? get() = displayName

/** The profile's first name. */
val PersonProfile.b: String? get() = firstName

/** The profile's last name. */
val PersonProfile.c: String? get() = lastName

/** The profile's birthday. */
val PersonProfile.d: String? get() = birthday

/** The profile's gender. */
val PersonProfile.e: Gender? get() = gender

/** The gender as the profile form sends it (its first letter: m, f, u). */
val Gender.a: String get() = name.take(1).lowercase()
