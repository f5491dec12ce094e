package ru.yandex.speechkit;

/** Audio encoding of recorded or sent sound, by its MIME type. */
public enum SoundFormat {
    PCM("audio/x-pcm"),
    OPUS("audio/opus");

    private final String value;

    SoundFormat(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
