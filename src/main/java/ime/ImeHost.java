package ime;

import com.android.inputmethod.latin.LatinIME;

/** The input method service as the typing session reaches its editor connection (KeyboardSession.host). */
public final class ImeHost {
    public final LatinIME service;

    public ImeHost(LatinIME service) {
        this.service = service;
    }
}
