/*
 * Value object for one speech-synthesis marker. It holds TTS and IPA phoneme strings, a viseme
 * number, a duration and a position in the byte stream. All five are set once in the constructor
 * and only read afterwards through the getters.
 */
package ru.yandex.speechkit;

public final class Marker {
    private String ttsPhoneme;
    private String ipaPhoneme;
    private int viseme;
    private int duration;
    private int positionInBytesStream;

    public Marker(final String ttsPhoneme,
                  final String ipaPhoneme,
                  final int viseme,
                  final int duration,
                  final int positionInBytesStream) {

        this.ttsPhoneme = ttsPhoneme;
        this.ipaPhoneme = ipaPhoneme;
        this.viseme = viseme;
        this.duration = duration;
        this.positionInBytesStream = positionInBytesStream;
    }

    public String getTtsPhoneme() {
        return ttsPhoneme;
    }

    public String getIPAPhoneme() {
        return ipaPhoneme;
    }

    public int getViseme() {
        return viseme;
    }

    public int getDuration() {
        return duration;
    }

    public int getPositionInBytesStream() {
        return positionInBytesStream;
    }

    @Override
    public String toString() {
        // Both phoneme strings are wrapped in single quotes, so a null phoneme prints as 'null'.
        return "Marker{" +
                "ttsPhoneme='" + ttsPhoneme + '\'' +
                ", ipaPhoneme='" + ipaPhoneme + '\'' +
                ", viseme=" + viseme +
                ", duration=" + duration +
                ", positionInBytesStream=" + positionInBytesStream +
                '}';
    }
}
