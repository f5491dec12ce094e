package app.session;

import com.android.inputmethod.latin.LatinIME;
import suggestions.KeyboardSession;

/** The service's current typing session as the voice input's command handling reaches it (LatinIME.sessionHolder). */
public final class InputConnectionHolder {
    public final LatinIME service;

    public InputConnectionHolder(LatinIME service) {
        this.service = service;
    }

    public KeyboardSession getSession() {
        return service.getSession();
    }
}
