/*
 * Adapts the base SpeechKit 3.1.x adapter to this engine version. It passes a fixed log tag and
 * either a supplied initializer or one built from an IdsSource. Music recognition results are
 * received but lead to no action.
 */
package ru.yandex.searchlib.speechengine;

import ru.yandex.speechkit.Track;

public class YandexSpeechKit312Adapter extends BaseYandexSpeechKit31xAdapter {

    public YandexSpeechKit312Adapter(final String locale,
                                     final boolean showEnergy, final boolean useSilenceDetector,
                                     final BaseSpeechKit3Initializer initializer) {
        super(locale, initializer, showEnergy, useSilenceDetector, "[SL:YandexSK312Adapter]");
    }

    /**
     * Package-private shortcut used by the engine provider. It wraps idsSource in a
     * YandexSpeechKit31xInitializer and delegates to the public constructor.
     */
    YandexSpeechKit312Adapter(final String locale,
                              final boolean showEnergy, final boolean useSilenceDetector,
                              final IdsSource idsSource) {
        this(locale, showEnergy, useSilenceDetector,
                new YandexSpeechKit31xInitializer(idsSource));
    }

    @Override
    public void onMusicResult(final Track track) {
        // ignore music recognition events
        if (debug) {
            track.toString();
        }
    }
}
