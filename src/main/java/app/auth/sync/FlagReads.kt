package app.auth.sync

import app.abt.FlagsRepository
import app.settings2.BooleanSetting
import app.settings2.BooleanSetting2
import app.settings2.LongSetting
import app.settings2.LongSetting2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The flag store's flows under the names HeartbeatStorage reads them by: each value is the flag's resolved setting
// (its stored value, else the flag's default), as the readers' IndexedFlow cases 5 and 6 take it ((value as
// BooleanSetting2).value, (value as LongSetting2).value), as the repository's observe gives it.

/** A boolean flag's resolved settings as a flow. */
internal fun FlagsRepository.read(setting: BooleanSetting): Flow<BooleanSetting2> =
    observe(setting).map { it as BooleanSetting2 }

/** A long flag's resolved settings as a flow. */
internal fun FlagsRepository.readLong(setting: LongSetting): Flow<LongSetting2> =
    observe(setting).map { it as LongSetting2 }
