/*
 * Queues snapshots of n-gram distribution state in a line-based file and periodically uploads them
 * encrypted. A repeating trigger starts a service that calls process. The trigger is a periodic
 * JobScheduler job on API 21 and above, or a repeating AlarmManager alarm below it. On one
 * single-thread executor, process first appends the tracker's current state as a Base64 line.
 * Then, when sending is allowed, it tries to send every stored line and rewrites the file with
 * only the failures. All state is static: setSendingDataSettings must run before schedule so the
 * timings and API client exist, and dataToSendLock guards the file across both steps.
 */
package ru.yandex.androidkeyboard.nativecode.tracker;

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

import f.d.b.i_2;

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

import k.b.b.e.k_2;
import k.b.b.l.e_2;

import ru.yandex.androidkeyboard.c0.h0.b;
import ru.yandex.androidkeyboard.nativecode.Protos;

public class SendScheduler {

    private static final String TAG = "SendScheduler";
    /**
     * Name of the queue file under the app's files directory; each line holds one Base64 encoded
     * TDecryptedData message.
     */
    private static final String DATA_TO_SEND_FILE_NAME = "S9eState";
    private static final String ERROR_TAG = "encrypted_data_send_service_error";
    /**
     * Each queued line gets this many encrypt-and-upload tries per sendData run before it is kept
     * for a later run.
     */
    private static final int MAX_ATTEMPTS_TO_SEND = 2;
    /**
     * Cap on queued lines: when a write would hold 11 lines, the oldest one is dropped so 10
     * remain.
     */
    private static final int DEFAULT_MAX_SESSIONS_TO_SEND = 10;
    private static final String STORAGE_OVERLOADED = String.format("Need to remove data line cause more than %d", DEFAULT_MAX_SESSIONS_TO_SEND);

    /**
     * Set lazily by setupStateFile and reset to null by clearState after deletion; both callers
     * touch it only while dataToSendLock is held.
     */
    private static File dataToSendFile;

    /**
     * One worker thread runs every process task in submission order, so an append and a send
     * started here never overlap.
     */
    private final static ExecutorService executorService = Executors.newSingleThreadExecutor();
    private static UrsaMajorApi ursaMajorApi = null;
    private static Lock dataToSendLock = new ReentrantLock();
    /**
     * Cached key text from the server; the flag below starts true so the first send downloads it,
     * and any failed send attempt sets it again.
     */
    private static String activePublicKey = null;
    private static boolean activePublicKeyNeedToUpdate = true;

    private static volatile boolean mAllowSendingUserData = false;
    /**
     * Both stay 0 until setSendingDataSettings sets them; schedule passes whichever values are
     * current at that moment.
     */
    private static long sendFirstDelay = 0L;
    private static long sendUpdateInterval = 0L;

    private static NgramDistributionTrackerStorage mNgramDistributionTrackerStorage = null;

    /**
     * Takes the tracker's pending state, wraps it in a TDecryptedData message with type, value and
     * source app version, and appends it as one Base64 line to the queue file. Returns early
     * without touching the file when there is no storage or tryTakeState yields null.
     */
    private static void addValueForSending(Context context) {
        k_2.a(TAG,".addValueForSending start");

        if (mNgramDistributionTrackerStorage == null) {
            k_2.a(TAG, ".addValueForSending no tracker");
            return;
        }

        final byte[] state = mNgramDistributionTrackerStorage.getInstance().tryTakeState();
        if (state == null) {
            k_2.a(TAG, ".addValueForSending nothing to do");
            return;
        }

        final Protos.TDecryptedData decryptedData = Protos.TDecryptedData.newBuilder()
                .setType(Protos.TDecryptedData.EType.NgramDistribution)
                .setValue(i_2.a(state))
                .setSourceAppVersion(b.e)
                .build();
        try {
            dataToSendLock.lock();

            setupStateFile(context);

            // URL_SAFE with NO_WRAP keeps each record free of newline characters, which the
            // one-record-per-line file format depends on.
            final String data = Base64.encodeToString(decryptedData.toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP);

            // Whole-file read-modify-write: the new line goes last, and the cap in
            // writeDataToSendFileLines may then drop the oldest lines.
            LinkedList<String> lines = readDataToSendFileLines();
            lines.addLast(data);
            writeDataToSendFileLines(lines);
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            ru.yandex.androidkeyboard.c0.r0.i_2.a(TAG + ".addValueForSending", e);
            k_2.a(TAG, Log.getStackTraceString(e));

            // Any other failure deletes the queue file, dropping every pending line; the next
            // setupStateFile call creates it again empty.
            clearState();
        } finally {
            dataToSendLock.unlock();
            k_2.a(TAG,".addValueForSending finish");
        }
    }

