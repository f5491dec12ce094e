package ru.yandex.speechkit;

/**
 * The speech kit's single instance (SpeechKit.getInstance()) under the name the speech dialog's
 * classes reach it by.
 */
public final class SpeechKitHolder {
    public static final SpeechKit instance = SpeechKit.getInstance();

    private SpeechKitHolder() {
    }
}
