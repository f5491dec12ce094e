/*
 * Wrapper around a native DictionaryStore that opens one dictionary and tracks its native handle,
 * where 0 means not open. The short constructor opens at once: it uses a file-backed insert for
 * the user and contacts types when the device check passes and a language-only open otherwise, and
 * reports any failure as an event. The long constructor only stores paths and options for a later
 * openDictionary call, which fills a ViewConfig and reports a detailed event when the open fails.
 * reset and finalize close the store and set the handle to 0 under the instance lock.
 */
package app.state3;

import android.content.ContextWrapper;
import android.os.SystemClock;

import app.dictionary.store.DictionaryStore;
import app.dictionary.store.StoreProvider;
import app.dictionary.store.StoreWorker;
import app.dictionary.store.ViewConfig;
import app.metrics.EventReporter;
import app.util2.AndroidUtils;
import results.Failure;
import results.PersonalizationData;
import androidx.collection.ArrayMap;
import numbers.BigIntegerLimits;
import device.DeviceUtils;
import com.yandex.passport.internal.util.r_2;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class SystemDictionary extends StoreWorker {
    public static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);
    public final String accountName;
    public final String clientId;
    public final String deviceId;
    public final boolean updatable;
    public final String userId;
    /**
     * Native handle of the open dictionary; 0 means closed or failed, and hasDictionary tests
     * exactly that.
     */
    public long handle;
    public final String sessionToken;
    public final DictionaryStore nativeDictionary;
    public final EventReporter errorReporter;
    public final Locale locale;
    public final String filename;
    public final String p13nKey;
    public final String p13nValue;
    public final String extra;
    public final AndroidUtils userWords;
    public final AndroidUtils shortcutWords;
    /**
     * Uptime in milliseconds, set at construction and refreshed by reset.
     */
    public long lastAccessTime = SystemClock.uptimeMillis();

    public SystemDictionary(ContextWrapper contextWrapper, EventReporter eventReporter, StoreProvider storeProvider, String filename, Locale locale, String type) {
        super(contextWrapper, type);
        this.errorReporter = eventReporter;
        this.nativeDictionary = storeProvider.get();
        this.locale = locale;
        this.filename = filename;
        // The short constructor always builds an updatable dictionary.
        this.updatable = true;
        try {
            // A null locale becomes an empty tag, so the store is still called.
            String languageTag = locale != null ? locale.toLanguageTag() : "";
            // File-backed opening needs both the device check and a type of "user" or "contacts";
            // any other type, such as "system", always takes the countRows path.
            if (DeviceUtils.isReady(contextWrapper) && (type.equals("user") || type.equals("contacts"))) {
                this.handle = this.nativeDictionary.insertValue(filename, languageTag);
            } else {
                this.handle = this.nativeDictionary.countRows(languageTag);
            }
        } catch (Exception exception) {
            this.handle = 0L;
            String message = exception.getMessage();
            ArrayMap builder = new ArrayMap(4);
            builder.put("error", message);
            builder.put("locale", locale);
            builder.put("filename", filename);
            builder.put("type", type);
            this.errorReporter.reportEventMap("system_dict_open_error", builder);
        }
        // The personalization and extra-path fields get null or empty defaults, so openDictionary
        // on this instance writes empty strings into those ViewConfig slots.
        this.p13nKey = null;
        this.p13nValue = null;
        this.extra = "";
        this.userId = "";
        this.userWords = new Failure();
        this.shortcutWords = new Failure();
        this.accountName = null;
        this.clientId = null;
        this.sessionToken = null;
        this.deviceId = null;
    }

    /**
     * Stores every option as given without opening anything; the handle stays 0 until
     * openDictionary succeeds.
     */
    public SystemDictionary(ContextWrapper contextWrapper, EventReporter eventReporter, StoreProvider storeProvider, String filename, Locale locale, String type, boolean updatable, String p13nKey, String p13nValue, AndroidUtils userWords, AndroidUtils shortcutWords, String extra, String userId, String accountName, String clientId, String sessionToken, String deviceId) {
        super(contextWrapper, type);
        this.errorReporter = eventReporter;
        this.nativeDictionary = storeProvider.get();
        this.locale = locale;
        this.filename = filename;
        this.updatable = updatable;
        this.p13nKey = p13nKey;
        this.p13nValue = p13nValue;
        this.userWords = userWords;
        this.shortcutWords = shortcutWords;
        this.extra = extra;
        this.userId = userId;
        this.accountName = accountName;
        this.clientId = clientId;
        this.sessionToken = sessionToken;
        this.deviceId = deviceId;
    }

    @Override // app.dictionary.store.StoreWorker
    public final int computeScore(String word) {
        return this.nativeDictionary.queryId(word);
    }

    @Override // app.dictionary.store.StoreWorker
    public final void reset() {
        this.lastAccessTime = SystemClock.uptimeMillis();
        DictionaryStore dictionaryStore = this.nativeDictionary;
        // The transaction is ended and committed before the close, and only the close and the
        // handle reset hold the lock.
        dictionaryStore.endTransaction();
        dictionaryStore.commit();
        synchronized (this) {
            this.nativeDictionary.close();
            this.handle = 0L;
        }
    }

    @Override // app.dictionary.store.StoreWorker
    public final long getDeadline() {
        return this.nativeDictionary.getSize();
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            synchronized (this) {
                this.nativeDictionary.close();
                this.handle = 0L;
            }
        } finally {
            super.finalize();
        }
    }

    public final boolean hasDictionary() {
        return this.handle != 0;
    }

    /**
     * offset, length and path go into dictOffset, dictSize and sourceDir of a ViewConfig built
     * from userWords.mapInput, and each null string is replaced by an empty one before the store
     * sees it.
     */
    public final void openDictionary(long offset, long length, String path) {
        DictionaryStore dictionaryStore = this.nativeDictionary;
        ViewConfig insert = (ViewConfig) this.userWords.mapInput(new ViewConfig());
        Locale locale = this.locale;
        String languageTag = locale != null ? locale.toLanguageTag() : "";
        insert.language = languageTag == null ? "" : languageTag;
        insert.updatable = Boolean.valueOf(this.updatable);
        insert.sourceDir = path;
        insert.dictOffset = Long.valueOf(offset);
        insert.dictSize = Long.valueOf(length);
        insert.pruningPeriod = this.shortcutWords;
        // dictionaryName is also used in the log line written after a successful personalized
        // load.
        String dictionaryName = name;
        insert.dictionaryType = dictionaryName == null ? "" : dictionaryName;
        String filename = this.filename;
        insert.systemDictPath = filename == null ? "" : filename;
        String userId = this.userId;
        insert.additionalBlacklistPath = userId == null ? "" : userId;
        insert.additionalBlacklistPath = userId == null ? "" : userId;
        String extra = this.extra;
        insert.additionalAutocorrectBlockerPath = extra == null ? "" : extra;
        // The six personal file names are set only when the device check passes; otherwise those
        // ViewConfig fields keep whatever the mapped config held.
        boolean supported = DeviceUtils.isReady(context);
        String p13nKey = this.p13nKey;
        if (supported) {
            insert.personalDictFilename = p13nKey == null ? "" : p13nKey;
            String p13nValue = this.p13nValue;
            insert.personalDictQuarantineFilename = p13nValue == null ? "" : p13nValue;
            String accountName = this.accountName;
            insert.personalBlacklistFilename = accountName == null ? "" : accountName;
            String clientId = this.clientId;
            insert.personalAutocorrectBlockerFilename = clientId == null ? "" : clientId;
            String sessionToken = this.sessionToken;
            insert.personalEmailsDictFilename = sessionToken == null ? "" : sessionToken;
            String deviceId = this.deviceId;
            insert.emojiModelFilename = deviceId == null ? "" : deviceId;
        }
        try {
            // A successful open replaces the handle; any exception sets it to 0 and is reported
            // instead of being thrown.
            this.handle = dictionaryStore.insertRecord(insert);
        } catch (Exception exception) {
            this.handle = 0L;
            String message = exception.getMessage();
            String dictionaryPath = insert.sourceDir;
            BigInteger bigInteger = BigIntegerLimits.VALUE;
            BufferedInputStream bufferedInputStream = null;
            AndroidUtils personalizationData;
            try {
                // On failure the file at sourceDir is read in full to build the report's hash
                // value. A read error yields a Failure instead, and the helper in finally gets the
                // stream, or null if it never opened.
                bufferedInputStream = new BufferedInputStream(new FileInputStream(dictionaryPath));
                String readAll = BigIntegerLimits.readAll(bufferedInputStream);
                personalizationData = readAll == null ? new Failure() : new PersonalizationData(readAll);
            } catch (IOException ignored) {
                personalizationData = new Failure();
            } finally {
                r_2.m(bufferedInputStream);
            }
            Object mapInput = personalizationData.mapInput("");
            String language = insert.language;
            Long firstSeenTime = insert.dictOffset;
            Long lastSeenTime = insert.dictSize;
            Boolean debugMode = insert.updatable;
            String reportedPath = insert.sourceDir;
            Boolean enabled = insert.enablePersonalization;
            String type = insert.dictionaryType;
            String reportedKey = insert.personalDictFilename;
            // The event carries the hash, the error message and eight ViewConfig fields used for
            // the open, ten entries in all.
            ArrayMap builder = new ArrayMap(10);
            builder.put("hash", mapInput);
            builder.put("error", message);
            builder.put("lang", language);
            builder.put("offset", firstSeenTime);
            builder.put("length", lastSeenTime);
            builder.put("updatable", debugMode);
            builder.put("filename", reportedPath);
            builder.put("personalization", enabled);
            builder.put("type", type);
            builder.put("p13n", reportedKey);
            this.errorReporter.reportEventMap("dict_open_error", builder);
        }
        // p13nKey was read from the field, so the log line is written whenever a personal key is
        // configured and the open succeeded, even when the device check kept the key out of the
        // ViewConfig.
        if (this.handle != 0L && p13nKey != null) {
            dictionaryStore.insertRow("Loaded p13n dictionary=" + dictionaryName + " locale=" + locale);
        }
    }
}
