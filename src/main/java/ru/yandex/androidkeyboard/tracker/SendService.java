/*
 * Periodically snapshots the tracker's serialized statistics into a small line-based queue file.
 * When sending is enabled and a network is available, it encrypts each queued entry with a
 * downloaded public key and uploads it. start picks the periodic trigger: a JobScheduler job when
 * JobSchedulerSupport reports support, otherwise a repeating alarm that starts the IntentService.
 * Both triggers end in addAndSend on the one shared single-thread executor. configure sets the
 * client and the intervals that start passes on; until it runs both intervals are 0 and the client
 * is null. File access happens under stateLock, and the file keeps at most five entries, dropping
 * the oldest first.
 */
package ru.yandex.androidkeyboard.tracker;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.google.protobuf.ByteString;

import e.k;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ru.yandex.androidkeyboard.kb_base.log.Logger;
import ru.yandex.androidkeyboard.nativecode.proto.TrackerData;
import ru.yandex.androidkeyboard.utils.Analytics;
import ru.yandex.androidkeyboard.utils.JobSchedulerSupport;
import ru.yandex.androidkeyboard.utils.NetworkUtils;

public class SendService {

    private static final String LOG_TAG = "SendService";

    /**
     * Trigger used when the job scheduler is not supported: a repeating wall-clock alarm starts
     * this service, which queues the work on the shared executor.
     */
    public static class SendIntentService extends IntentService {

        /**
         * Static so cancel can reach what schedule registered; stop fills both fields again before
         * calling cancel.
         */
        private static AlarmManager alarmManager;
        private static PendingIntent pendingIntent;

        static void schedule(Context context, long sendFirstDelay, long sendUpdateInterval) {
            Logger.log(LOG_TAG, "schedule via alarm manager");
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Request code 0 and a plain intent for this service; stop builds the same
            // PendingIntent so AlarmManager can match it and cancel the alarm.
            pendingIntent = PendingIntent.getService(context, 0,
                    new Intent(context, SendIntentService.class), 0);
            if (alarmManager != null) {
                // RTC uses wall-clock time and does not wake the device. With configure(x, false)
                // the first run is three hours from now, then one every six hours.
                alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis()
                        + sendFirstDelay, sendUpdateInterval, pendingIntent);
            }
        }

        static void cancel() {
            Logger.log(LOG_TAG, "stop via alarm manager");
            // Cancels only when both fields are set, then clears them, so a second cancel does
            // nothing.
            if (alarmManager != null && pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                alarmManager = null;
                pendingIntent = null;
            }
        }


        public SendIntentService() {
            super("SendIntentService");
        }

