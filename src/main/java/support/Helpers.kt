package support

import androidx.compose.runtime.Composer

/** Composer steps that decompiled composables take as one call. */
object Helpers {

    /**
     * Closes the current replace group and opens the next one under key, returning the first
     * remembered value of the new group.
     */
    @JvmStatic
    fun nextGroupRememberedValue(key: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") unused: Boolean): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
