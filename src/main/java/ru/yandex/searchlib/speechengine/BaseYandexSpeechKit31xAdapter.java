/*
 * Adapter base for speech kit 3.1x. Its initializer sets the uuid from an IdsSource on the speech
 * kit before each recognizer is built. All recording and result handling comes from
 * BaseYandexSpeechKit3Adapter.
 */
package ru.yandex.searchlib.speechengine;

import android.text.TextUtils;

import ru.yandex.speechkit.RecognizerListener;
import ru.yandex.speechkit.SpeechKit;

abstract class BaseYandexSpeechKit31xAdapter extends BaseYandexSpeechKit3Adapter implements RecognizerListener {

    protected BaseYandexSpeechKit31xAdapter(final String language, final BaseSpeechKit3Initializer initializer, final boolean continuous, final boolean debug, final String tag) {
        super(language, initializer, continuous, debug, tag);
    }

    protected static class YandexSpeechKit31xInitializer extends BaseYandexSpeechKit31xInitializer {

        YandexSpeechKit31xInitializer(final IdsSource idsSource) {
            super(idsSource);
        }

        /**
         * Returns false when there is no uuid. createRecognizer then returns null, and
         * startListening reports error 1.
         */
        @Override
        protected boolean configureSpeechKit(final ru.yandex.speechkit.Language language, final boolean continuous) {
            boolean result = false;
            final String uuid = getUuid();
            if (!TextUtils.isEmpty(uuid)) {
                result = true;
                // The uuid is set on the shared SpeechKit instance each time a recognizer is about
                // to be built, not once per process.
                final SpeechKit speechKit = SpeechKit.getInstance();
                speechKit.setUuid(uuid);
            }
            return result;
        }

    }

}
