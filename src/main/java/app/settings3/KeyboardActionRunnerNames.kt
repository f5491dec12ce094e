package app.settings3

import app.data.model.KeyboardSettings
import app.data.model.PromoFeature
import app.keys3.KeyHolder

// The keyboard config's parts under the names KeyboardActionRunner reads them by (kind 1: the settings screen's
// dialog action stores false for the config entry the dialog offers).
// Guess (from the caller): the dialog offers the config's promo; its entry's key is the promo's link, so storing
// false under it records that this promo was declined.

/** The loaded config (KeyHolder's settings). */
internal val KeyHolder.value: KeyboardSettings get() = key

/** The config entry the settings dialog offers: the promo feature. */
internal val KeyboardSettings.entry: PromoFeature get() = features.promo

/** The promo's key: its link ("promo" for a promo without one). */
internal val PromoFeature.key: String get() = link ?: "promo"