    /**
     * Deletes the queue file and forgets its handle; when the path is missing or not a regular
     * file, the handle is left as it is.
     */
    private static void clearState() {
        if (dataToSendFile == null) {
            return;
        }

        if (dataToSendFile.exists() && dataToSendFile.isFile()) {
            dataToSendFile.delete();
            dataToSendFile = null;
        }
    }

    /**
     * Returns the cached key unless it is unset or flagged stale; otherwise it downloads the key
     * through ursaMajorApi. Every failure, including a null client or a null key, surfaces as a
     * plain Exception. The stale flag is cleared only after a non-null key arrives.
     */
    private static String getActivePublicKey()
            throws Exception {
        if (activePublicKey != null && !activePublicKeyNeedToUpdate) {
            return activePublicKey;
        }

        if (ursaMajorApi == null) {
            throw new Exception("ursaMajorApi is null");
        }

        try {
            activePublicKey = ursaMajorApi.getActivePublicKey();
        } catch (Exception e) {
            throw new Exception("Fail to download public key: " + e.toString());
        }

        if (activePublicKey == null) {
            throw new Exception("activePublicKey is null");
        }
        activePublicKeyNeedToUpdate = false;

        return activePublicKey;
    }

    /**
     * Queues one background run: append the current state, then upload the queue only when sending
     * is allowed and e_2.b(context) returns true. Appending happens even with sending off, so
     * lines pile up to the cap meanwhile.
     */
    private static void process(Context context) {
        executorService.execute(() -> {
            addValueForSending(context);

            if (mAllowSendingUserData
                    && e_2.b(context)) {
                sendData(context);
            }
        });
    }

    /**
     * Returns every line of the queue file in order; throws when no file handle has been set.
     */
    private static LinkedList<String> readDataToSendFileLines()
            throws Exception {
        if (dataToSendFile == null) {
            throw new Exception("S9eState is not initialized");
        }

        try (final BufferedReader br = new BufferedReader(new FileReader(dataToSendFile.getAbsolutePath()))) {
            final LinkedList<String> lines = new LinkedList<>();
            String line;
            while ((line = br.readLine()) != null) {
                lines.addLast(line);
            }
            return lines;
        }
    }

    /**
     * Keeps the storage for later appends and registers the periodic trigger; the first delay is
     * used only on the alarm path below API 21.
     */
    public static void schedule(Context context, NgramDistributionTrackerStorage storage) {
        mNgramDistributionTrackerStorage = storage;
        if (Build.VERSION.SDK_INT >= 21) {
            SendJobService.schedule(context, sendUpdateInterval);
        } else {
            SendService.schedule(context, sendFirstDelay, sendUpdateInterval);
        }
    }

    /**
     * Tries every queued line in file order and rewrites the file with only the lines that failed.
     * Example: with three lines where only the second fails both attempts, the file ends up
     * holding just that second line.
     */
    private static void sendData(Context context) {
        k_2.a(TAG,".sendData start");
        try {
            dataToSendLock.lock();

            setupStateFile(context);

            final LinkedList<String> dataLines = readDataToSendFileLines();
            final LinkedList<String> failedSends = new LinkedList<>();
            for (String line : dataLines) {
                if (!tryToSend(line)) {
                    failedSends.addLast(line);
                }
            }

            writeDataToSendFileLines(failedSends);
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            ru.yandex.androidkeyboard.c0.r0.i_2.a(TAG + ".sendData", e);
            k_2.a(TAG, Log.getStackTraceString(e));

            clearState();
        } finally {
            dataToSendLock.unlock();
            k_2.a(TAG,".sendData finish");
        }
    }

