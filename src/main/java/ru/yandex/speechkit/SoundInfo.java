/*
 * Describes an audio format by its sound format, channel count, sample rate and sample size. It
 * can size a buffer for a given duration and can be built from a MIME string by native code.
 */
package ru.yandex.speechkit;

public class SoundInfo {
    private SoundFormat format;
    private int channelCount;
    private int sampleRate;
    private int sampleSize;

    public SoundInfo(SoundFormat format, int channelCount, int sampleRate, int sampleSize) {
        this.format = format;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.sampleSize = sampleSize;
    }

    public SoundFormat getFormat() {
        return this.format;
    }

    public int getSampleRate() {
        return this.sampleRate;
    }

    public int getSampleSize() {
        return this.sampleSize;
    }

    public int getChannelCount() {
        return this.channelCount;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SoundInfo{");
        builder.append("format=");
        builder.append(this.format);
        builder.append(", channelCount=");
        builder.append(this.channelCount);
        builder.append(", sampleRate=");
        builder.append(this.sampleRate);
        builder.append(", sampleSize=");
        builder.append(this.sampleSize);
        builder.append('}');
        return builder.toString();
    }

    /**
     * Computes sample rate times sample size times the duration in seconds, in double and then
     * truncated to int. For example, 16000 Hz, size 2 and 100 ms gives 16000 * 2 * 100 / 1000 =
     * 3200.
     */
    public int calculateBufferSize(int durationInMilliseconds) {
        int bytesPerFrame = this.getSampleSize();
        return (int) ((double) this.getSampleRate() * bytesPerFrame * durationInMilliseconds / 1000.0D);
    }

    private static native SoundInfo native_parseMime(String arg1);

    /**
     * Parsing happens entirely in native code, so the native library must be loaded before this is
     * called.
     */
    public static SoundInfo parseMIME(String mime) {
        return native_parseMime(mime);
    }
}
