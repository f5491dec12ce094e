package app.keys3

import app.data.model.KeyboardSettings

/**
 * Holds one KeyboardSettings; equality and copy come from the data class.
 */
data class KeyHolder(
        val key: KeyboardSettings
) {
    /** The config's application part (its general and updater settings), as the container reads it. */
    @JvmField
    val application = key.application

    /** The config's features (banner, promo) and values, as the keyboard's readers read them off the holder. */
    @JvmField
    val features = key.features

    @JvmField
    val values = key.values

    /** The features under the name the new-features store reads the update banner's switch by. */
    val composableType get() = features
}
