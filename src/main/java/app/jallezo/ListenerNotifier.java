/*
 * Reports the recognizer's audio level to a listener on the main handler. The first constructor
 * sets opcode 1, whose run only posts a new instance built with the second constructor (opcode 0)
 * to mainHandler. That instance reads audioLevel only when it runs there, so the value delivered
 * is the level at delivery time, not at posting time.
 */
package app.jallezo;

import ru.yandex.speechkit.RecognizerListener;

// Passes the recognizer's audio level to the listener, first hopping onto the main handler.
public final class ListenerNotifier implements Runnable {
    public final int opcode;
    public final OfflineRecognizer recognizer;
    public final RecognizerListener listener;

    public ListenerNotifier(OfflineRecognizer offlineRecognizer, RecognizerListener recognizerListener) {
        this.opcode = 1;
        this.recognizer = offlineRecognizer;
        this.listener = recognizerListener;
    }

    public ListenerNotifier(RecognizerListener recognizerListener, OfflineRecognizer offlineRecognizer) {
        this.opcode = 0;
        this.listener = recognizerListener;
        this.recognizer = offlineRecognizer;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                this.listener.onPowerUpdated(this.recognizer.audioLevel);
                break;
            default:
                OfflineRecognizer offlinerecognizer0 = this.recognizer;
                offlinerecognizer0.mainHandler.post(new ListenerNotifier(this.listener, offlinerecognizer0));
        }
    }
}
