/*
 * Supplies a single shared provider for the whole process. Its createAdapter builds a
 * YandexSpeechKit312Adapter from the requested locale, energy flag, silence-detector flag and ids
 * source, and does not use the Context argument.
 */
package ru.yandex.searchlib.speechengine;

import android.content.Context;

public final class YandexSpeechKit312EngineProvider extends BaseYandexSpeechKit3EngineProvider {

    private static volatile YandexSpeechKit312EngineProvider sInstance;

    private static final Object sLock = new Object();

    private YandexSpeechKit312EngineProvider() {
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check under sLock stops two threads that both saw null from each
     * creating a provider.
     */
    public static SpeechEngineProvider getInstance() {
        if (null == sInstance) {
            synchronized (sLock) {
                if (null == sInstance) {
                    sInstance = new YandexSpeechKit312EngineProvider();
                }
            }
        }
        return sInstance;
    }

    @Override
    public final YandexSpeechKit312Adapter createAdapter(final Context context,
                                                         final String locale,
                                                         final boolean showEnergy,
                                                         final boolean useSilenceDetector,
                                                         final IdsSource idsSource) {
        return new YandexSpeechKit312Adapter(locale, showEnergy, useSilenceDetector,
                idsSource);
    }
}
