package ru.yandex.speechkit.internal;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.nio.ByteBuffer;

import ru.yandex.speechkit.SoundBuffer;
import ru.yandex.speechkit.SoundFormat;
import ru.yandex.speechkit.SoundInfo;

/**
 * Plays SpeechKit's sound buffers (the earcons and spoken answers) as raw PCM through an AudioTrack.
 * The track is made for the format of the first buffer played; setDataEnd marks that no more data
 * follows, cancel stops playback at once, release frees the track. Buffers in another encoding
 * than PCM are skipped.
 */
public class SoundPlayerHelper {
    private AudioTrack track;
    private SoundInfo trackInfo;
    private float volume = 1.0f;
    private boolean dataEnded;

    public synchronized void setVolume(float volume) {
        this.volume = volume;
        if (this.track != null) {
            this.track.setVolume(volume);
        }
    }

    /** Queues the buffer's bytes for playback and starts playing. */
    public synchronized void playData(SoundBuffer buffer) {
        SoundInfo info = buffer.getSoundInfo();
        ByteBuffer data = buffer.getData();
        if (info == null || data == null || info.getFormat() != SoundFormat.PCM) {
            return;
        }
        AudioTrack audioTrack = trackFor(info);
        if (audioTrack == null) {
            return;
        }
        this.dataEnded = false;
        byte[] bytes = new byte[data.remaining()];
        data.duplicate().get(bytes);
        audioTrack.write(bytes, 0, bytes.length);
        if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            audioTrack.play();
        }
    }

    /** No more data follows what was queued; what is queued still plays to its end. */
    public synchronized void setDataEnd() {
        this.dataEnded = true;
    }

    public synchronized boolean isDataEnded() {
        return this.dataEnded;
    }

    /** Stops playback and drops what is still queued. */
    public synchronized void cancel() {
        if (this.track != null && this.track.getState() == AudioTrack.STATE_INITIALIZED) {
            this.track.pause();
            this.track.flush();
            this.track.stop();
        }
        this.dataEnded = true;
    }

    public synchronized void release() {
        if (this.track != null) {
            this.track.release();
            this.track = null;
            this.trackInfo = null;
        }
    }

    private AudioTrack trackFor(SoundInfo info) {
        if (this.track != null && sameFormat(this.trackInfo, info)) {
            return this.track;
        }
        release();
        int channelMask = info.getChannelCount() == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
        int encoding = info.getSampleSize() == 1 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        int minSize = AudioTrack.getMinBufferSize(info.getSampleRate(), channelMask, encoding);
        if (minSize <= 0) {
            return null;
        }
        AudioTrack created = new AudioTrack(AudioManager.STREAM_MUSIC, info.getSampleRate(), channelMask, encoding,
                Math.max(minSize, info.calculateBufferSize(1000)), AudioTrack.MODE_STREAM);
        if (created.getState() != AudioTrack.STATE_INITIALIZED) {
            created.release();
            return null;
        }
        created.setVolume(this.volume);
        this.track = created;
        this.trackInfo = info;
        return created;
    }

    private static boolean sameFormat(SoundInfo a, SoundInfo b) {
        return a != null && a.getSampleRate() == b.getSampleRate() && a.getChannelCount() == b.getChannelCount()
                && a.getSampleSize() == b.getSampleSize();
    }
}
