package recognition

/** One variant of an offline recognition: the recognized text and its confidence (0..1). */
class OfflineRecognitionVariant(@JvmField val text: String, @JvmField val confidence: Float)
