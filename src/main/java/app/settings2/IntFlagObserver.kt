package app.settings2

import app.abt.FlagsRepository as CardPayload
import kotlinx.coroutines.flow.Flow

object IntFlagObserver : Function2<CardPayload, IntSetting, Flow<Int?>> {
    override fun invoke(p1: CardPayload, p2: IntSetting): Flow<Int?> {
        // Wraps the call as a function value, and null values pass through unchanged.
        return p1.observeIntFlag(p2)
    }
}
