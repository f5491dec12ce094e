package ru.yandex.searchlib.voice;

import android.content.Context;

import ru.yandex.searchlib.speechengine.SpeechEngineProvider;

/**
 * The voice engine of the standalone library: voice search runs through a speech engine provider
 * found on the device, so the engine is available exactly when that search is.
 */
public interface StandaloneVoiceEngine extends VoiceEngine {

    SpeechEngineProvider getSpeechEngineProvider(Context context);

    boolean isEngineAvailable(Context context);

    int getPriority();

    @Override
    default boolean isAvailable(Context context) {
        return isEngineAvailable(context);
    }

    @Override
    default boolean isVoiceAvailable(Context context) {
        return isEngineAvailable(context);
    }

    /** The plain voice search state and engine type, not the assistant's (1). */
    @Override
    default int getState() {
        return 0;
    }

    @Override
    default int getEngineType() {
        return 0;
    }
}
