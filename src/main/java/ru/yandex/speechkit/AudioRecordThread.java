/*
 * Captures 16-bit mono PCM from the microphone on its own thread and hands each filled buffer to
 * the owning BaseAudioSource. run() waits for Bluetooth, calls initAndStartRecording, posts a
 * start task, then loops reading buffers and posting each one to the source's worker handler until
 * the stop flag or an interrupt ends it. Every exit goes through finish, which releases the
 * AudioRecord on this thread and posts the final state and error, so the final state is handled on
 * the worker thread rather than here.
 */
package ru.yandex.speechkit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.List;

import app.input.DeferredActionRunnable;
import audio.AudioRecordNotifyTask;
import androidx.core.content.ContextCompat;
import app.media.dispatch.TaskRunnable;
import ru.yandex.speechkit.internal.BluetoothManager;
import ru.yandex.speechkit.internal.SKLog;
import app.animation.StringUtils2;
import text.ListHashUtils;

public final class AudioRecordThread extends Thread {
    /**
     * Created by initAndStartRecording, then released and set to null by finish, so it is null
     * before start and after finish.
     */
    public AudioRecord audioRecord;
    public final BaseAudioSource source;
    /**
     * Set in initAndStartRecording and used as the size of every buffer allocated and read in
     * run().
     */
    public int bufferSizeBytes;

    public AudioRecordThread(BaseAudioSource source) {
        super("SpeechKit.AudioRecordThread");
        this.source = source;
    }

    /**
     * Called at every exit of run(). Releasing first frees the microphone before the worker thread
     * handles the final state, and the null check covers a failure that happened before the
     * AudioRecord was created.
     */
    public void finish(AudioSourceState state, Error error) {
        SKLog.logMethod(state, error);
        SKLog.logMethod();

        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        Runnable rr = new TaskRunnable(this, state, error, 4);
        source.workerHandler.post(rr);
    }

