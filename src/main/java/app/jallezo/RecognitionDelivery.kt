package app.jallezo

import ru.yandex.speechkit.Recognition

/**
 * Hands the offline recognizer's text to its listener on the main thread; [isFinal] when the same
 * text has held long enough (a time point).
 */
class RecognitionDelivery(
    private val recognizer: OfflineRecognizer,
    private val recognition: Recognition,
    private val isFinal: Boolean,
) : Runnable {
    override fun run() {
        recognizer.listener.onRecognitionResult(recognition, isFinal)
    }
}
