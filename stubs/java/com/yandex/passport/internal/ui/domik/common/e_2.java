// Stand-in: the sign-in SDK's SMS code screen (shrunk e_2), not in the tree; the fields the SMS receiver reads: its step reporter (E0), its preferences holder (J0) and its code field (H0).
package com.yandex.passport.internal.ui.domik.common;

import com.yandex.passport.internal.storage.PreferencesStorage;

public class e_2 {
    public final StepReporter E0 = new StepReporter();
    public final Holder J0 = new Holder();
    public final CodeInput H0 = new CodeInput();

    public static class StepReporter {
        /** Reports a screen step: nothing is reported. */
        public void e(int screen, int step) {
        }
    }

    public static class Holder {
        public final PreferencesStorage b = new PreferencesStorage();
    }

    public static class CodeInput {
        public String code;

        /** Puts the received code into the field. */
        public void setCode(String code) {
            this.code = code;
        }
    }
}
