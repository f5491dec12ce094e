package app.jallezo;

import ru.yandex.speechkit.s_2;

// Passes the recognizer's audio level to the listener, first hopping onto the main handler.
public final class ListenerNotifier implements Runnable {
    public final int opcode;
    public final OfflineRecognizer recognizer;
    public final s_2 listener;

    /**
     * Argument order picks the opcode. Recognizer first gives 1, which reposts; listener first
     * gives 0, which delivers.
     */
    public ListenerNotifier(OfflineRecognizer offlineRecognizer, s_2 recognizerListener) {
        this.opcode = 1;
        this.recognizer = offlineRecognizer;
        this.listener = recognizerListener;
    }

    public ListenerNotifier(s_2 recognizerListener, OfflineRecognizer offlineRecognizer) {
        this.opcode = 0;
        this.listener = recognizerListener;
        this.recognizer = offlineRecognizer;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                // audioLevel is read when this runs on the main handler, not when it was posted.
                this.listener.p(this.recognizer.audioLevel);
                break;
            default:
                OfflineRecognizer offlinerecognizer0 = this.recognizer;
                offlinerecognizer0.mainHandler.post(new ListenerNotifier(this.listener, offlinerecognizer0));
        }
    }
}
