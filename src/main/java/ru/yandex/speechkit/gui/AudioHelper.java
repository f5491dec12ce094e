/*
 * Plays the speech UI sounds from app assets through one process-wide instance. The start sound is
 * streamed through a new AudioTrack and reports its end through a callback, while the finish, wait
 * and cancel sounds use cached MediaPlayers. A static isPlaying flag lets only one sound start at
 * a time: a request made while it is set is dropped. A delayed handler task clears the flag after
 * the sound's length. releaseAll frees the cached players, which are created again on next use.
 */
package ru.yandex.speechkit.gui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Handler;

import java.io.DataInputStream;
import java.io.IOException;

import ru.yandex.speechkit.SpeechKit;
import ru.yandex.speechkit.internal.SKLog;

final class AudioHelper {

    private static final int BUFFER_SIZE = 1024;
    /**
     * Added to the completion delay unless 85 to 90 percent of the frames had played when writing
     * ended.
     */
    private static final int DEFAULT_DELAY_MS = 10;
    private static final int SAMPLE_RATE = 44100;
    /**
     * The larger extra wait used when 85 to 90 percent of the frames had played when writing
     * ended.
     */
    private static final int DELAY_FOR_85_PERCENTS_MS = 65;
    /**
     * Negative until the first playStartSound, which reads the duration from a throwaway
     * MediaPlayer once and caches it.
     */
    private int startSoundDuration = -1;
    private MediaPlayer finishMediaPlayer;
    private MediaPlayer waitMediaPlayer;
    private MediaPlayer cancelMediaPlayer;
    /**
     * Static and shared by both playback paths, so a start sound blocks the other sounds and the
     * reverse.
     */
    private static boolean isPlaying = false;
    /**
     * Handler() binds to the looper of the thread that first calls getInstance, since that call
     * creates the instance.
     */
    private Handler handler = new Handler();

    private AudioHelper() {
    }

    public static AudioHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void playStartSound(final Context context, final AudioCompletionCallback audioCompletionCallback) {

        SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("earconBeforePlay");

        if (startSoundDuration < 0) {
            final MediaPlayer mediaPlayer = createMediaPlayer(context, "sounds/start.wav");
            startSoundDuration = mediaPlayer.getDuration();
            mediaPlayer.release();
        }

        playSoundViaAudioTrack(context, "sounds/start.wav", startSoundDuration, audioCompletionCallback);
    }

    public void playFinishSound(final Context context) {
        // Created once and reused; playSound ignores the request while any sound is playing.
        if (finishMediaPlayer == null) {
            finishMediaPlayer = createMediaPlayer(context, "sounds/finish.mp3");
        }

        playSound(finishMediaPlayer);
    }

    public void playWaitSound(final Context context) {
        if (waitMediaPlayer == null) {
            waitMediaPlayer = createMediaPlayer(context, "sounds/wait.mp3");
        }

        playSound(waitMediaPlayer);
    }

    public void playCancelSound(final Context context) {
        if (cancelMediaPlayer == null) {
            cancelMediaPlayer = createMediaPlayer(context, "sounds/cancel.mp3");
        }

        playSound(cancelMediaPlayer);
    }

    /**
     * Only the cached MediaPlayers are freed; isPlaying and any AudioTrack still pending release
     * are left alone.
     */
    public void releaseAll() {
        safeRelease(finishMediaPlayer);
        safeRelease(waitMediaPlayer);
        safeRelease(cancelMediaPlayer);

        finishMediaPlayer = null;
        waitMediaPlayer = null;
        cancelMediaPlayer = null;
    }

    private void safeRelease(final MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }


    private MediaPlayer createMediaPlayer(final Context context, final String assetName) {
        final MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            final AssetFileDescriptor descriptor = context.getAssets().openFd(assetName);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(), descriptor.getLength());
            // The descriptor can be closed once the data source is set.
            descriptor.close();

