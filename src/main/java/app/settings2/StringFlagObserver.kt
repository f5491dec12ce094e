package app.settings2

import app.abt.FlagsRepository as CardPayload
import kotlinx.coroutines.flow.Flow

object StringFlagObserver : Function2<CardPayload, StringSetting, Flow<String?>> {
    override fun invoke(p1: CardPayload, p2: StringSetting): Flow<String?> {
        // Wraps the call as a function value, and null values pass through unchanged.
        return p1.observeStringFlag(p2)
    }
}
