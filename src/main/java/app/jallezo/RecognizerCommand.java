/*
 * Runs one offline recognizer step picked by opcode. Each step either changes owner.state through
 * native ASR package calls or posts a follow-up command to mainHandler, so listener callbacks run
 * there. Opcode 4 opens a package from state 1 and moves to 2. Opcode 7 starts a session from
 * state 2 and moves to 3. Opcode 6 closes the package from state 2 back to 1. Each of these does
 * nothing in any other state.
 */
package app.jallezo;

import ru.yandex.androidkeyboard.nativecode.Native;
import app.common.TaggedHolder;
import ui.lazy.LazyHolder;
import ime.proto.EngineConfig;
import ime.proto.RecognizerInfo;
import app.session.SessionHandle;

// Runnable that performs one offline recognizer step selected by its opcode.
public final class RecognizerCommand implements Runnable {
    public final int opcode;
    public final OfflineRecognizer owner;

    public RecognizerCommand(OfflineRecognizer offlineRecognizer, int index) {
        this.opcode = index;
        this.owner = offlineRecognizer;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                OfflineRecognizer offlinerecognizer0 = this.owner;
                offlinerecognizer0.releaseSession();
                // Opcode 1 is posted only after the release, so listener.i() runs on the main
                // handler after the session has been released.
                offlinerecognizer0.mainHandler.post(new RecognizerCommand(offlinerecognizer0, 1));
                break;
            case 1:
                this.owner.listener.i();
                break;
            case 2:
                OfflineRecognizer offlinerecognizer2 = this.owner;
                offlinerecognizer2.listener.j(offlinerecognizer2);
                break;
            case 3:
                OfflineRecognizer offlinerecognizer3 = this.owner;
                // Opcode 8 has no case and falls to default, so this posts a listener.e() call to
                // the main handler.
                offlinerecognizer3.mainHandler.post(new RecognizerCommand(offlinerecognizer3, 8));
                break;
            case 6:
                OfflineRecognizer offlinerecognizer4 = this.owner;
                if (offlinerecognizer4.state == 2) {
                    TaggedHolder c08d = offlinerecognizer4.modelConfig;
                    RecognizerInfo v0 = (RecognizerInfo) c08d.secondary;
                    if (v0 != null) {
                        Native.AsrPackage.close(v0);
                    }
                    // Cleared even when it was already null, so a later opcode 7 finds nothing
                    // loaded.
                    c08d.secondary = null;
                    offlinerecognizer4.state = 1;
                }
                break;
            case 7:
                OfflineRecognizer offlinerecognizer5 = this.owner;
                if (offlinerecognizer5.state == 2) {
                    // Resets the cancelled flag and empties the transcript and both offsets, so
                    // the new session starts with no text.
                    offlinerecognizer5.cancelled = false;
                    TextExcerpt c08d_0 = offlinerecognizer5.transcript;
                    c08d_0.text = "";
                    c08d_0.trailingOffset = 0;
                    c08d_0.startOffset = 0;
                    RecognizerInfo c08d_1 = (RecognizerInfo) offlinerecognizer5.modelConfig.secondary;
                    // With nothing loaded the session stays null and the state stays 2.
                    offlinerecognizer5.session = c08d_1 != null ? new SessionHandle(15, Native.AsrPackage.newSession(c08d_1)) : null;
                    if (c08d_1 != null) {
                        offlinerecognizer5.state = 3;
                    }
                }
                break;
            case 4:
                OfflineRecognizer offlinerecognizer6 = this.owner;
                if (offlinerecognizer6.state == 1) {
                    TaggedHolder c08d_2 = offlinerecognizer6.modelConfig;
                    // The EngineConfig comes from the lazy primary holder, so it is built on first
                    // use. The opened package is kept in secondary, where opcodes 6 and 7 read it.
                    c08d_2.secondary = Native.AsrPackage.open((EngineConfig) ((LazyHolder) c08d_2.primary).getValue());
                    offlinerecognizer6.state = 2;
                }
                break;
            case 5:
                this.owner.releaseSession();
                break;
            default:
                this.owner.listener.e();
        }
    }
}
