package sending;

import app.di.HttpClientRequest;
import app.di.HybridHolder;
import app.di.HttpException;
import app.di.Context2;

import app.metrics.EventReporter;

import app.sync.ResultCallback;

import app.ui.helpers.UiHelpers;

import voice.prefs.items.PreferenceItemFactory;

import config.DictionaryRegistry;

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
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Static state for queuing encoded values in the S9eState file and uploading them encrypted. Code
 * that touches the file holds lock while it does.
 */
public abstract class SendScheduler {
    public static DictionaryRegistry ursaMajorApi;
    public static File stateFile;
    public static final ReentrantLock lock = new ReentrantLock();
    public static String cachedPublicKey = null;
    /**
     * The cached key is reused until this flag is set. Every failed send attempt sets it, so the
     * next attempt downloads the key again.
     */
    public static boolean publicKeyStale = true;
    public static volatile boolean canSend = false;
    public static volatile long lastSendMillis = 0L;
    public static volatile DictionaryRegistry ursaClient = null;
    public static EventReporter errorReporter = null;

    /**
     * Returns the cached key unless it is missing or stale, and otherwise downloads it with a 1000
     * ms timeout. Any failure comes back as a plain Exception carrying the cause's text, and the
     * stale flag stays set.
     */
    public static String fetchPublicKey() throws Exception {
        DictionaryRegistry api;
        if (cachedPublicKey != null && !publicKeyStale) {
            return cachedPublicKey;
        }

        if (ursaMajorApi == null) {
            throw new Exception("ursaMajorApi is null");
        }

        String publicKey;
        try {
            api = ursaMajorApi;
            boolean isCompatibilityFlavor = api.useAlternateHost;
            String host;
            // The same host choice is made in uploadData, so the key and the upload always go to
            // the same host.
            if (isCompatibilityFlavor) {
                host = "https://beta.typing-service.example";
            } else {
                host = "https://main.typing-service.example";
            }

            host += "/active_public_key";
            Context2 c = (Context2)api.client;
            PreferenceItemFactory r = (PreferenceItemFactory) c;

            HttpClientRequest h = r.createPreference(host);
            h.timeoutMillis = 1000;

            HybridHolder response = h.executeWithCheck();
            try {
                publicKey = response.getDataString();
            } catch (Exception e) {
                throw new HttpException(e, response);
            }
            cachedPublicKey = publicKey;
        } catch (Exception e) {
            throw new Exception("Fail to download public key: " + e.toString());
        }

        publicKeyStale = false;
        return publicKey;
    }

    /**
     * Each line of the file is one entry, and an empty file gives an empty list. Throws if
     * setupStateFile has not set stateFile.
     */
    public static LinkedList readSendQueue() throws Exception {
        if (stateFile == null) {
            throw new Exception("S9eState is not initialized");
        } else {
            BufferedReader br = new BufferedReader(new FileReader(stateFile.getAbsolutePath()));

            LinkedList linkedList;
            try {
                linkedList = new LinkedList();

                while(true) {
                    String s = br.readLine();
                    if (s == null) {
                        break;
                    }

                    linkedList.addLast(s);
                }
            } finally {
                br.close();
            }

            return linkedList;
        }
    }

    /**
     * Uploads one encrypted entry. The response text is discarded, so only a thrown exception
     * counts as a failure.
     */
    public static void uploadData(String publicKeyMd5, String encryptedData) throws Exception {
        DictionaryRegistry api;
        if (ursaMajorApi == null) {
            throw new Exception("ursaMajorApi is null");
        } else {
            try {
                api = ursaMajorApi;
                String serviceUrl;
                if (api.useAlternateHost) {
                    serviceUrl = "https://beta.typing-service.example";
                } else {
                    serviceUrl = "https://main.typing-service.example";
                }
                Context2 client = (Context2) api.client;
                String ok = (String) (new EncryptedDataRequest(client, serviceUrl, publicKeyMd5, encryptedData)).call();
            } catch (Exception e) {
                throw new Exception("Fail to upload data: " + e.toString());
            }
        }
    }

    /**
     * Creates or opens S9eState in the app's files directory. Once stateFile is set, later calls
     * return at once. Errors are reported and logged, not thrown.
     */
    public static void setupStateFile(Context context) {
        try {
            if (stateFile != null) {
                return;
            }

            stateFile = new File(context.getFilesDir(), "S9eState");
            if (!stateFile.exists()) {
                if (!stateFile.createNewFile()) {
                    throw new Exception("Fail to create " + stateFile.getAbsolutePath());
                }
            } else if (!stateFile.isFile()) {
                throw new Exception(stateFile.getAbsolutePath() + " is not a file");
            }
        } catch (Exception e) {
            EventReporter h = errorReporter;
            if (h != null) {
                h.reportError("SendScheduler.setupStateFile", e);
            }
            Log.getStackTraceString(e);
        }
    }

    /**
     * Each entry gets at most two attempts. A failure marks the key stale, so the second attempt
     * fetches the key again. Only the second failure is reported, and true is returned as soon as
     * the upload succeeds.
     */
    public static boolean tryToSend(String encodedData) {
        int sendAttempts = 0;

        while (sendAttempts < 2) {
            try {
                byte[] data = Base64.decode(encodedData, 10);
                String publicKey = fetchPublicKey();
                MessageDigest md = MessageDigest.getInstance("MD5");
                // The upload carries the MD5 of the key text as hex next to the data.
                md.update(publicKey.getBytes());
                byte[] digest = md.digest();
                // Signum 1 reads the digest as unsigned, so the hex has no minus sign.
                BigInteger bi = new BigInteger(1, digest);
                String publicKeyMd5 = bi.toString(16);
                byte[] encrypted = new ResultCallback(publicKey, 4).encrypt(data);
                String sendingData = Base64.encodeToString(encrypted, 10);
                uploadData(publicKeyMd5, sendingData);
                boolean sent = true;
                return sent;
            } catch (Exception e) {
                Log.getStackTraceString(e);
                publicKeyStale = true;
                ++sendAttempts;
                if (sendAttempts == 2) {
                    EventReporter h = errorReporter;
                    if (h != null) {
                        h.reportError("SendScheduler.tryToSend", e);
                    }
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Caps the queue at 10 by dropping the oldest entries first, with one event per dropped entry,
     * then rewrites the whole file. For example, 12 entries lose the first 2 and report 2 events.
     */
    public static void writeSendQueue(LinkedList sendQueue) throws Exception {
        if (stateFile == null) {
            throw new Exception("S9eState is not initialized");
        } else {
            while(sendQueue.size() > 10) {
                EventReporter h = errorReporter;
                if (h != null) {
                    h.reportEventMap("encrypted_data_send_service_error", UiHelpers.toMap("Need to remove data line cause more than 10", "v"));
                }

                sendQueue.removeFirst();
            }

            BufferedWriter bw = new BufferedWriter(new FileWriter(stateFile.getAbsolutePath()));

            try {
                Iterator iterator = sendQueue.iterator();

                while(iterator.hasNext()) {
                    String data = (String)iterator.next();
                    bw.append(data);
                    bw.newLine();
                }
            } finally {
                bw.close();
            }

        }
    }
}
