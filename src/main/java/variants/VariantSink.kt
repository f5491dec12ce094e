package variants

import recognition.OfflineRecognitionVariant

/** Takes the variants that an offline recognition produced, all at once. */
fun interface VariantSink {
    fun emit(vararg variants: OfflineRecognitionVariant)
}
