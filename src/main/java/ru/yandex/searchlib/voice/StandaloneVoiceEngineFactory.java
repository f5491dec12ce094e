package ru.yandex.searchlib.voice;

import ru.yandex.searchlib.speechengine.SpeechManager;

/**
 * Makes the configuration's voice engine over the speech providers the builder was given.
 */
public interface StandaloneVoiceEngineFactory {

    StandaloneVoiceEngine create(SpeechManager speechManager);
}
