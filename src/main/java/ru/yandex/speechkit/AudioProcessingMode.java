/*
 * Value type wrapping an integer mode, with two predefined instances and equality decided by the
 * value alone.
 */
package ru.yandex.speechkit;

public final class AudioProcessingMode {

    public static final AudioProcessingMode ZERO = new AudioProcessingMode(0);
    public static final AudioProcessingMode ONE  = new AudioProcessingMode(1);
    public final int value;

    public AudioProcessingMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioProcessingMode)) return false;

        AudioProcessingMode m = (AudioProcessingMode) o;
        if (this.value != m.value) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Returning the value keeps hashing consistent with equals, which compares only value, so
        // a new AudioProcessingMode(1) both equals and hashes like ONE.
        return value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioProcessingMode{");
        // For ONE this produces AudioProcessingMode{value='1'}.
        sb.append("value='").append(value).append("\'");
        sb.append('}');
        return sb.toString();
    }
}