    /**
     * Throws on missing permission, on an unsupported format, or when recording has not started
     * within source.maxWaitMs. On success, audioRecord is recording and bufferSizeBytes is set.
     */
    public void initAndStartRecording() throws Exception {
        SKLog.logMethod();

        int rc = ContextCompat.checkSelfPermission(source.context, "android.permission.RECORD_AUDIO");
        if (rc != PackageManager.PERMISSION_GRANTED) {
            throw new PermissionDeniedException();
        }

        int bufferOfOneAction = 2;

        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        int sampleRate = source.soundInfo.getSampleRate();

        bufferSizeBytes = AudioRecord.getMinBufferSize(
            sampleRate, channelConfig, audioFormat);
        // getMinBufferSize returns a negative error code instead of throwing when the rate or
        // format is unsupported, so both codes are checked before the value is used as a size.
        if (bufferSizeBytes == AudioRecord.ERROR || bufferSizeBytes == AudioRecord.ERROR_BAD_VALUE) {
            // fall back to the legacy mono channel mask
            channelConfig = 2;
            bufferSizeBytes = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
            if (bufferSizeBytes == AudioRecord.ERROR || bufferSizeBytes == AudioRecord.ERROR_BAD_VALUE) {
                throw new Exception("Failed to getMinBufferSize(). " +
                    "error=" + bufferSizeBytes);
            }
        }

        // Raises the buffer so it holds at least one chunk, since 16-bit mono uses 2 bytes per
        // sample. At 16000 Hz and 150 ms the floor is 150 * 2 * 16000 / 1000 = 4800 bytes; a
        // larger device minimum wins.
        bufferSizeBytes = Math.max(bufferSizeBytes,
                source.chunkDurationMs * bufferOfOneAction * sampleRate / 1000);

        SKLog.d("Creating AudioRecord. Params: audioSource=" + source.audioSourceType + ", "
                + "sampleRateHz=" + sampleRate + ", channelConfig=" + channelConfig + ", "
                + "audioFormat=" + audioFormat + ", bufferSizeInBytes=" + bufferSizeBytes);
        audioRecord = new AudioRecord(source.audioSourceType, sampleRate, channelConfig,
            audioFormat, bufferSizeBytes);

        // With a 200 ms step and a maxWaitMs of 2000, startRecording is tried at durationMs 0,
        // 200, ... 2000. That is 11 attempts with 10 sleeps, and no sleep follows the last
        // attempt.
        int durationMs = 0;
        int retryTimeoutMs = 200;
        int recordingState = AudioRecord.RECORDSTATE_STOPPED;

        // the microphone may be busy, keep retrying until maxWaitMs has passed
        while (durationMs <= source.maxWaitMs) {
            audioRecord.startRecording();
            recordingState = audioRecord.getRecordingState();
            if (recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                break;
            }
            durationMs += retryTimeoutMs;
            if (durationMs <= source.maxWaitMs) {
                SKLog.d("Microphone is not available. Will retry in " +
                        retryTimeoutMs + "ms");
                Thread.sleep(retryTimeoutMs);
            }
        }
        // Still not recording after the wait window, so the message lists each active recording
        // configuration, one per client ending in '. '. The braces are empty when none are active
        // or AudioManager is unavailable.
        if (recordingState != AudioRecord.RECORDSTATE_RECORDING) {
            StringBuilder log = ListHashUtils.buildStartFailureLog(
                    recordingState, durationMs,
                    "audioRecord.startRecording(), recordingState=", ", durationMs=",
                    ", activeRecordingConfigurations={");

            StringBuilder s = new StringBuilder();
            AudioManager audioManager = (AudioManager) source.context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                List<AudioRecordingConfiguration> configs = audioManager.getActiveRecordingConfigurations();
                if (!configs.isEmpty()) {
                    for (AudioRecordingConfiguration config : configs) {
                        s.append("clientAudioSessionId=").append(config.getClientAudioSessionId()).append(", ");
                        s.append("clientAudioSource=").append(config.getClientAudioSource()).append(", ");
                        s.append("clientFormat=").append(config.getClientFormat());
                        s.append(". ");
                    }
                }
            }
            log.append(s).append("}");

            throw new Exception(log.toString());
        }
    }

    @Override
    public void run() {
        SKLog.logMethod();
        // Stays ERROR unless the InterruptedException branch marks a requested stop.
        AudioSourceState finishState = AudioSourceState.ERROR;
        try {
            BluetoothManager.getInstance().tryWaitBluetooth();

            initAndStartRecording();

            // Posted after init succeeds, so it is queued on the worker handler ahead of every
            // audio buffer.
            Runnable notifyStarted = new AudioRecordNotifyTask(26, this);
            source.workerHandler.post(notifyStarted);

            while (true) {
                // Both checks turn a stop into InterruptedException so it takes the STOPPED path.
                // The volatile flag is still seen if the interrupt status was cleared, and
                // Thread.interrupted() itself clears the status it reads.
                if (source.stopRequested) {
                    throw new InterruptedException();
                }
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
                // A fresh buffer on every pass, because the previous one was posted to the worker
                // thread and may still be queued; reusing it could overwrite audio not yet
                // consumed.
                ByteBuffer buffer = ByteBuffer.allocateDirect(bufferSizeBytes);
                int bytesRead;
                bytesRead = audioRecord.read(buffer, bufferSizeBytes);
                // Zero bytes is skipped and read again. A negative value is an AudioRecord error
                // code and ends recording with ERROR.
                if (bytesRead == 0) {
                    SKLog.w("bytesRead=0. Skip buffer");
                    continue;
                } else if (bytesRead < 0) {
                    throw new Exception("AudioRecord.read() failed with bytesRead=" +
                            bytesRead);
                }
                Runnable buffered = new DeferredActionRunnable(13, this, buffer);
                source.workerHandler.post(buffered);
            }
        } catch (InterruptedException ex) {
            // Reached on a stop request, an interrupt, or an interrupted Thread.sleep in the retry
            // loop; control then falls through to finish with STOPPED and no error.
            finishState = AudioSourceState.STOPPED;
        } catch (PermissionDeniedException ex) {
            // Reported with state ERROR, because finishState changes only in the
            // InterruptedException branch.
            finish(finishState, new Error(4,
                "Permission denial: Need RECORD_AUDIO permission to start recording."));
            return;
        } catch (Throwable t) {
            // The error text is the exception class name plus its message, or the full stack trace
            // when there is no message.
            String errorLog = t.getClass().getSimpleName() + ".";
            if (t.getMessage() != null) {
                errorLog = StringUtils2.prefixed(errorLog, "message=").append(t.getMessage()).toString();
            } else {
                errorLog = StringUtils2.prefixed(errorLog, "trace=").append(Log.getStackTraceString(t)).toString();
            }
            finish(finishState, new Error(2, errorLog));
            return;
        }
        finish(finishState, null);
    }
}
