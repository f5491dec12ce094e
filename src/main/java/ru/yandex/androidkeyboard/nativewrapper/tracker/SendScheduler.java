/*
 * Encrypts Base64 data lines and uploads them, keeping pending lines in a state file and running
 * scheduled work through a JobService. configure must run first: it creates the API client and
 * picks the delays, and the upload and key methods throw while that client is null. trySend
 * decodes a line, takes the public key from a cache that any failed attempt marks stale, tags the
 * upload with the key's MD5 hex, and encrypts before uploading. The state-file methods need
 * setupStateFile to have run first. All state is static and shared by every caller.
 */
package ru.yandex.androidkeyboard.nativewrapper.tracker;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import lombok.SneakyThrows;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import reporting.Reporter;

import app.ngram.NgramTracker;
import ru.yandex.androidkeyboard.nativecode.tracker.RsaAesEncryptor;

import ursa.UrsaMajorApi;

import util.MapUtils;

/**
 * SendScheduler encrypts N-gram tracker data and uploads it to the server.
 *
 * Pending data lines are kept in a state file; {@link SendService} runs the
 * scheduled jobs on a background executor.
 */
public final class SendScheduler {

    /**
     * Cap used by writeStateLines; lines beyond it are dropped from the front, oldest first.
     */
    private static final int MAX_LINES = 10;
    /**
     * Attempt count for trySend; only the attempt with index TRY_COUNT - 1 reports its error.
     */
    private static final int TRY_COUNT = 2;
    /**
     * Developer delays are measured in seconds and production ones in hours; configure picks one
     * pair.
     */
    private static final long SEND_FIRST_DELAY_DEV = TimeUnit.SECONDS.toMillis(3);
    private static final long SEND_UPDATE_INTERVAL_DEV = TimeUnit.SECONDS.toMillis(3);
    private static final long SEND_FIRST_DELAY_PROD = TimeUnit.HOURS.toMillis(3);
    private static final long SEND_UPDATE_INTERVAL_PROD = TimeUnit.HOURS.toMillis(6);

    public static final ReentrantLock lock = new ReentrantLock();

    public static UrsaMajorApi ursaMajorApi = null;
    public static String publicKey = null;
    /**
     * Starts true so the first fetchPublicKey call downloads; every failed send attempt sets it
     * true again, and only a successful download clears it.
     */
    public static boolean publicKeyStale = true;
    /**
     * Set by setupStateFile; readStateLines and writeStateLines throw while it is null.
     */
    public static File stateFile = null;

    public static volatile boolean sendEnabled = false;
    /**
     * Zero until configure sets it.
     */
    public static volatile long sendFirstDelayMs = 0;
    public static volatile long sendIntervalMs = 0;
    public static volatile NgramTracker distributionTracker = null;
    public static Reporter errorReporter = null;

    /**
     * onStartJob hands work to a background executor and returns false, telling the system the job
     * needs no further work and no jobFinished call will follow.
     */
    public static class SendService extends JobService {

        /**
         * Ids cancelled and then cleared by cancelAllJobs.
         */
        public static final HashSet<Integer> scheduledJobIds = new HashSet<>();

        public static volatile JobScheduler jobScheduler = null;
        public static Executor executor = null;

        @Override
        public final boolean onStartJob(final JobParameters jobParameters) {
            int jobId = jobParameters.getJobId();
            switch (jobId) {
                case 101:
                    final Context applicationContext = getApplicationContext();
                    if (executor == null) {
                        // Created lazily and reused; limiting parallelism to 1 means at most one
                        // submitted task runs at a time on the shared IO pool.
                        executor = ExecutorsKt.asExecutor(Dispatchers.getIO().limitedParallelism(1, null));
                    }
                    executor.execute(() -> NGramDistributionTracker.scheduleNextUpload(applicationContext));
                    Log.d("SendScheduler", String.format("Scheduled NGramDistributionTracker with id: %d", jobId));
                    break;
                default:
                    Log.d("SendScheduler", String.format("Unknown job was scheduled: id=%d", jobId));
                    break;
            }
            return false;
        }

        @Override
        public final boolean onStopJob(final JobParameters jobParameters) {
            // Returning false asks the system not to reschedule a job that was stopped part-way.
            return false;
        }

        public static synchronized void cancelAllJobs() {
            // With no scheduler set this does nothing, and scheduledJobIds keeps its entries.
            if (jobScheduler != null) {
                for (Integer jobId : scheduledJobIds) {
                    jobScheduler.cancel(jobId);
                }
                scheduledJobIds.clear();
            }
        }
    }


    /**
     * Example: developer mode gives 3000 ms for both the first delay and the interval, while
     * production gives 10800000 ms and 21600000 ms.
     */
    public static void configure(final boolean sendEnabled, final boolean isDeveloperMode) {
        SendScheduler.ursaMajorApi = new UrsaMajorApi(isDeveloperMode);
        SendScheduler.sendEnabled = sendEnabled;
        sendFirstDelayMs = isDeveloperMode ? SEND_FIRST_DELAY_DEV : SEND_FIRST_DELAY_PROD;
        sendIntervalMs = isDeveloperMode ? SEND_UPDATE_INTERVAL_DEV : SEND_UPDATE_INTERVAL_PROD;
        Log.d("SendScheduler", String.format("sendNgramsFirstDelay:%d, sendNgramsUpdateInterval:%d", sendFirstDelayMs, sendIntervalMs));
    }