        @Override
        protected void onHandleIntent(Intent intent) {
            // Returns at once after queuing, so uploads from alarm runs and job runs never overlap
            // on the single executor thread.
            runInBackground(getApplicationContext());
        }
    }

    /**
     * Job-based trigger that runs only while some network connection is present.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static class SendJobService extends JobService {

        private static JobScheduler jobScheduler;

        static void schedule(Context context, long sendUpdateInterval) {
            Logger.log(LOG_TAG, "schedule via job scheduler");
            jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                // Fixed job id 101 is what cancel uses; scheduling again with the same id replaces
                // the earlier job. There is no first delay here, only the period.
                jobScheduler.schedule(new JobInfo.Builder(101,
                        new ComponentName(context, SendJobService.class))
                        .setPeriodic(sendUpdateInterval)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build());
            }
        }

        static void cancel() {
            Logger.log(LOG_TAG, "stop via job scheduler");
            if (jobScheduler != null) {
                jobScheduler.cancel(101);
                jobScheduler = null;
            }
        }

        /**
         * This returns true because the work runs on the executor. jobFinished is called once the
         * work is done.
         */
        @Override
        public boolean onStartJob(JobParameters jobParameters) {
            final Context runtimeContext = getApplicationContext();
            executor.execute(() -> {
                addAndSend(runtimeContext);
                // false asks for no retry of this run; the periodic job itself stays scheduled.
                jobFinished(jobParameters, false);
            });
            return true;
        }

        @Override
        public boolean onStopJob(JobParameters jobParameters) {
            // Returning false means an early stop is not rescheduled; the executor task is not
            // interrupted and keeps running.
            return false;
        }
    }

    /**
     * Maximum number of queued lines; writeStateFile drops the oldest beyond it.
     */
    private static final int S9eStateFileLimit = 5;

    private static final String overLimitMessage =
            String.format("Need to remove data line cause more than %d", S9eStateFileLimit);

    /**
     * Null until configure runs; fetchPublicKey and uploadData throw while it is null.
     */
    private static UrsaMajorClient ursaMajorApi = null;
    /**
     * Set lazily by setupStateFile and reset to null by deleteStateFile, so the next access
     * recreates the file.
     */
    private static File stateFile;
    private static Lock stateLock = new ReentrantLock();
    /**
     * Cached key; fetchPublicKey downloads again when it is null or publicKeyStale is true, and
     * sendItem sets the flag after any failed attempt.
     */
    private static String activePublicKey = null;
    private static boolean publicKeyStale = true;
    /**
     * Volatile because configure writes it on the caller's thread while addAndSend reads it on the
     * executor thread.
     */
    private static volatile boolean sendEnabled = false;
    private static long sendFirstDelay = 0;
    private static long sendUpdateInterval = 0;
    private static StatsTracker tracker = null;

    /**
     * One thread, so every addAndSend run, from either trigger, executes strictly one after
     * another.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();


    /**
     * Normal mode gives a 10 800 000 ms first delay and a 21 600 000 ms interval; turboApi
     * overrides both with 3000 ms.
     */
    public static void configure(boolean enableSend, boolean turboApi) {
        ursaMajorApi = UrsaMajorClient.Factory.create(turboApi);
        sendEnabled = enableSend;
        sendFirstDelay = TimeUnit.HOURS.toMillis(3);
        sendUpdateInterval = TimeUnit.HOURS.toMillis(6);
        if (turboApi) {
            sendFirstDelay = TimeUnit.SECONDS.toMillis(3);
            sendUpdateInterval = TimeUnit.SECONDS.toMillis(3);
        }

        Logger.log(LOG_TAG, String.format("sendFirstDelay:%d, sendUpdateInterval:%d",
                sendFirstDelay,
                sendUpdateInterval));
    }

    /**
     * Without a tracker stored here, addValueForSending returns early and nothing new is queued.
     */
    public static void start(Context context, StatsTracker tracker) {
        SendService.tracker = tracker;
        if (JobSchedulerSupport.isSupported(context)) {
            SendJobService.schedule(context, sendUpdateInterval);
        } else {
            SendIntentService.schedule(context, sendFirstDelay, sendUpdateInterval);
        }
    }

    /**
     * Fetches the system services again because the static fields may be null, for example in a
     * new process. The check matches start, so the same mechanism is cancelled.
     */
    public static void stop(Context context) {
        if (JobSchedulerSupport.isSupported(context)) {
            SendJobService.jobScheduler =
                    (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            SendJobService.cancel();
        } else {
            SendIntentService.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            SendIntentService.pendingIntent = PendingIntent.getService(context, 0,
                    new Intent(context, SendIntentService.class), 0);
            SendIntentService.cancel();
        }
    }

    private static void runInBackground(final Context runtimeContext) {
        executor.execute(() -> addAndSend(runtimeContext));
    }

    /**
     * The snapshot is queued before any send, so when sending is disabled or offline it waits in
     * the file for a later run.
     */
    private static void addAndSend(final Context runtimeContext) {
        addValueForSending(runtimeContext);
        if (sendEnabled && NetworkUtils.isNetworkAvailable(runtimeContext)) {
            sendData(runtimeContext);
        }
    }

    /**
     * Does nothing once stateFile is set. Errors are reported to analytics and logged, not
     * rethrown.
     */
    private static void setupStateFile(Context context) {
        try {
            if (stateFile != null) {
                return;
            }
            stateFile = new File(context.getFilesDir(), "S9eState");
            if (stateFile.exists()) {
                if (!stateFile.isFile()) {
                    throw new Exception(stateFile.getAbsolutePath() + " is not a file");
                }
            } else {
                if (!stateFile.createNewFile()) {
                    throw new Exception("Fail to create " + stateFile.getAbsolutePath());
                }
            }
        } catch (Exception e) {
            Analytics.getInstance().reportError(e, "SendService.setupStateFile");
            Logger.log(LOG_TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Callers use this after any failure, which throws away every queued entry.
     */
    private static void deleteStateFile() {
        if (stateFile == null) {
            return;
        }

        if (stateFile.exists() && stateFile.isFile()) {
            stateFile.delete();
            stateFile = null;
        }
    }

    /**
     * Returns lines in file order, oldest first, because new entries are appended at the end; an
     * empty file gives an empty list.
     */
    private static LinkedList<String> readStateFile() throws Exception {
        if (stateFile == null) {
            throw new Exception("S9eState is not initialized");
        }
        LinkedList<String> result;
        try (
                BufferedReader reader = new BufferedReader(new FileReader(stateFile.getAbsolutePath()))
        ) {
            result = new LinkedList<>();
            String line;
            while ((line = reader.readLine()) != null) {
                result.addLast(line);
            }
        }
        return result;
    }

    /**
     * Rewrites the whole file, since FileWriter truncates it. Example: 7 lines become the last 5,
     * with two analytics events sent along the way.
     */
    private static void writeStateFile(LinkedList<String> linesList) throws Exception {
        if (stateFile == null) {
            throw new Exception("S9eState is not initialized");
        }
        // Drop the oldest lines while the list is over the limit
        while (linesList.size() > S9eStateFileLimit) {
            Analytics.getInstance().reportEvent("encrypted_data_send_service_error", overLimitMessage);
            linesList.removeFirst();
        }
        try (
                BufferedWriter writer = new BufferedWriter(new FileWriter(stateFile.getAbsolutePath()))
        ) {
            for (String line : linesList) {
                writer.append(line);
                writer.newLine();
            }
        }
    }

    private static void addValueForSending(Context context) {
        Logger.log(LOG_TAG, ".addValueForSending start");
        if (tracker == null) {
            Logger.log(LOG_TAG, ".addValueForSending no tracker");
            return;
        }

        byte[] trackerData = tracker.getStatistics().serialize();
        if (trackerData == null) {
            Logger.log(LOG_TAG, ".addValueForSending nothing to do");
            return;
        }

        // Wraps the raw statistics as an NgramDistribution TrackerData message, finished by the
        // builder's k() call.
        TrackerData freqData = TrackerData.newBuilder()
                .setType(TrackerData.Type.NgramDistribution)
                .setData(ByteString.copyFrom(trackerData))
                .setVersion("19.6.1")
                .k();

        try {
            // Held across the whole read-append-write so the file is never changed between reading
            // and rewriting.
            stateLock.lock();
            setupStateFile(context);
            // URL-safe Base64 without wrapping contains no newline, so each entry takes exactly
            // one line of the file.
            String input = Base64.encodeToString(freqData.toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP);
            LinkedList<String> linesList = readStateFile();
            linesList.addLast(input);
            writeStateFile(linesList);
        } catch (InterruptedException ignore) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            Analytics.getInstance().reportError(e, "SendService.addValueForSending");
            Logger.log(LOG_TAG, Log.getStackTraceString(e));
            // Any failure throws away the whole queue, including entries saved by earlier runs.
            deleteStateFile();
        } finally {
            stateLock.unlock();
            Logger.log(LOG_TAG, ".addValueForSending finish");
        }
    }

    /**
     * Each line is sent on its own. Lines that still fail after sendItem's two tries are written
     * back, and sent lines are removed. Example: queue [a, b, c], b fails, and the file becomes
     * [b].
     */
    private static void sendData(Context context) {
        Logger.log(LOG_TAG, ".sendData start");

        try {
            stateLock.lock();
            setupStateFile(context);
            LinkedList<String> linesList = readStateFile();
            LinkedList<String> patchedList = new LinkedList<>();
            for (String line : linesList) {
                if (!sendItem(line)) {
                    patchedList.addLast(line);
                }
            }
            writeStateFile(patchedList);
        } catch (InterruptedException ignore) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            Analytics.getInstance().reportError(e, "SendService.sendData");
            Logger.log(LOG_TAG, Log.getStackTraceString(e));
            deleteStateFile();
        } finally {
            stateLock.unlock();
            Logger.log(LOG_TAG, ".sendData finish");
        }
    }

    /**
     * Two attempts. Any exception marks the key stale, so the second attempt downloads a fresh
     * key; only the last failure goes to analytics.
     */
    private static boolean sendItem(String encoded) {
        final int tries = 2;

        for (int i = 0; i < tries; ++i) {
            try {
                byte[] readValue = Base64.decode(encoded, Base64.URL_SAFE | Base64.NO_WRAP);
                String publicKey = fetchPublicKey();
                // The key id sent along with the data is the hex MD5 of the public key
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(publicKey.getBytes());
                // Hex of the unsigned MD5 value; leading zeros are dropped, so the id can be
                // shorter than 32 characters.
                String redId = new BigInteger(1, digest.digest()).toString(16);

                Encryptor encryptor = new Encryptor(publicKey);
                // The decoded TrackerData bytes are encrypted with the current public key and then
                // Base64-encoded again for upload.
                byte[] encryptedData = encryptor.encrypt(readValue);
                String encodedEncryptedData = Base64.encodeToString(encryptedData,
                        Base64.URL_SAFE | Base64.NO_WRAP);
                uploadData(redId, encodedEncryptedData);
                return true;
            } catch (Exception e) {
                Logger.log(LOG_TAG, Log.getStackTraceString(e));
                publicKeyStale = true;
                if (i == (tries - 1)) {
                    Analytics.getInstance().reportError(e, "SendService.tryToSend");
                }
            }
        }
        return false;
    }

    private static String fetchPublicKey() throws Exception {
        // Reaching the download below means the key is missing or stale. After a failed download
        // publicKeyStale stays true, so the next call tries again.
        if (activePublicKey != null && !publicKeyStale) {
            return activePublicKey;
        }

        if (ursaMajorApi == null) {
            throw new Exception("ursaMajorApi is null");
        }

        k response = ursaMajorApi.getPublicKey().a();
        // Assigned before the c() check, so after a failed download the field may hold a value,
        // but it is not returned while the stale flag is set.
        activePublicKey = (String) response.d();
        if (!response.c()) {
            throw new Exception("Fail to download public key: " + response.e().g());
        }
        if (activePublicKey == null) {
            throw new Exception("activePublicKey is null");
        }
        publicKeyStale = false;
        return activePublicKey;
    }

    /**
     * Throws unless the response's c() is true, so sendItem counts only that case as a successful
     * send.
     */
    private static void uploadData(String redId, String encryptedData) throws Exception {
        if (ursaMajorApi == null) {
            throw new Exception("ursaMajorApi is null");
        }
        k response = ursaMajorApi.upload(redId, encryptedData).a();
        if (!response.c()) {
            throw new Exception("Fail to upload data: " + response.e().g());
        }
    }
}
