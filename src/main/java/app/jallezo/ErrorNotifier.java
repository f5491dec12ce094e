/*
 * Delivers a recognition error to the owner's listener on the owner's main handler. Any opcode
 * other than 0 only posts a copy with opcode 0 to mainHandler, so listener.onError always runs on
 * that handler's thread rather than on the caller's.
 */
package app.jallezo;

import ru.yandex.speechkit.Error;

// Dispatches a recognition error to the listener, posting to the main handler first when asked.
public final class ErrorNotifier implements Runnable {
    public final int opcode;
    public final OfflineRecognizer owner;
    public final Error error;

    public ErrorNotifier(OfflineRecognizer offlineRecognizer, Error error, int index) {
        this.opcode = index;
        this.owner = offlineRecognizer;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                OfflineRecognizer offlinerecognizer0 = this.owner;
                offlinerecognizer0.listener.onError(offlinerecognizer0, this.error);
                break;
            default:
                OfflineRecognizer offlinerecognizer1 = this.owner;
                offlinerecognizer1.mainHandler.post(new ErrorNotifier(offlinerecognizer1, this.error, 0));
        }
    }
}