            // prepare is synchronous, so getDuration is valid right after it returns.
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1, 1);
            mediaPlayer.setLooping(false);
        } catch (IOException exc) {
            // On IOException the player is still returned, unprepared, after the error is logged.
            SKLog.e("Can't play sound + ", exc);
        }

        return mediaPlayer;
    }

    private void playSound(final MediaPlayer mediaPlayer) {
        if (!isPlaying) {
            mediaPlayer.start();
            isPlaying = true;
            // The flag is cleared after the player's duration by a Handler on the calling thread's
            // looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isPlaying = false;
                }
            }, mediaPlayer.getDuration());
        }
    }

    private void playSoundViaAudioTrack(final Context context, final String assetName,
                                        final int soundDurationMillis,
                                        final AudioCompletionCallback audioCompletionCallback) {

        SKLog.logMethod(assetName, soundDurationMillis);

        // When busy this returns without calling the callback, so a caller waiting on onCompletion
        // is not notified.
        if (isPlaying) {
            SKLog.d("Another sound is playing now");
            return;
        }
        isPlaying = true;

        final int minSize = AudioTrack.getMinBufferSize(SAMPLE_RATE,
                AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);

        final AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, minSize, AudioTrack.MODE_STREAM);

        final int state = audioTrack.getState();
        // On a failed init the flag is cleared, the track is freed and the callback fires at once.
        if (state != AudioTrack.STATE_INITIALIZED) {
            SKLog.e("Audio track state != initialized, state = " + state);
            isPlaying = false;
            audioTrack.release();
            audioCompletionCallback.onCompletion();
            return;
        }

        try {
            // Frames expected for the whole sound: 500 ms at 44100 Hz gives 22050 frames.
            final int frames = SAMPLE_RATE * soundDurationMillis / 1000;

            final DataInputStream dataInputStream = new DataInputStream(context.getAssets().open(assetName));

            audioTrack.play();

            long delay;
            byte[] buffer = new byte[BUFFER_SIZE];
            int bufferReadResult;
            // In stream mode write blocks while the track's buffer is full, so the loop ends only
            // once most of the file has been handed over and partly played.
            while ((bufferReadResult = dataInputStream.read(buffer, 0, BUFFER_SIZE)) > -1) {
                audioTrack.write(buffer, 0, bufferReadResult);
            }

            final float currentHeadPosition = audioTrack.getPlaybackHeadPosition();
            // Fraction already played: a head at 19845 of 22050 frames gives 0.9.
            final float percents = currentHeadPosition / frames;

            // Adjust the completion delay by how much of the sound has already been played back
            if (percents >= 0.9f) {
                // Remaining time plus a margin: with 500 ms and head 19845, 19845/44100*1000 = 450
                // ms played, so delay = 500 - 450 + 10 = 60.
                delay = (long) soundDurationMillis - (long) (currentHeadPosition / SAMPLE_RATE * 1000f) + DEFAULT_DELAY_MS;
            } else if (percents >= 0.85f) {
                delay = (long) soundDurationMillis - (long) (currentHeadPosition / SAMPLE_RATE * 1000f) + DELAY_FOR_85_PERCENTS_MS;
            } else {
                delay = (long) soundDurationMillis - (long) (currentHeadPosition / SAMPLE_RATE * 1000f) + DEFAULT_DELAY_MS;
            }

            audioTrack.stop();
            dataInputStream.close();

            // Fires soundDurationMillis + delay after writing ends, 560 ms in the example above;
            // only then is isPlaying cleared and the track released.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isPlaying = false;
                    audioTrack.release();
                    audioCompletionCallback.onCompletion();
                }
            }, soundDurationMillis + delay);

            SKLog.d("Percents = " + percents + "; currentHeadPosition = " + currentHeadPosition + "; delay = " + delay);
        } catch (IOException e) {
            // An open or read failure clears the flag and still invokes the callback.
            SKLog.w("Can't play sound", e);
            isPlaying = false;
            audioCompletionCallback.onCompletion();
        }
    }

    /**
     * Called when a playStartSound that passed the busy check is finished or has failed.
     */
    interface AudioCompletionCallback {
        void onCompletion();
    }

    /**
     * Holder class: the instance is built on the first getInstance call, and class initialisation
     * makes that thread-safe.
     */
    private static class InstanceHolder {
        static final AudioHelper INSTANCE = new AudioHelper();
    }
}
