package app.settings2

import app.abt.FlagsRepository as CardPayload
import kotlinx.coroutines.flow.Flow

object LongFlagObserver : Function2<CardPayload, LongSetting, Flow<Long?>> {
    override fun invoke(p1: CardPayload, p2: LongSetting): Flow<Long?> {
        // Wraps the call as a function value, and null values pass through unchanged.
        return p1.observeLongFlag(p2)
    }
}
