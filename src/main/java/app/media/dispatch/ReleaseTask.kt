package app.media.dispatch

import sound.SoundPlayer

/** Frees the recognizer screens' earcon player; RecognizerActivity posts it when it is destroyed. */
class ReleaseTask : Runnable {
    override fun run() {
        SoundPlayer.instance.release()
    }
}
