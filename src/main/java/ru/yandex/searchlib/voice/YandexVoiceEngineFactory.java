package ru.yandex.searchlib.voice;

import ru.yandex.searchlib.speechengine.SpeechManager;

/**
 * The configuration builder's default: a new voice engine that also counts the search app as a
 * voice search.
 */
public class YandexVoiceEngineFactory implements StandaloneVoiceEngineFactory {

    @Override
    public StandaloneVoiceEngine create(SpeechManager speechManager) {
        return new YandexVoiceEngine(speechManager);
    }
}
