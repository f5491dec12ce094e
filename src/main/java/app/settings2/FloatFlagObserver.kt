package app.settings2

import app.abt.FlagsRepository as CardPayload
import kotlinx.coroutines.flow.Flow

object FloatFlagObserver : Function2<CardPayload, FloatSetting, Flow<Float?>> {
    override fun invoke(p1: CardPayload, p2: FloatSetting): Flow<Float?> {
        // Wraps the call as a function value, and null values pass through unchanged.
        return p1.observeFloatFlag(p2)
    }
}
