package ru.yandex.searchlib.voice;

import android.content.Context;

public interface VoiceEngine {
    int getState();

    boolean isAvailable(Context context);

    boolean isVoiceAvailable(Context context);

    int getEngineType();
}