    /**
     * With reset true, jobs are cancelled at once, before jobScheduler is cleared, since
     * cancelAllJobs skips everything once it is null. With reset false, cancellation is queued on
     * the executor, which is created if needed.
     */
    public static void updateSendService(boolean reset) {
        if (reset) {
            if (SendService.executor != null) {
                SendService.executor = null;
            }
            SendService.cancelAllJobs();
            SendService.jobScheduler = null;
        } else {
            if (SendService.executor == null) {
                SendService.executor = ExecutorsKt.asExecutor(Dispatchers.getIO().limitedParallelism(1, null));
            }
            SendService.executor.execute(SendService::cancelAllJobs);
        }
    }

    /**
     * Attempts to encrypt and send the data.
     *
     * Will retry on failures once, fetching the public key again.
     *
     * @return true in case of success, false otherwise.
     */
    public static boolean trySend(final String lineData) {
        for (int i = 0; i < TRY_COUNT; ++i) {
            try {
                // Lines must be URL-safe Base64 without wrapping; malformed input throws and
                // counts as a failed attempt.
                final byte[] rawData = Base64.decode(lineData, Base64.URL_SAFE | Base64.NO_WRAP);

                String pubKey = fetchPublicKey();
                MessageDigest hasher = MessageDigest.getInstance("MD5");
                hasher.update(pubKey.getBytes());
                // Signum 1 reads the 16-byte digest as unsigned, and toString(16) drops leading
                // zeros, so a digest whose first byte is 0x0a gives a 31-character hex string.
                String keyHash = new BigInteger(1, hasher.digest()).toString(16);
                byte[] encrypted = new RsaAesEncryptor(pubKey).Encrypt(rawData);
                uploadData(keyHash, Base64.encodeToString(encrypted, Base64.URL_SAFE | Base64.NO_WRAP));

                return true;
            } catch (Exception e) {
                Log.e("SendScheduler", Log.getStackTraceString(e));

                /* Try to get fresh URSA public key from server next time. */
                publicKeyStale = true;

                // A failure that succeeds on retry is logged but never reported.
                if (i == (TRY_COUNT - 1) && errorReporter != null) {
                    errorReporter.reportError("SendScheduler.tryToSend", e);
                }
            }
        }

        return false;
    }

    public static void setupStateFile(Context context) {
        // Logging waits for the finally block and runs only when an exception was caught.
        String message = null;

        try {
            if (stateFile != null) {
                return;
            }

            // Assigned before the checks below, so after a failure stateFile stays set and later
            // calls return early.
            stateFile = new File(context.getFilesDir(), "S9eState");
            if (!stateFile.exists()) {
                if (!stateFile.createNewFile()) {
                    throw new Exception("Fail to create " + stateFile.getAbsolutePath());
                }
            } else if (!stateFile.isFile()) {
                throw new Exception(stateFile.getAbsolutePath() + " is not a file");
            }
        } catch (Exception e) {
            if (errorReporter != null) {
                errorReporter.reportError("SendScheduler.setupStateFile", e);
            }

            message = Log.getStackTraceString(e);
        } finally {
            if (message != null) {
                Log.e("SendScheduler", message);
            }
        }
    }

    @SneakyThrows
    public static LinkedList<String> readStateLines() {
        if (stateFile == null) {
            throw new Exception("S9eState is not initialized");
        }

        try (BufferedReader reader = new BufferedReader(new FileReader(stateFile.getAbsolutePath()))) {
            LinkedList<String> result = new LinkedList<>();
            String line = reader.readLine();
            while (line != null) {
                result.addLast(line);
                line = reader.readLine();
            }

            return result;
        }
    }

    @SneakyThrows
    public static void writeStateLines(LinkedList<String> lines) {
        if (stateFile == null) {
            throw new Exception("S9eState is not initialized");
        }

        while (lines.size() > MAX_LINES) {
            if (errorReporter != null) {
                errorReporter.reportEvent(
                        "encrypted_data_send_service_error",
                        MapUtils.of("v", "Need to remove data line cause more than " + MAX_LINES));
            }

            lines.removeFirst();
        }

        // FileWriter without the append flag truncates, so the file then holds exactly the trimmed
        // list.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(stateFile.getAbsolutePath()))) {
            for (final String line : lines) {
                writer.append(line);
                writer.newLine();
            }
        }
    }

    public static void uploadData(final String keyHash, final String sealedData) throws Exception {
        if (ursaMajorApi == null) {
            throw new Exception("ursaMajorApi is null");
        }

        try {
            // The host depends on the API's developer mode.
            new UrsaMajorApi.UploadRequest(ursaMajorApi.developerMode ? "https://ursa-minor.keyboard.example"
                    : "https://ursa-major.keyboard.example", keyHash, sealedData).call();
        } catch (Exception e) {
            // Any upload failure becomes a plain Exception carrying the original's text, which
            // trySend catches as a failed attempt.
            throw new Exception("Fail to upload data: " + e.toString());
        }
    }

    /**
     * Fetches URSA public key, downloading it again once it is marked stale.
     */
    public static String fetchPublicKey() throws Exception {
        if (publicKey != null && !publicKeyStale) {
            return publicKey;
        }

        if (ursaMajorApi == null) {
            throw new Exception("ursaMajorApi is null");
        }

        try {
            // On failure publicKey keeps its earlier value and publicKeyStale stays unchanged, so
            // the next call tries the download again.
            publicKey = ursaMajorApi.downloadPublicKey();
            publicKeyStale = false;
            return publicKey;
        } catch (Exception e) {
            throw new Exception("Fail to download public key: " + e.toString());
        }
    }
}
