package com.yandex.passport.internal.flags.experiments

import com.yandex.passport.internal.flags.FlagRepository

/**
 * The experiments as the web pages may ask for them (the saved-experiments command): the device's
 * overrides (which flags are overridden) and the flags' current values.
 */
class Experiments(
    @JvmField val storage: ExperimentsOverrides,
    @JvmField val flagRepository: FlagRepository,
)