    /**
     * Wraps any client error in a new Exception carrying its text, so tryToSend handles a single
     * failure type.
     */
    private static void sendEncryptedData(String publicKeyMd5, String encryptedData)
            throws Exception {
        if (ursaMajorApi == null) {
            throw new Exception("ursaMajorApi is null");
        }

        try {
            ursaMajorApi.sendEncryptedData(publicKeyMd5, encryptedData);
        } catch (Exception e) {
            throw new Exception("Fail to upload data: " + e.toString());
        }
    }

    /**
     * Replaces the API client and timings. Test mode gives a 3 s first delay and a 3 s interval
     * (3000 ms each). Otherwise the first delay is 3 h (10,800,000 ms) and the interval 6 h
     * (21,600,000 ms). A trigger already registered keeps the values it was given.
     */
    public static void setSendingDataSettings(boolean allowSending, boolean isTesting) {
        ursaMajorApi = new UrsaMajorApi(isTesting);
        mAllowSendingUserData = allowSending;
        sendFirstDelay = (isTesting ? TimeUnit.SECONDS : TimeUnit.HOURS).toMillis(3);
        sendUpdateInterval = (isTesting ? TimeUnit.SECONDS : TimeUnit.HOURS).toMillis(isTesting ? 3 : 6);
        k_2.a(TAG, String.format("sendFirstDelay:%d, sendUpdateInterval:%d", sendFirstDelay, sendUpdateInterval));
    }

