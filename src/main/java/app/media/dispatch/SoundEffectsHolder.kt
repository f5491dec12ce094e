package app.media.dispatch

import app.common.TaggedHolder

/**
 * The one holder of the earcon player that the recognizer's start and stop sounds go through
 * (TaggedHolder.play): primary holds the playing SoundPlayerHelper, secondary its guard, both null
 * while nothing plays.
 */
class SoundEffectsHolder private constructor() {
    companion object {
        @JvmField
        val INSTANCE = TaggedHolder(0, null, null)
    }
}
