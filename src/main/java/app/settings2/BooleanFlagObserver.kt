package app.settings2

import app.abt.FlagsRepository as CardPayload
import kotlinx.coroutines.flow.Flow

object BooleanFlagObserver : Function2<CardPayload, BooleanSetting, Flow<Boolean?>> {
    override fun invoke(p1: CardPayload, p2: BooleanSetting): Flow<Boolean?> {
        // Wraps the call as a function value, and null values pass through unchanged.
        return p1.observeBooleanFlag(p2)
    }
}
