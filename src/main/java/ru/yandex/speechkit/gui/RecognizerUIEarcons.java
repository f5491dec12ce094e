/*
 * Holds the sounds the recognizer UI plays, adding an error sound to the three the base class
 * takes. Instances come only from the nested Builder, which starts the error sound from
 * DefaultEarconsBundle and lets callers replace it before build().
 */
package ru.yandex.speechkit.gui;

import ru.yandex.speechkit.DefaultEarconsBundle;
import ru.yandex.speechkit.Earcons;
import ru.yandex.speechkit.SoundBuffer;

final class RecognizerUIEarcons extends Earcons {

    private final SoundBuffer errorEarcon;

    private RecognizerUIEarcons(SoundBuffer startEarcon,
                                SoundBuffer cancelEarcon,
                                SoundBuffer finishEarcon,
                                SoundBuffer errorEarcon) {
        super(startEarcon, cancelEarcon, finishEarcon);
        this.errorEarcon = errorEarcon;
    }

    public SoundBuffer getErrorEarcon() {
        return errorEarcon;
    }

    /* Builder */

    public final static class Builder extends BaseBuilder<Builder> {
        private SoundBuffer errorEarcon;

        public Builder() {
            super();
            // With this default, build() works even if setErrorEarcon is never called.
            errorEarcon = DefaultEarconsBundle.getErrorEarcon();
        }

        public RecognizerUIEarcons build() {
            return new RecognizerUIEarcons(startEarcon, cancelEarcon, finishEarcon, errorEarcon);
        }

        /**
         * Returning the concrete Builder lets inherited setters chain into setErrorEarcon and
         * build().
         */
        @Override
        protected Builder getThis() {
            return this;
        }

        public Builder setErrorEarcon(SoundBuffer earcon) throws Exception {
            // If preprocessEarcon throws, the assignment is skipped and the earlier sound stays.
            errorEarcon = preprocessEarcon(earcon);
            return this;
        }
    }
}
