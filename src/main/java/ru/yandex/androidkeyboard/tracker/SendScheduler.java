/*
 * Collects the tracker's stats on a timer and uploads them. Each tick comes from a periodic
 * JobScheduler job on Lollipop and later, or from a repeating AlarmManager alarm on older
 * versions, and is queued on a single-thread executor. The tick turns the stats into one Base64
 * line, appends it to a state file, and then, if sending is enabled and the device is ready, tries
 * each stored line and keeps only those that failed. All state is static: configure sets the API
 * object and the timings that scheduleSending then reads, so it is called first or the interval
 * stays 0. The lock guards the file and the public key is cached until a failure marks it stale.
 */
package ru.yandex.androidkeyboard.tracker;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Base64;
import android.util.Log;

import e.d.b.i_2;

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

import mobile.shared.utils.device.DeviceState;

import ru.yandex.androidkeyboard.core.config.BuildInfo;
import ru.yandex.androidkeyboard.core.reporting.ErrorReporter;
import ru.yandex.androidkeyboard.nativecode.Protos;
import ru.yandex.androidkeyboard.utils.log.DebugLog;

public class SendScheduler {

    static void triggerSend(Context context) {
        // Only queues the work, so callers on the main thread return at once.
        submitSendTask(context);
    }

    public static void scheduleSending(Context context, final Tracker tracker) {
        // Stored statically so later ticks can read its stats; a second call replaces the tracker.
        SendScheduler.tracker = tracker;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The job path uses only the interval; sendFirstDelay is used only by the alarm path.
            SendJobService.scheduleJob(context, sendUpdateInterval);
        } else {
            SendService.scheduleAlarm(context, sendFirstDelay, sendUpdateInterval);
        }
    }

    public static void cancelScheduledSend() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SendJobService.stopJob();
        } else {
            SendService.stopAlarm();
        }
    }

    public static class SendService extends Service {

        static void scheduleAlarm(Context context, long sendFirstDelay, long sendUpdateInterval) {
            DebugLog.log(TAG, "schedule via alarm manager");
            alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
            // Kept in a static field because cancelling an alarm needs the same PendingIntent.
            pendingIntent = PendingIntent.getService(context, 0, new Intent(context, SendService.class), 0);
            if (alarmManager != null) {
                // RTC does not wake the device. With the release timings the first tick comes 3
                // hours after scheduling and then one every 6 hours.
                alarmManager.setRepeating(AlarmManager.RTC,
                        System.currentTimeMillis() + sendFirstDelay,
                        sendUpdateInterval, pendingIntent);
            }
        }

        static void stopAlarm() {
            DebugLog.log(TAG, "stop via alarm manager");
            if (alarmManager != null && pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                // Cleared so that a second stop does nothing.
                alarmManager = null;
                pendingIntent = null;
            }
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            triggerSend(getApplicationContext());
            // The work already runs on the executor, and START_NOT_STICKY means the service is not
            // restarted if it is killed.
            return START_NOT_STICKY;
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        private static AlarmManager alarmManager;
        private static PendingIntent pendingIntent;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static class SendJobService extends JobService {

        static void scheduleJob(Context context, long timeout) {
            DebugLog.log(TAG, "schedule via job scheduler");
            jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                // Every schedule uses SEND_JOB_ID, so scheduling again replaces the earlier job.
                // The job also needs some network connection.
                jobScheduler.schedule(new JobInfo.Builder(SEND_JOB_ID,
                        new ComponentName(context, SendJobService.class)).setPeriodic(timeout).
                        setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build());
            }
        }

        static void stopJob() {
            DebugLog.log(TAG, "stop via job scheduler");
            if (jobScheduler != null) {
                jobScheduler.cancel(SEND_JOB_ID);
                jobScheduler = null;
            }
        }

        @Override
        public boolean onStartJob(JobParameters params) {
            SendScheduler.triggerSend(getApplicationContext());
            // False reports the job as finished at once; the queued work runs afterwards on the
            // executor.
            return false;
        }

        @Override
        public boolean onStopJob(JobParameters params) {
            // False asks the system not to reschedule the interrupted run.
            return false;
        }

        private static JobScheduler jobScheduler;
    }


    private static final String trimWarning = String.format(
            "Need to remove data line cause more than %d", SendScheduler.LIMIT_ON_STORED_LINES);

    private static void addValueForSending(Context context) {
        DebugLog.log(TAG, ".addValueForSending start");

        // Null until scheduleSending has been called.
        if (tracker == null) {
            DebugLog.log(TAG, ".addValueForSending no tracker");
            return;
        }

        byte[] data = tracker.getStats().serialize();
        // A null result means there are no stats to queue for this tick.
        if (data == null) {
            DebugLog.log(TAG, ".addValueForSending nothing to do");
            return;
        }

        // Wraps the serialized stats, passed through i_2.a, with an NgramDistribution type and the
        // app version.
        e.d.b.a toEncrypt = Protos.TDecryptedData.newBuilder()
                .setType(Protos.TDecryptedData.EType.NgramDistribution)
                .setValue(i_2.a(data))
                .setSourceAppVersion(BuildInfo.appVersion)
                .build();
        try {
            lock.lock();
            // If this fails, stateFile stays null, loadLines throws, and the generic catch below
            // handles it.
            setupStateFile(context);
            // NO_WRAP keeps each record on one line, which loadLines relies on, and URL_SAFE
            // avoids '+' and '/'.
            String line = Base64.encodeToString(toEncrypt.toByteArray(), BASE64_FLAGS);
            LinkedList<String> data2Send = loadLines();
            data2Send.addLast(line);
            // The whole file is read, extended and rewritten under the lock. With 10 stored lines
            // the new one makes 11, and saveLines drops the oldest.
            saveLines(data2Send);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            ErrorReporter.reportError("SendScheduler.addValueForSending", e);
            DebugLog.log(TAG, Log.getStackTraceString(e));
            // On any failure the file is deleted, so all queued lines are lost and the next call
            // starts a new empty file.
            deleteStateFile();
        } finally {
            lock.unlock();
            DebugLog.log(TAG, ".addValueForSending finish");
        }
    }

    private static void submitSendTask(final Context context) {
        executor.execute(() -> {
            addValueForSending(context);
            // Adding happens on every tick even when sending is off, so lines pile up until the
            // 10-line limit trims them. sendEnabled is volatile because configure writes it on
            // another thread.
            if (sendEnabled && DeviceState.isReadyForUpload(context)) {
                sendData(context);
            }
        });
    }

    private static void sendData(Context context) {
        DebugLog.log(TAG, ".sendData start");
        try {
            lock.lock();
            setupStateFile(context);
            LinkedList<String> data2Send = loadLines();
            LinkedList<String> data2Keep = new LinkedList<>();
            // Each line is tried on its own, and failed lines keep their original order.
            for (String line : data2Send) {
                if (!trySend(line)) {
                    data2Keep.addLast(line);
                }
            }
            // Rewrites the file with only the failed lines, so an empty list leaves an empty file.
            saveLines(data2Keep);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            ErrorReporter.reportError("SendScheduler.sendData", e);
            DebugLog.log(TAG, Log.getStackTraceString(e));
            deleteStateFile();
        } finally {
            lock.unlock();
            DebugLog.log(TAG, ".sendData finish");
        }
    }

    private static boolean trySend(String line) {
        // There are NUMBER_OF_TRY attempts per line.
        for (int i = 0; i < NUMBER_OF_TRY; i++) {
            try {
                byte[] data = Base64.decode(line, BASE64_FLAGS);
                String pubKey = fetchPublicKey();
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(pubKey.getBytes());
                // The key id is the MD5 of the key bytes as unsigned hex; toString(16) drops
                // leading zeros, so a digest starting with byte 0x0a gives an id starting with
                // "a".
                uploadData(new BigInteger(1, messageDigest.digest()).toString(16),
                        Base64.encodeToString(new DataEncryptor(pubKey).encrypt(data), BASE64_FLAGS));
                return true;
            } catch (Exception e) {
                DebugLog.log(TAG, Log.getStackTraceString(e));
                // Any failure marks the key stale, so the next attempt downloads it again.
                keyNeedsRefresh = true;
                // Only the last failure is reported: if i=0 fails it retries, and if i=1 fails it
                // reports and returns false.
                if (i + 1 == NUMBER_OF_TRY) {
                    ErrorReporter.reportError("SendScheduler.tryToSend", e);
                    return false;
                }
            }
        }
        return false;
    }

    private static void uploadData(String pubKeyEncoded, String data)
            throws Exception {
        // Null until configure has run.
        if (ursaApi == null) {
            throw new Exception("ursaMajorApi is null");
        }
        try {
            ursaApi.uploadData(pubKeyEncoded, data);
        } catch (Exception e) {
            throw new Exception("Fail to upload data: " + e.toString());
        }
    }

    private static LinkedList<String> loadLines() throws Exception {
        if (stateFile == null) {
            throw new Exception("S9eState is not initialized");
        }
        // Reads one list entry per line, so an empty file gives an empty list.
        try (BufferedReader stateReader = new BufferedReader(new FileReader(stateFile.getAbsolutePath()))) {
            LinkedList<String> content = new LinkedList<>();
            String next = null;
            while ((next = stateReader.readLine()) != null) {
                content.addLast(next);
            }
            return content;
        }
    }

    private static void saveLines(LinkedList<String> content) throws Exception {
        if (stateFile == null) {
            throw new Exception("S9eState is not initialized");
        }
        // Drops from the front, oldest first, and reports one event per dropped line; 12 lines
        // cause two removals and two events.
        while (content.size() > LIMIT_ON_STORED_LINES) {
            ErrorReporter.reportEvent("encrypted_data_send_service_error", trimWarning);
            content.removeFirst();
        }
        // FileWriter without append truncates, so the file holds exactly the list afterwards.
        try (BufferedWriter stateWriter = new BufferedWriter(new FileWriter(stateFile.getAbsolutePath()))) {
            for (String line : content) {
                stateWriter.append(line);
                stateWriter.newLine();
            }
        }
    }

    private static String fetchPublicKey() throws Exception {
        // The cached key is reused until trySend sets keyNeedsRefresh after a failure.
        if (activePublicKey != null && !keyNeedsRefresh) {
            return activePublicKey;
        }

        if (ursaApi == null) {
            throw new Exception("ursaMajorApi is null");
        }

        try {
            activePublicKey = ursaApi.downloadPublicKey();
        } catch (Exception e) {
            throw new Exception("Fail to download public key: " + e.toString());
        }

        // A null key counts as a failure and leaves keyNeedsRefresh true.
        if (activePublicKey == null) {
            throw new Exception("activePublicKey is null");
        }

        keyNeedsRefresh = false;
        return activePublicKey;
    }

    private static void setupStateFile(Context context) {
        try {
            // Once set, the file is not checked again until deleteStateFile clears it.
            if (stateFile != null) {
                return;
            }
            stateFile = new File(context.getFilesDir(), "S9eState");
            if (!stateFile.exists()) {
                if (!stateFile.createNewFile()) {
                    throw new Exception("Fail to create " + stateFile.getAbsolutePath());
                }
            } else {
                if (!stateFile.isFile()) {
                    throw new Exception(stateFile.getAbsolutePath() + " is not a file");
                }
            }
        } catch (Exception e) {
            ErrorReporter.reportError("SendScheduler.setupStateFile", e);
            DebugLog.log(TAG, Log.getStackTraceString(e));
        }
    }

    private static void deleteStateFile() {
        if (stateFile == null) {
            return;
        }

        // stateFile is cleared only when a regular file was there; otherwise the field stays as it
        // was.
        if (stateFile.exists() && stateFile.isFile()) {
            stateFile.delete();
            stateFile = null;
        }
    }

    public static void configure(boolean sendEnabled, boolean debugSchedule) {
        // Each call builds a new API object and so drops nothing but the reference; the cached
        // public key is kept.
        ursaApi = new UrsaMajorApi(debugSchedule);
        SendScheduler.sendEnabled = sendEnabled;
        // Release gives 3 hours = 10,800,000 ms before the first send and 6 hours = 21,600,000 ms
        // between sends, while debug gives 3000 ms for both.
        sendFirstDelay = debugSchedule ?
                debugSendFirstDelayUnit.toMillis(debugSendFirstDelay) :
                releaseSendFirstDelayUnit.toMillis(releaseSendFirstDelay);
        sendUpdateInterval = debugSchedule ?
                debugSendUpdateIntervalUnit.toMillis(debugSendUpdateInterval) :
                releaseSendUpdateIntervalUnit.toMillis(releaseSendUpdateInterval);
        DebugLog.log(TAG, String.format("sendFirstDelay:%d, sendUpdateInterval:%d",
                sendFirstDelay, sendUpdateInterval));
    }

    private static final String TAG = "SendScheduler";
    private static File stateFile = null;
    private static final int BASE64_FLAGS = Base64.NO_WRAP | Base64.URL_SAFE;
    private static final int NUMBER_OF_TRY = 2;
    private static UrsaMajorApi ursaApi = null;
    /**
     * Guards stateFile and its contents across addValueForSending and sendData.
     */
    private static Lock lock = new ReentrantLock();
    private static String activePublicKey = null;
    /**
     * Starts true, so the first send always downloads a key.
     */
    private static boolean keyNeedsRefresh = true;
    private static volatile boolean sendEnabled = false;
    private static long sendFirstDelay = 0;
    private static long sendUpdateInterval = 0;
    private static Tracker tracker = null;

    /**
     * A single thread runs ticks one after another, so the add and send of one tick never overlap
     * another tick.
     */
    private final static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * The most lines the state file keeps; saveLines trims anything above it.
     */
    private static final int LIMIT_ON_STORED_LINES = 10;
    private static final long debugSendFirstDelay = 3;
    private static final TimeUnit debugSendFirstDelayUnit = TimeUnit.SECONDS;
    private static final long debugSendUpdateInterval = 3;
    private static final TimeUnit debugSendUpdateIntervalUnit = TimeUnit.SECONDS;
    private static final long releaseSendFirstDelay = 3;
    private static final TimeUnit releaseSendFirstDelayUnit = TimeUnit.HOURS;
    private static final long releaseSendUpdateInterval = 6;
    private static final TimeUnit releaseSendUpdateIntervalUnit = TimeUnit.HOURS;
    private static final int SEND_JOB_ID = 101;
}
