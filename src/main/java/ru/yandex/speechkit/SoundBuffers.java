package ru.yandex.speechkit;

/**
 * The speech dialog's earcons (RecognizerActivity keeps them for its fragments and overlay): the
 * default bundle's start, finish, cancel and error sounds, made once.
 */
public final class SoundBuffers {
    public static final SoundBuffer startSound = DefaultEarconsBundle.getStartEarcon();
    public static final SoundBuffer finishSound = DefaultEarconsBundle.getFinishEarcon();
    public static final SoundBuffer cancelSound = DefaultEarconsBundle.getCancelEarcon();
    public static final SoundBuffer errorSound = DefaultEarconsBundle.getErrorEarcon();

    private SoundBuffers() {
    }
}
