package app.auth.sync

import app.abt.FlagsRepository
import app.settings2.BooleanSetting
import app.settings2.LongSetting

// The flag store's flows under the names HeartbeatStorage reads them by (the repository's observe of a
// boolean and of a long flag).

/** A boolean flag's value flow. */
internal fun FlagsRepository.read(setting: BooleanSetting) = observe(setting)

/** A long flag's value flow. */
internal fun FlagsRepository.readLong(setting: LongSetting) = observe(setting)