    /**
     * Creates the queue file in the app files directory on first use and reuses the handle
     * afterwards. Errors are reported and logged rather than thrown, so callers only notice when
     * the following read or write fails.
     */
    private static void setupStateFile(Context context) {
        try {
            if (dataToSendFile != null) {
                return;
            }
            dataToSendFile = new File(context.getFilesDir(), DATA_TO_SEND_FILE_NAME);
            if (!dataToSendFile.exists()) {
                final boolean isCreated = dataToSendFile.createNewFile();
                if (!isCreated) {
                    throw new Exception("Fail to create " + dataToSendFile.getAbsolutePath());
                }
            } else if (!dataToSendFile.isFile()) {
                throw new Exception(dataToSendFile.getAbsolutePath() + " is not a file");
            }
        } catch (Exception e) {
            ru.yandex.androidkeyboard.c0.r0.i_2.a(TAG + ".setupStateFile", e);
            k_2.a(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Cancels the trigger matching the API level; the inner stop methods do nothing unless
     * schedule stored their scheduler references in this process.
     */
    public static void stopExecution() {
        if (Build.VERSION.SDK_INT >= 21) {
            SendJobService.stop();
        } else {
            SendService.stop();
        }
    }

    /**
     * Decodes one queued line, encrypts it with RsaAesEncryptor under the current public key and
     * uploads it with the key's MD5. Any exception marks the key stale so the next attempt
     * downloads it again. With two attempts allowed, the error is reported only after the second
     * failure, and then false is returned.
     */
    private static boolean tryToSend(String data) {
        int attempt = 0;
        while (attempt < MAX_ATTEMPTS_TO_SEND) {
            try {
                byte[] bytesToSend = Base64.decode(data, Base64.URL_SAFE | Base64.NO_WRAP);
                String activePublicKey = getActivePublicKey();

                final MessageDigest digester = MessageDigest.getInstance("MD5");
                digester.update(activePublicKey.getBytes());
                // Signum 1 makes the digest a non-negative number, so toString(16) yields
                // lowercase hex without leading zeros.
                final BigInteger bigInt = new BigInteger(1, digester.digest());
                final String publicKeyMd5 = bigInt.toString(16);

                final RsaAesEncryptor rsaAesEncryptor = new RsaAesEncryptor(activePublicKey);
                final byte[] encodedData = rsaAesEncryptor.Encrypt(bytesToSend);
                final String encodedData64 = Base64.encodeToString(encodedData, Base64.URL_SAFE | Base64.NO_WRAP);
                sendEncryptedData(publicKeyMd5, encodedData64);
                return true;
            } catch (Exception e) {
                k_2.a(TAG, Log.getStackTraceString(e));
                activePublicKeyNeedToUpdate = true;

                attempt++;

                if (attempt == MAX_ATTEMPTS_TO_SEND) {
                    ru.yandex.androidkeyboard.c0.r0.i_2.a(TAG + ".tryToSend", e);
                }
            }
        }
        return false;
    }

    /**
     * Trims the list in place from the front down to the cap, reporting each removal, then
     * overwrites the file with one line per entry; an empty list leaves an empty file.
     */
    private static void writeDataToSendFileLines(LinkedList<String> dataToSend) throws Exception {
        if (dataToSendFile == null) {
            throw new Exception("S9eState is not initialized");
        }

        while (dataToSend.size() > DEFAULT_MAX_SESSIONS_TO_SEND) {
            ru.yandex.androidkeyboard.c0.r0.i_2.a(ERROR_TAG, STORAGE_OVERLOADED);
            dataToSend.removeFirst();
        }

        try (final BufferedWriter bw = new BufferedWriter(new FileWriter(dataToSendFile.getAbsolutePath()))) {
            for (String node : dataToSend) {
                bw.append(node);
                bw.newLine();
            }
        }
    }

    /**
     * Alarm-driven trigger below API 21: each alarm starts this service, which queues one process
     * run.
     */
    public static class SendService extends Service {
        private static AlarmManager alarmManager;
        private static PendingIntent pendingIntent;

        static void schedule(final Context context, long sendFirstDelay, long sendUpdateInterval) {
            k_2.a(TAG, "schedule via alarm manager");

            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The same request code and intent give a matching PendingIntent, which stop later
            // passes to cancel.
            pendingIntent = PendingIntent.getService(context,
                    0, new Intent(context, SendService.class), 0);
            if (alarmManager != null) {
                // RTC alarms do not wake the device; the first run comes sendFirstDelay from now
                // and later ones every sendUpdateInterval.
                alarmManager.setRepeating(AlarmManager.RTC,
                        System.currentTimeMillis() + sendFirstDelay,
                        sendUpdateInterval, pendingIntent);
            }
        }

        static void stop() {
            k_2.a(TAG, "stop via alarm manager");

            if (alarmManager != null && pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                alarmManager = null;
                pendingIntent = null;
            }
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            process(getApplicationContext());
            // The system will not recreate this service after it is killed; the next alarm starts
            // it again.
            return START_NOT_STICKY;
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    /**
     * Job-scheduler trigger for API 21 and above: a periodic job with a fixed id that requires any
     * network connection and queues one process run each time it fires.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static class SendJobService extends JobService {
        private static final int TRACKER_SEND_SERVICE_JOB_ID = 101;

        private static JobScheduler jobScheduler;

        @Override
        public boolean onStartJob(JobParameters params) {
            process(getApplicationContext());
            // The work continues on the executor, so the job is reported finished at once.
            return false;
        }

        @Override
        public boolean onStopJob(JobParameters params) {
            return false;
        }

        static void schedule(final Context context, long sendJobInterval) {
            k_2.a(TAG, "schedule via job scheduler");

            jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobScheduler == null) {
                return;
            }

            // Scheduling again with the same id replaces the earlier job, so repeated schedule
            // calls leave a single job.
            jobScheduler.schedule(new JobInfo.Builder(TRACKER_SEND_SERVICE_JOB_ID,
                    new ComponentName(context, SendJobService.class))
                    .setPeriodic(sendJobInterval)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build());
        }

        static void stop() {
            k_2.a(TAG, "stop via job scheduler");

            if (jobScheduler != null) {
                jobScheduler.cancel(TRACKER_SEND_SERVICE_JOB_ID);
                jobScheduler = null;
            }
        }
    }
}
