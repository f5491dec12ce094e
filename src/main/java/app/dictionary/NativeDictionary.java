/*
 * Keeps a native dictionary handle and drives the native dictionary library through protobuf
 * request messages: it opens the dictionary, feeds it personal words, n-grams, shortcuts and
 * blacklist or blocker entries, prunes and saves its files, and closes it. Open, save, clean and
 * close steps also send events with dictionary statistics to an EventReporter. Most methods act
 * only when handle is nonzero and the needed file path is set on the ViewConfig in config, so
 * insertRecord or insertValue must run first. A second constructor fills the same fields with
 * OkHttp connection-pool state, which callAcquirePooledConnection and pruneAndGetAllocationCount
 * use. Fields are cast on each use, so each method works only with the constructor that stored
 * matching types.
 */
package app.dictionary;

import okhttp3.internal.concurrent.TaskRunner;

import results.Failure;

import okhttp3.Address;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RealConnection;

import okhttp3.internal.Util;

import app.ime.PrevWords;

import app.metrics.EventReporter;

import okhttp3.internal.platform.Platform;

import app.util2.AndroidUtils;

import ime.proto.DecoderConfig;
import ime.proto.Dictionary;
import ime.proto.DictionaryBuilder;
import ime.proto.DictionaryStats;
import ime.proto.DictionaryWord;
import ime.proto.FeatureBuilder;
import ime.proto.EmptyMessage;
import ime.proto.ListRequest;
import ime.proto.ListRequestBuilder;
import ime.proto.NgramEntry;
import ime.proto.NgramEntryBuilder;
import ime.proto.NgramType;
import ime.proto.PathRequest;
import ime.proto.PathRequestBuilder;
import ime.proto.PruneRequest;
import ime.proto.RecordList;
import ime.proto.Result;
import ime.proto.StatsRequest;
import ime.proto.SuggestionOptions;
import ime.proto.WordEntry;
import ime.proto.WordEntryBuilder;
import ime.proto.WordPairRequest;
import ime.proto.WordPairRequestBuilder;

import app.dictionary.store.DictionaryStore;
import app.dictionary.store.StoreFlags;
import app.dictionary.store.ViewConfig;

import strings.StringConcat;

import tasks.OwnedTask;

import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.GeneratedMessageLite;
import com.yandex.passport.internal.util.ResultUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;

import ru.yandex.androidkeyboard.nativecode.Native;

/**
 * The DictionaryStore overrides send one or a few native requests each, and several of them do
 * something other than their names suggest (removeItem adds to the blacklist, setFlag adds an
 * n-gram count), so check each body before calling it.
 */
public final class NativeDictionary implements DictionaryStore {
    /**
     * Native dictionary handle, where 0 means nothing is open, and every native-backed method
     * checks for 0 first. Under the TaskRunner constructor it instead holds a keep-alive duration
     * in nanoseconds, which pruneAndGetAllocationCount subtracts.
     */
    public long handle;
    /**
     * An EventReporter under the second constructor, cast at every reportEvent call. Under the
     * first constructor it holds the queue returned by TaskRunner.newQueue.
     */
    public final Object reporter;
    /**
     * The ViewConfig most recently given to insertRecord or insertValue. It is null until then, so
     * every method that gates on a config path does nothing before one of them runs.
     */
    public Object config;
    /**
     * A SimpleDateFormat used by formatDate under the EventReporter constructor, or a
     * ConcurrentLinkedQueue of RealConnection under the TaskRunner constructor.
     */
    public final Serializable extra;

    /**
     * Fills the fields for connection-pool use. handle gets five units of the given TimeUnit in
     * nanoseconds, so TimeUnit.SECONDS gives 5,000,000,000. config gets an OwnedTask named
     * okHttpName followed by " ConnectionPool".
     */
    public NativeDictionary(TaskRunner taskRunner, TimeUnit unit) {
        handle = unit.toNanos(5L);
        reporter = taskRunner.newQueue();
        StringBuilder builder = new StringBuilder();
        String name = StringConcat.concatTwo(Util.okHttpName, " ConnectionPool");
        config = new OwnedTask(1, this, name);
        extra = new ConcurrentLinkedQueue<>();
    }

    /**
     * Dictionary constructor: handle starts at 0 and config at null, so nothing native runs until
     * insertRecord or countRows opens a handle. Timestamps are formatted to millisecond precision
     * in the JVM default time zone, with Locale.US so digits do not depend on the device locale.
     */
    public NativeDictionary(EventReporter eventReporter) {
        reporter = eventReporter;
        extra = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
    }

    /**
     * Sends s to the native personal blacklist as a UT_REMOVE entry. It needs an open handle, a
     * non-empty personalBlacklistFilename and a non-null s, and does nothing otherwise. The change
     * stays in native memory until commit saves the blacklist file.
     */
    @Override
    public void deleteTable(String s) {
        ViewConfig viewConfig = (ViewConfig) this.config;
        String ngramPath;
        if (viewConfig != null) {
            ngramPath = viewConfig.personalBlacklistFilename;
        } else {
            ngramPath = null;
        }
        if (handle != 0L && ngramPath != null && ngramPath.length() != 0 && s != null) {
            DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
            dictionaryBuilder.setDictionary(handle);
            Dictionary dictionary = (Dictionary) dictionaryBuilder.build();
            NgramEntryBuilder ngramBuilder = NgramEntry.newBuilder();
            ngramBuilder.setDictionary(dictionary);
            ngramBuilder.setNgram(s);
            ngramBuilder.setType(NgramType.UT_REMOVE);
            Native.BinaryDictionary.updatePersonalBlacklist((NgramEntry) ngramBuilder.build());
        }
    }

    /**
     * Saves personal data. It first reads stats, may prune the personal dictionary by how long ago
     * it was last pruned, and saves it only when needed. It then reports a dictionary_save event
     * with before and after stats and saves the blacklist, autocorrect blocker and emails files
     * that have paths set.
     */
    @Override
    public void commit() {
        ViewConfig viewConfig = (ViewConfig) this.config;
        String personalDictPath;
        if (viewConfig != null) {
            personalDictPath = viewConfig.personalDictFilename;
        } else {
            personalDictPath = null;
        }
        long currentHandle = handle;
        long pruneAge = 0L;
        // Nothing happens, and no event is sent, unless a handle is open and personalDictFilename
        // is non-empty.
        if (currentHandle != 0L && personalDictPath != null && personalDictPath.length() != 0) {
            File file = new File(personalDictPath);
            // File size in bytes before saving, or -1 when the file does not exist yet. It is
            // reported as fsb and compared with fs after the save.
            long sizeBefore = file.exists() ? file.length() : -1L;
            // Wall-clock time gives the reported timestamps and the prune age. nanoTime gives the
            // elapsed "et" value, which system clock changes cannot skew.
            long startMillis = System.currentTimeMillis();
            long startNanos = System.nanoTime();
            DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
            dictionaryBuilder.setDictionary(handle);
            Dictionary dictionary = (Dictionary) dictionaryBuilder.build();
            com.google.protobuf.v_2 statsBuilder = StatsRequest.newBuilder();
            statsBuilder.c();
            StatsRequest.setDictionary((StatsRequest) statsBuilder.b, dictionary);
            statsBuilder.c();
            StatsRequest.setFlags((StatsRequest) statsBuilder.b, 0);
            // Stats are read before pruning so that lastPruneTime, ageDays and the modified flag
            // reflect the state before this commit, and they are reported with the "b" suffix
            // keys.
            DictionaryStats statsBefore = Native.BinaryDictionary.getPersonalDictionaryStats((StatsRequest) statsBuilder.build());
            // Default result: not pruned and fraction 0, which is what gets reported when no
            // pruning period is set or no time has passed.
            Pair pruneResult = new Pair(Boolean.FALSE, 0.0F);
            ViewConfig currentConfig = (ViewConfig) this.config;
            AndroidUtils pruningPeriod;
            // Falling back to Failure (the absent value) instead of null lets the isSet check below run
            // without a null test.
            if (currentConfig == null || (pruningPeriod = currentConfig.pruningPeriod) == null) {
                pruningPeriod = new Failure();
            }
            // Pruning is considered only when a pruning period value is present. The period is
            // split into ten steps, and the elapsed seconds since the last prune are counted in
            // those steps.
            if (pruningPeriod.isReady()) {
                // Example: a period of 1000 gives a step of 100. Periods under 10 give a step of
                // 0, which takes the else branch below.
                long step = ((Number) pruningPeriod.getValue()).longValue() / 10L;
                // lastPruneTime is in milliseconds like currentTimeMillis, so the difference is
                // converted to seconds to match the period's step.
                long secondsSincePrune = TimeUnit.MILLISECONDS.toSeconds(startMillis - statsBefore.getLastPruneTime());
                long steps;
                if (step > 0L) {
                    steps = secondsSincePrune / step;
                } else {
                    // With a zero step the count is forced to 10, so any positive elapsed time
                    // prunes with fraction 1.0 and max age 0.
                    steps = 10L;
                }
                // A last-prune time in the future makes secondsSincePrune zero or negative and
                // skips pruning. Less than one full step also skips it.
                if (secondsSincePrune > 0L && steps > 0L) {
                    // The prune fraction grows by 0.1 per elapsed tenth of the period, up to 1.0.
                    long stepAge = step * steps;
                    // Example: step 100 and 350 seconds elapsed give 3 steps, so the fraction is
                    // 0.3 and pruneAge is 300.
                    float fraction = steps * 0.1F;
                    // At 10 or more steps the fraction is clamped to 1.0 and pruneAge stays 0. For
                    // example, 2500 seconds with step 100 gives 25 steps, fraction 1.0 and max age
                    // 0.
                    if (10L <= steps) {
                        fraction = 1.0F;
                    } else {
                        pruneAge = stepAge;
                    }
                    com.google.protobuf.v_2 pruneBuilder = PruneRequest.newBuilder();
                    pruneBuilder.c();
                    PruneRequest.setDictionary((PruneRequest) pruneBuilder.b, dictionary);
                    pruneBuilder.c();
                    PruneRequest.setMaxAge((PruneRequest) pruneBuilder.b, pruneAge);
                    pruneBuilder.c();
                    PruneRequest.setFraction((PruneRequest) pruneBuilder.b, fraction);
                    // The native result says whether anything was actually pruned. That flag, not
                    // the attempt, decides the save below and the reported "wp".
                    boolean pruned = Native.BinaryDictionary.prunePersonalDictionary((PruneRequest) pruneBuilder.build()).isPruned();
                    pruneResult = new Pair(pruned, fraction);
                }
            }
            int prunedFlag = ((Boolean) pruneResult.getFirst()).booleanValue() ? 1 : 0;
            float pruneFraction = ((Number) pruneResult.getSecond()).floatValue();
            // The result starts as a built success, so a commit that needs no save still reports
            // status 1 and no "err".
            com.google.protobuf.v_2 resultBuilder = Result.newBuilder();
            resultBuilder.c();
            Result.markSuccess((Result) resultBuilder.b);
            Result saveResult = (Result) resultBuilder.build();
            // Writes the dictionary only when the file is missing, pruning removed entries, or the
            // native stats reported unsaved changes before this commit.
            if (!file.exists() || prunedFlag != 0 || statsBefore.isModified()) {
                PathRequestBuilder pathBuilder = PathRequest.newBuilder();
                pathBuilder.setDictionary(dictionary);
                pathBuilder.setPath(personalDictPath);
                saveResult = Native.BinaryDictionary.savePersonalDictionary((PathRequest) pathBuilder.build());
            }
            // End times are taken after the save, so "et" spans the first stats read, the pruning
            // and the save, but not the second stats read.
            long endMillis = System.currentTimeMillis();
            long endNanos = System.nanoTime();
            long sizeAfter = file.exists() ? file.length() : -1L;
            com.google.protobuf.v_2 statsAfterBuilder = StatsRequest.newBuilder();
            statsAfterBuilder.c();
            StatsRequest.setDictionary((StatsRequest) statsAfterBuilder.b, dictionary);
            statsAfterBuilder.c();
            StatsRequest.setFlags((StatsRequest) statsAfterBuilder.b, 0);
            // Second stats read after pruning and saving. It supplies the counts, sizes and times
            // reported without the "b" suffix.
            DictionaryStats statsAfter = Native.BinaryDictionary.getPersonalDictionaryStats((StatsRequest) statsAfterBuilder.build());
            int status = saveResult.isSuccess() ? 1 : 0;
            Integer wordCount = statsAfter.getWordCount();
            Pair wordCountPair = new Pair("wc", wordCount);
            Float memoryConsumption = statsAfter.getMemoryConsumption();
            Pair memoryConsumptionPair = new Pair("mc", memoryConsumption);
            Integer maxSize = statsAfter.getMaxSize();
            Pair maxSizePair = new Pair("ms", maxSize);
            Boolean loadedFromStorage = statsAfter.isLoadedFromStorage();
            Pair loadedFromStoragePair = new Pair("lfs", loadedFromStorage);
            Integer statusValue = status;
            Pair statusPair = new Pair("st", statusValue);
            ViewConfig languageConfig = (ViewConfig) this.config;
            String language = languageConfig != null ? languageConfig.language : null;
            Pair languagePair = new Pair("l", language);
            Integer prunedValue = prunedFlag;
            Pair prunedPair = new Pair("wp", prunedValue);
            Float fractionValue = pruneFraction;
            Pair fractionPair = new Pair("pf", fractionValue);
            Integer pruneCount = statsAfter.getPruneCount();
            Pair pruneCountPair = new Pair("pc", pruneCount);
            Long sizeAfterValue = sizeAfter;
            Pair sizeAfterPair = new Pair("fs", sizeAfterValue);
            Long sizeBeforeValue = sizeBefore;
            Pair sizeBeforePair = new Pair("fsb", sizeBeforeValue);
            Integer unigramCount = statsAfter.getUnigramCount();
            Pair unigramCountPair = new Pair("uc", unigramCount);
            Integer ngramCount = statsAfter.getNgramCount();
            Pair ngramCountPair = new Pair("nc", ngramCount);
            Integer overflow = statsAfter.getOverflow();
            Pair overflowPair = new Pair("o", overflow);
            Integer maxFrequency = statsAfter.getMaxFrequency();
            Pair maxFrequencyPair = new Pair("mf", maxFrequency);
            String startTime = formatDate(startMillis);
            Pair startTimePair = new Pair("tmsb", startTime);
            String endTime = formatDate(endMillis);
            Pair endTimePair = new Pair("tms", endTime);
            String lastPruneTime = formatDate(statsAfter.getLastPruneTime());
            Pair lastPruneTimePair = new Pair("lpt", lastPruneTime);
            String creationTime = formatDate(statsAfter.getCreationTime());
            Pair creationTimePair = new Pair("crt", creationTime);
            Long ageDays = statsAfter.getAgeDays();
            Pair ageDaysPair = new Pair("ad", ageDays);
            ViewConfig typeConfig = (ViewConfig) this.config;
            String dictionaryType = typeConfig != null ? typeConfig.dictionaryType : null;
            // The array order sets the key order of the reported map, because linkedMapOf keeps
            // insertion order. Changing the count of 27 means changing both the size and the slot
            // assignments below.
            Pair[] pairs = new Pair[27];
            Pair dictionaryTypePair = new Pair("dt", dictionaryType);
            String lastPruneTimeBefore = formatDate(statsBefore.getLastPruneTime());
            Pair lastPruneTimeBeforePair = new Pair("lptb", lastPruneTimeBefore);
            Long ageDaysBefore = statsBefore.getAgeDays();
            Pair ageDaysBeforePair = new Pair("adb", ageDaysBefore);
            Long threadId = Thread.currentThread().getId();
            Pair threadIdPair = new Pair("tid", threadId);
            String threadName = Thread.currentThread().getName();
            Pair threadNamePair = new Pair("tn", threadName);
            Boolean modified = statsBefore.isModified();
            Pair modifiedPair = new Pair("wm", modified);
            Long elapsedMillis = TimeUnit.NANOSECONDS.toMillis(endNanos - startNanos);
            Pair elapsedPair = new Pair("et", elapsedMillis);
            pairs[0] = wordCountPair;
            pairs[1] = memoryConsumptionPair;
            pairs[2] = maxSizePair;
            pairs[3] = loadedFromStoragePair;
            pairs[4] = statusPair;
            pairs[5] = languagePair;
            pairs[6] = prunedPair;
            pairs[7] = fractionPair;
            pairs[8] = pruneCountPair;
            pairs[9] = sizeAfterPair;
            pairs[10] = sizeBeforePair;
            pairs[11] = unigramCountPair;
            pairs[12] = ngramCountPair;
            pairs[13] = overflowPair;
            pairs[14] = maxFrequencyPair;
            pairs[15] = startTimePair;
            pairs[16] = endTimePair;
            pairs[17] = lastPruneTimePair;
            pairs[18] = creationTimePair;
            pairs[19] = ageDaysPair;
            pairs[20] = dictionaryTypePair;
            pairs[21] = lastPruneTimeBeforePair;
            pairs[22] = ageDaysBeforePair;
            pairs[23] = threadIdPair;
            pairs[24] = threadNamePair;
            pairs[25] = modifiedPair;
            pairs[26] = elapsedPair;
            Map map = MapsKt.linkedMapOf(pairs);
            // The "err" key is added only on failure. It holds the native error message, or an
            // empty string when the result carries no error.
            if (!saveResult.isSuccess()) {
                map.put("err", saveResult.hasError() ? saveResult.getError().getMessage() : "");
            }
            ((EventReporter) reporter).reportEvent("dictionary_save", map);
            saveResult.isSuccess();
            ViewConfig ngramConfig = (ViewConfig) this.config;
            String ngramPath;
            if (ngramConfig != null) {
                ngramPath = ngramConfig.personalBlacklistFilename;
            } else {
                ngramPath = null;
            }
            // The blacklist is saved whenever its path is set, whatever the personal dictionary
            // save returned.
            if (ngramPath != null && ngramPath.length() != 0) {
                PathRequestBuilder pathBuilder = PathRequest.newBuilder();
                pathBuilder.setDictionary(dictionary);
                pathBuilder.setPath(ngramPath);
                Native.BinaryDictionary.savePersonalBlacklist((PathRequest) pathBuilder.build());
            }
            ViewConfig blockerConfig = (ViewConfig) this.config;
            String blockerPath;
            if (blockerConfig != null) {
                blockerPath = blockerConfig.personalAutocorrectBlockerFilename;
            } else {
                blockerPath = null;
            }
            // The autocorrect blocker is pruned in native memory before it is saved. The prune
            // request carries only the dictionary, with no age or fraction.
            if (blockerPath != null && blockerPath.length() != 0) {
                com.google.protobuf.v_2 blockerBuilder = PruneRequest.newBuilder();
                blockerBuilder.c();
                PruneRequest.setDictionary((PruneRequest) blockerBuilder.b, dictionary);
                Native.BinaryDictionary.prunePersonalAutocorrectBlocker((PruneRequest) blockerBuilder.build());
                PathRequestBuilder pathBuilder = PathRequest.newBuilder();
                pathBuilder.setDictionary(dictionary);
                pathBuilder.setPath(blockerPath);
                Native.BinaryDictionary.savePersonalAutocorrectBlocker((PathRequest) pathBuilder.build());
            }
            ViewConfig tapModelConfig = (ViewConfig) this.config;
            String tapModelPath;
            if (tapModelConfig != null) {
                tapModelPath = tapModelConfig.personalEmailsDictFilename;
            } else {
                tapModelPath = null;
            }
            // The personal emails dictionary is saved last, and only when its filename is set.
            if (tapModelPath != null && tapModelPath.length() != 0) {
                PathRequestBuilder pathBuilder = PathRequest.newBuilder();
                pathBuilder.setDictionary(dictionary);
                pathBuilder.setPath(tapModelPath);
                Native.BinaryDictionary.savePersonalEmailsDict((PathRequest) pathBuilder.build());
            }
            return;
        }
    }

    /**
     * Accepts s and does nothing.
     */
    @Override
    public void insertRow(String s) {}

    /**
     * Clears the personal dictionary in native memory. The dictionary_clean event is sent first,
     * using the current config's type and language, and both steps need an open handle and a
     * non-empty personalDictFilename.
     */
    @Override
    public void beginTransaction() {
        ViewConfig viewConfig = (ViewConfig) this.config;
        String personalDictPath;
        if (viewConfig != null) {
            personalDictPath = viewConfig.personalDictFilename;
        } else {
            personalDictPath = null;
        }
        if (handle != 0L && personalDictPath != null && personalDictPath.length() != 0) {
            reportDictionaryEvent("dictionary_clean");
            DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
            dictionaryBuilder.setDictionary(handle);
            Native.BinaryDictionary.cleanPersonalDictionary((Dictionary) dictionaryBuilder.build());
        }
    }

    /**
     * Returns the newest swipe-history record as UTF-8 bytes, gzip-compressed and Base64-encoded
     * without line wraps (flag 2). It does not use handle.
     */
    @Override
    public String getPath() {
        RecordList recordList = Native.BinaryDictionary.getSwipeHistory(EmptyMessage.getDefaultInstance());
        // No records gives an empty string, never null.
        if (recordList.getRecordsList().isEmpty()) {
            return "";
        }
        String record = recordList.getRecord(recordList.getRecordsCount() - 1);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            OutputStream gzipStream = new GZIPOutputStream(stream);
            gzipStream.write(record.getBytes(Charsets.UTF_8));
            ResultUtils.closeStream(gzipStream);
        } catch (IOException e) {
            // If compression fails, the exception text is returned in place of encoded data, so
            // callers cannot tell it apart from a result by type.
            return e.toString();
        }
        return Base64.encodeToString(stream.toByteArray(), 2);
    }

    /**
     * Returns the raw handle, which is 0 when no dictionary is open (or the keep-alive nanos under
     * the pool constructor).
     */
    @Override
    public long getSize() {
        return handle;
    }

    /**
     * Scans the pooled connections in queue order and gives the call the first one that is
     * eligible for the address and routes. It returns true on success and false when the queue
     * runs out. When requireMultiplexed is set, connections that are not multiplexed are skipped.
     */
    public boolean callAcquirePooledConnection(Address address, RealCall call, ArrayList routes, boolean requireMultiplexed) {
        Iterator iterator = ((ConcurrentLinkedQueue) extra).iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset on every pass, so a multiplexed result from one connection never carries over
            // to the next.
            int multiplexed = 0;
            if (!hasNext) {
                return false;
            }
            RealConnection connection = (RealConnection) iterator.next();
            // Each connection is locked while its multiplexed flag and eligibility are checked and
            // it is acquired, so both happen under one lock.
            synchronized (connection) {
                if (requireMultiplexed) {
                    if (connection.isMultiplexed$okhttp()) {
                        multiplexed = 1;
                    }
                    if (multiplexed == 0) {
                        continue;
                    }
                }
                if (connection.isEligible$okhttp(address, routes)) {
                    call.acquireConnectionNoEvents(connection);
                    return true;
                }
            }
        }
    }

    /**
     * Drops call references whose calls were garbage-collected without being released, logs each
     * as a leak, and returns how many live calls remain on the connection.
     */
    public int pruneAndGetAllocationCount(RealConnection connection, long now) {
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        java.util.List calls = connection.getCalls();
        int index = 0;
        while (index < calls.size()) {
            Reference reference = (Reference) calls.get(index);
            // Live references are kept and the index advances. After a removal the index stays put
            // because the list shifts left.
            if (reference.get() != null) {
                index++;
                continue;
            }
            RealCall.CallReference callReference = (RealCall.CallReference) reference;
            String message = "A connection to " + connection.route().address().url() + " was leaked. Did you forget to close a response body?";
            Platform platformLog = Platform.get();
            // The stack trace stored on the leaked call reference is logged with the message so
            // the leaking caller can be found.
            platformLog.logCloseableLeak(message, callReference.getCallStackTrace());
            calls.remove(index);
            // A connection that leaked a call accepts no new exchanges from then on.
            connection.setNoNewExchanges(true);
            if (calls.isEmpty()) {
                // Backdates the idle time by the keep-alive duration, so the connection counts as
                // idle for the full keep-alive at once. For example, now 10,000,000,000 minus
                // handle 5,000,000,000 gives 5,000,000,000.
                connection.setIdleAtNs$okhttp(now - handle);
                return 0;
            }
        }
        return calls.size();
    }

    /**
     * Reports dict_close, then closes the native dictionary and sets handle to 0. A second close,
     * or any later native-backed call, then does nothing until a new open.
     */
    @Override
    public void close() {
        if (handle != 0L) {
            reportDictionaryEvent("dict_close");
            DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
            dictionaryBuilder.setDictionary(handle);
            Native.BinaryDictionary.close((Dictionary) dictionaryBuilder.build());
            handle = 0L;
        }
    }

    /**
     * Sends an event whose map holds "dt" then "l". Either value becomes "<undefined>" when config
     * or that field is null.
     */
    public void reportDictionaryEvent(String event) {
        ViewConfig viewConfig = (ViewConfig) this.config;
        String language = "<undefined>";
        String dictionaryType;
        if (viewConfig == null || (dictionaryType = viewConfig.dictionaryType) == null) {
            dictionaryType = "<undefined>";
        }
        if (viewConfig != null) {
            String configLanguage = viewConfig.language;
            if (configLanguage != null) {
                language = configLanguage;
            }
        }
        LinkedHashMap map = MapsKt.linkedMapOf(new Pair("dt", dictionaryType), new Pair("l", language));
        ((EventReporter) reporter).reportEvent(event, map);
    }

    /**
     * Takes milliseconds since the epoch and formats them with the shared SimpleDateFormat. It
     * works only under the EventReporter constructor, where extra holds that format.
     */
    public String formatDate(long time) {
        Date date = new Date(time);
        return ((SimpleDateFormat) extra).format(date);
    }

    /**
     * Returns the native word id for s. It returns 0 without a native call when no handle is open
     * or s is null or empty, because TextUtils.isEmpty treats null as empty.
     */
    @Override
    public int queryId(String s) {
        if (handle != 0L && !TextUtils.isEmpty(s)) {
            FeatureBuilder wordBuilder = DictionaryWord.newBuilder();
            DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
            dictionaryBuilder.setDictionary(handle);
            wordBuilder.setFeature(dictionaryBuilder);
            wordBuilder.setFeatureName(s);
            return Native.BinaryDictionary.checkWord((DictionaryWord) wordBuilder.build()).getId();
        }
        return 0;
    }

    /**
     * Returns the words in the native personal blacklist. It returns null, not an empty list, when
     * no handle is open or no blacklist filename is set, so callers must check for null.
     */
    @Override
    public List listNames() {
        ViewConfig viewConfig = (ViewConfig) this.config;
        String ngramPath;
        if (viewConfig != null) {
            ngramPath = viewConfig.personalBlacklistFilename;
        } else {
            ngramPath = null;
        }
        if (handle != 0L && ngramPath != null && ngramPath.length() != 0) {
            DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
            dictionaryBuilder.setDictionary(handle);
            Dictionary dictionary = (Dictionary) dictionaryBuilder.build();
            ListRequestBuilder listBuilder = ListRequest.newBuilder();
            listBuilder.setDictionary(dictionary);
            return Native.BinaryDictionary.getPersonalBlacklistWords((ListRequest) listBuilder.build()).getNamesList();
        }
        return null;
    }

    /**
     * Sends s to the personal blacklist as a UT_ADD entry. It has the same gates as deleteTable,
     * which sends UT_REMOVE.
     */
    @Override
    public void removeItem(String s) {
        ViewConfig viewConfig = (ViewConfig) this.config;
        String ngramPath;
        if (viewConfig != null) {
            ngramPath = viewConfig.personalBlacklistFilename;
        } else {
            ngramPath = null;
        }
        if (handle != 0L && ngramPath != null && ngramPath.length() != 0 && s != null) {
            DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
            dictionaryBuilder.setDictionary(handle);
            Dictionary dictionary = (Dictionary) dictionaryBuilder.build();
            NgramEntryBuilder ngramBuilder = NgramEntry.newBuilder();
            ngramBuilder.setDictionary(dictionary);
            ngramBuilder.setNgram(s);
            ngramBuilder.setType(NgramType.UT_ADD);
            Native.BinaryDictionary.updatePersonalBlacklist((NgramEntry) ngramBuilder.build());
        }
    }

    /**
     * Adds a personal shortcut pairing s with s1. Both must be non-null, since length is read
     * directly, and an empty one returns false. A non-empty pair returns true even when no handle
     * is open and nothing is sent.
     */
    @Override
    public boolean updateValue(String s, String s1) {
        if (s1.length() == 0 || s.length() == 0) {
            return false;
        }
        if (handle != 0L) {
            WordPairRequestBuilder pairBuilder = WordPairRequest.newBuilder();
            DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
            dictionaryBuilder.setDictionary(handle);
            pairBuilder.setDictionary((Dictionary) dictionaryBuilder.build());
            pairBuilder.setFirstWord(s);
            pairBuilder.setSecondWord(s1);
            Native.BinaryDictionary.addPersonalShortcut((WordPairRequest) pairBuilder.build());
        }
        return true;
    }

    /**
     * Replaces config with a new ViewConfig that holds only systemDictPath, then opens a
     * dictionary for language s. The other paths stay unset, so personal, blacklist and blocker
     * methods do nothing, while flush can save to systemDictPath.
     */
    @Override
    public long insertValue(String systemDictPath, String s) {
        ViewConfig viewConfig = new ViewConfig();
        config = viewConfig;
        viewConfig.systemDictPath = systemDictPath;
        return countRows(s);
    }

    /**
     * Asks the native side to update the personal dictionary. Without an open handle it returns at
     * once.
     */
    @Override
    public void endTransaction() {
        if (handle == 0L) {
            return;
        }
        DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
        dictionaryBuilder.setDictionary(handle);
        Native.BinaryDictionary.updatePersonalDictionary((Dictionary) dictionaryBuilder.build());
    }

    /**
     * Adds i as a count delta for word s. It returns true for any non-empty s, even when no handle
     * is open and nothing is sent, and false for null or empty s.
     */
    @Override
    public boolean setFlag(int i, String s) {
        if (s != null && s.length() != 0) {
            if (handle != 0L) {
                WordEntryBuilder entryBuilder = WordEntry.newBuilder();
                DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
                dictionaryBuilder.setDictionary(handle);
                entryBuilder.setDictionary((Dictionary) dictionaryBuilder.build());
                entryBuilder.setCountDelta(i);
                entryBuilder.setWord(s);
                Native.BinaryDictionary.addPersonalNGramCount((WordEntry) entryBuilder.build());
            }
            return true;
        }
        return false;
    }

    /**
     * Opens the dictionary described by viewConfig and stores the new handle. It sends a load
     * event with stats and timing, and returns the handle.
     */
    @Override
    public long insertRecord(ViewConfig viewConfig) {
        // Config is stored before anything else, so the event built below and later path-gated
        // methods read this config even if the open throws.
        this.config = viewConfig;
        com.google.protobuf.v_2 optionsBuilder = SuggestionOptions.newBuilder();
        // StoreFlags fields are mapped by position: maxRetries becomes ignoreTopSuggestions,
        // enabled becomes displace, verbose becomes lowercase, autoSync becomes threshold-set,
        // threshold becomes the autocorrect threshold and limit becomes pruningLogFreq.
        StoreFlags flags = viewConfig.suggestionOptions;
        int ignoreTopSuggestions = flags.maxRetries;
        optionsBuilder.c();
        SuggestionOptions.setIgnoreTopSuggestions((SuggestionOptions) optionsBuilder.b, ignoreTopSuggestions);
        boolean displaceSuggestions = flags.enabled;
        optionsBuilder.c();
        SuggestionOptions.setDisplaceSuggestions((SuggestionOptions) optionsBuilder.b, displaceSuggestions);
        boolean lowercaseSuggestions = flags.verbose;
        optionsBuilder.c();
        SuggestionOptions.setLowercaseSuggestions((SuggestionOptions) optionsBuilder.b, lowercaseSuggestions);
        boolean autocorrectThresholdSet = flags.autoSync;
        optionsBuilder.c();
        SuggestionOptions.setAutocorrectThresholdSet((SuggestionOptions) optionsBuilder.b, autocorrectThresholdSet);
        double autocorrectThreshold = flags.threshold;
        optionsBuilder.c();
        SuggestionOptions.setAutocorrectThreshold((SuggestionOptions) optionsBuilder.b, autocorrectThreshold);
        int pruningLogFreq = flags.limit;
        optionsBuilder.c();
        SuggestionOptions.setPruningLogFreq((SuggestionOptions) optionsBuilder.b, pruningLogFreq);
        SuggestionOptions suggestionOptions = (SuggestionOptions) optionsBuilder.build();
        com.google.protobuf.v_2 configBuilder = DecoderConfig.newBuilder();
        String sourceDir = viewConfig.sourceDir;
        configBuilder.c();
        DecoderConfig.setSourceDir((DecoderConfig) configBuilder.b, sourceDir);
        long dictOffset = viewConfig.dictOffset;
        configBuilder.c();
        DecoderConfig.setDictOffset((DecoderConfig) configBuilder.b, dictOffset);
        long dictSize = viewConfig.dictSize;
        configBuilder.c();
        DecoderConfig.setDictSize((DecoderConfig) configBuilder.b, dictSize);
        boolean updatable = viewConfig.updatable;
        configBuilder.c();
        DecoderConfig.setIsUpdatable((DecoderConfig) configBuilder.b, updatable);
        String personalDictFilename = viewConfig.personalDictFilename;
        configBuilder.c();
        DecoderConfig.setPersonalDictFilename((DecoderConfig) configBuilder.b, personalDictFilename);
        String quarantineFilename = viewConfig.personalDictQuarantineFilename;
        configBuilder.c();
        DecoderConfig.setPersonalDictQuarantineFilename((DecoderConfig) configBuilder.b, quarantineFilename);
        configBuilder.c();
        DecoderConfig.setEnablePersonalization((DecoderConfig) configBuilder.b, viewConfig.enablePersonalization);
        configBuilder.c();
        DecoderConfig.setTapModelEffect((DecoderConfig) configBuilder.b, viewConfig.tapModelEffect);
        String language = viewConfig.language;
        configBuilder.c();
        DecoderConfig.setLanguage((DecoderConfig) configBuilder.b, language);
        configBuilder.c();
        DecoderConfig.setPersonalizationEffect((DecoderConfig) configBuilder.b, viewConfig.personalizationEffect);
        configBuilder.c();
        DecoderConfig.setMaxRelativeScoreGap((DecoderConfig) configBuilder.b, viewConfig.maxRelativeScoreGap);
        configBuilder.c();
        DecoderConfig.setMinPredictionLength((DecoderConfig) configBuilder.b);
        configBuilder.c();
        DecoderConfig.setMaxDistance((DecoderConfig) configBuilder.b, viewConfig.maxDistance);
        configBuilder.c();
        // The suggestion options built above go into the decoder config here.
        DecoderConfig.setDegradationMode((DecoderConfig) configBuilder.b, suggestionOptions);
        configBuilder.c();
        DecoderConfig.setEnableGeometricFeatures((DecoderConfig) configBuilder.b);
        configBuilder.c();
        DecoderConfig.setDisableMainBlacklist((DecoderConfig) configBuilder.b, viewConfig.disableMainBlacklist);
        configBuilder.c();
        DecoderConfig.setTapModelBundle((DecoderConfig) configBuilder.b, viewConfig.tapModelBundle);
        String experiments = viewConfig.experiments;
        // A non-empty experiments string is passed through as is. When it is empty,
        // "Exp/SuggestGrouping" is used if suggestGrouping is set, and "" otherwise. experiments
        // must be non-null.
        if (experiments.length() <= 0) {
            if (viewConfig.suggestGrouping) {
                experiments = "Exp/SuggestGrouping";
            } else {
                experiments = "";
            }
        }
        configBuilder.c();
        DecoderConfig.setConfigVersion((DecoderConfig) configBuilder.b, experiments);
        String additionalBlacklistPath = viewConfig.additionalBlacklistPath;
        configBuilder.c();
        DecoderConfig.setAdditionalBlacklistPath((DecoderConfig) configBuilder.b, additionalBlacklistPath);
        configBuilder.c();
        DecoderConfig.setDisableMainAutocorrectBlocker((DecoderConfig) configBuilder.b, viewConfig.disableMainAutocorrectBlocker);
        String additionalBlockerPath = viewConfig.additionalAutocorrectBlockerPath;
        configBuilder.c();
        DecoderConfig.setAdditionalAutocorrectBlockerPath((DecoderConfig) configBuilder.b, additionalBlockerPath);
        String ngramFilename = viewConfig.personalBlacklistFilename;
        configBuilder.c();
        DecoderConfig.setPersonalBlacklistFilename((DecoderConfig) configBuilder.b, ngramFilename);
        String blockerFilename = viewConfig.personalAutocorrectBlockerFilename;
        configBuilder.c();
        DecoderConfig.setPersonalAutocorrectBlockerFilename((DecoderConfig) configBuilder.b, blockerFilename);
        configBuilder.c();
        DecoderConfig.setEnableRemotePredictor((DecoderConfig) configBuilder.b, viewConfig.enableRemotePredictor);
        configBuilder.c();
        DecoderConfig.setEnableAdditionalForms((DecoderConfig) configBuilder.b, viewConfig.enableAdditionalForms);
        String personalEmailsDictFilename = viewConfig.personalEmailsDictFilename;
        configBuilder.c();
        DecoderConfig.setPersonalEmailsDictFilename((DecoderConfig) configBuilder.b, personalEmailsDictFilename);
        configBuilder.c();
        DecoderConfig.setTapModelPredictFlags((DecoderConfig) configBuilder.b, viewConfig.tapModelPredictFlags);
        String emojiModelFilename = viewConfig.emojiModelFilename;
        configBuilder.c();
        DecoderConfig.setEmojiModelFilename((DecoderConfig) configBuilder.b, emojiModelFilename);
        configBuilder.c();
        DecoderConfig.setMaxRelativeSwipeScoreGap((DecoderConfig) configBuilder.b, viewConfig.maxRelativeSwipeScoreGap);
        DecoderConfig decoderConfig = (DecoderConfig) configBuilder.build();
        String dictionaryType = viewConfig.dictionaryType;
        // A null type is reported as "<undefined>". Because it then does not equal "main", the
        // event below becomes system_dict_load.
        if (dictionaryType == null) {
            dictionaryType = "<undefined>";
        }
        String personalDictPath = viewConfig.personalDictFilename;
        // A personal dictionary filename is required. Without one the method throws before the
        // native open, so no new handle is assigned.
        if (personalDictPath == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        File file = new File(personalDictPath);
        // Size before the open, or -1 if the file is absent. It is reported as fsb next to fs,
        // read after the open.
        long sizeBefore = file.exists() ? file.length() : -1L;
        long startMillis = System.currentTimeMillis();
        long startNanos = System.nanoTime();
        // The new handle goes straight into the field, so the stats request and later calls use
        // it. The returned value is the same handle.
        long newHandle = handle = Native.BinaryDictionary.open(decoderConfig).getHandle();
        long endMillis = System.currentTimeMillis();
        long endNanos = System.nanoTime();
        DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
        dictionaryBuilder.setDictionary(handle);
        Dictionary dictionary = (Dictionary) dictionaryBuilder.build();
        long sizeAfter = file.exists() ? file.length() : -1L;
        com.google.protobuf.v_2 statsBuilder = StatsRequest.newBuilder();
        statsBuilder.c();
        StatsRequest.setDictionary((StatsRequest) statsBuilder.b, dictionary);
        statsBuilder.c();
        StatsRequest.setFlags((StatsRequest) statsBuilder.b, 0);
        DictionaryStats stats = Native.BinaryDictionary.getPersonalDictionaryStats((StatsRequest) statsBuilder.build());
        // Only a type of exactly "main" reports dictionary_load. Every other type reports
        // system_dict_load.
        String eventName = dictionaryType.equals("main") ? "dictionary_load" : "system_dict_load";
        Integer wordCount = stats.getWordCount();
        Pair wordCountPair = new Pair("wc", wordCount);
        Float memoryConsumption = stats.getMemoryConsumption();
        Pair memoryConsumptionPair = new Pair("mc", memoryConsumption);
        Integer maxSize = stats.getMaxSize();
        Pair maxSizePair = new Pair("ms", maxSize);
        Boolean loadedFromStorage = stats.isLoadedFromStorage();
        Pair loadedFromStoragePair = new Pair("lfs", loadedFromStorage);
        ViewConfig currentConfig = (ViewConfig) this.config;
        String currentLanguage = currentConfig != null ? currentConfig.language : null;
        // Holds the same keys as the commit event, without the save, prune and before-stat keys.
        // The array order sets the map order.
        Pair[] pairs = new Pair[19];
        Pair languagePair = new Pair("l", currentLanguage);
        Long sizeAfterValue = sizeAfter;
        Pair sizeAfterPair = new Pair("fs", sizeAfterValue);
        Long sizeBeforeValue = sizeBefore;
        Pair sizeBeforePair = new Pair("fsb", sizeBeforeValue);
        Integer unigramCount = stats.getUnigramCount();
        Pair unigramCountPair = new Pair("uc", unigramCount);
        Integer ngramCount = stats.getNgramCount();
        Pair ngramCountPair = new Pair("nc", ngramCount);
        Integer overflow = stats.getOverflow();
        Pair overflowPair = new Pair("o", overflow);
        String startTime = formatDate(startMillis);
        Pair startTimePair = new Pair("tmsb", startTime);
        String endTime = formatDate(endMillis);
        Pair endTimePair = new Pair("tms", endTime);
        String lastPruneTime = formatDate(stats.getLastPruneTime());
        Pair lastPruneTimePair = new Pair("lpt", lastPruneTime);
        String creationTime = formatDate(stats.getCreationTime());
        Pair creationTimePair = new Pair("crt", creationTime);
        Long ageDays = stats.getAgeDays();
        Pair ageDaysPair = new Pair("ad", ageDays);
        Pair dictionaryTypePair = new Pair("dt", dictionaryType);
        Long threadId = Thread.currentThread().getId();
        Pair threadIdPair = new Pair("tid", threadId);
        String threadName = Thread.currentThread().getName();
        Pair threadNamePair = new Pair("tn", threadName);
        Long elapsedMillis = TimeUnit.NANOSECONDS.toMillis(endNanos - startNanos);
        Pair elapsedPair = new Pair("et", elapsedMillis);
        pairs[0] = wordCountPair;
        pairs[1] = memoryConsumptionPair;
        pairs[2] = maxSizePair;
        pairs[3] = loadedFromStoragePair;
        pairs[4] = languagePair;
        pairs[5] = sizeAfterPair;
        pairs[6] = sizeBeforePair;
        pairs[7] = unigramCountPair;
        pairs[8] = ngramCountPair;
        pairs[9] = overflowPair;
        pairs[10] = startTimePair;
        pairs[11] = endTimePair;
        pairs[12] = lastPruneTimePair;
        pairs[13] = creationTimePair;
        pairs[14] = ageDaysPair;
        pairs[15] = dictionaryTypePair;
        pairs[16] = threadIdPair;
        pairs[17] = threadNamePair;
        pairs[18] = elapsedPair;
        LinkedHashMap map = MapsKt.linkedMapOf(pairs);
        ((EventReporter) reporter).reportEvent(eventName, map);
        return newHandle;
    }

    /**
     * Opens a dictionary with an empty source directory and language s only. Any exception from
     * the native open is swallowed, and handle becomes 0, which is then returned, so a failed open
     * looks the same as no dictionary.
     */
    @Override
    public long countRows(String s) {
        com.google.protobuf.v_2 configBuilder = DecoderConfig.newBuilder();
        configBuilder.c();
        DecoderConfig.setSourceDir((DecoderConfig) configBuilder.b, "");
        configBuilder.c();
        DecoderConfig.setLanguage((DecoderConfig) configBuilder.b, s);
        DecoderConfig decoderConfig = (DecoderConfig) configBuilder.build();
        long value = 0L;
        try {
            value = Native.BinaryDictionary.open(decoderConfig).getHandle();
        } catch (Exception e) {}
        handle = value;
        return value;
    }

    /**
     * Sends s to the personal autocorrect blocker as a UT_ADD entry. It needs an open handle and a
     * non-empty blocker filename.
     */
    @Override
    public void deleteRecord(String s) {
        ViewConfig viewConfig = (ViewConfig) this.config;
        String blockerPath;
        if (viewConfig != null) {
            blockerPath = viewConfig.personalAutocorrectBlockerFilename;
        } else {
            blockerPath = null;
        }
        if (handle != 0L && blockerPath != null && blockerPath.length() != 0) {
            DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
            dictionaryBuilder.setDictionary(handle);
            Dictionary dictionary = (Dictionary) dictionaryBuilder.build();
            NgramEntryBuilder ngramBuilder = NgramEntry.newBuilder();
            ngramBuilder.setDictionary(dictionary);
            ngramBuilder.setNgram(s);
            ngramBuilder.setType(NgramType.UT_ADD);
            Native.BinaryDictionary.updatePersonalAutocorrectBlocker((NgramEntry) ngramBuilder.build());
        }
    }

    /**
     * When the native header code is 500, writes the open dictionary to systemDictPath and reports
     * system_dict_save. It needs an open handle and a non-empty systemDictPath, which insertValue
     * sets.
     */
    @Override
    public void flush() {
        ViewConfig viewConfig = (ViewConfig) this.config;
        String systemDictPath;
        if (viewConfig != null) {
            systemDictPath = viewConfig.systemDictPath;
        } else {
            systemDictPath = null;
        }
        if (handle != 0L && systemDictPath != null && systemDictPath.length() != 0) {
            int code;
            if (handle == 0L) {
                code = 500;
            } else {
                DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
                dictionaryBuilder.setDictionary(handle);
                code = Native.BinaryDictionary.getDictionaryHeader((Dictionary) dictionaryBuilder.build()).getCode();
            }
            // Any other header code skips both the save and the event.
            if (code == 500) {
                DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
                dictionaryBuilder.setDictionary(handle);
                Dictionary dictionary = (Dictionary) dictionaryBuilder.build();
                PathRequestBuilder pathBuilder = PathRequest.newBuilder();
                pathBuilder.setDictionary(dictionary);
                pathBuilder.setPath(systemDictPath);
                Result saveResult = Native.BinaryDictionary.savePersonalDictionary((PathRequest) pathBuilder.build());
                if (!saveResult.isSuccess()) {
                    saveResult.getError().getClass();
                }
                boolean success = saveResult.isSuccess();
                String message = saveResult.getError().getMessage();
                ViewConfig currentConfig = (ViewConfig) this.config;
                String dictionaryType;
                if (currentConfig == null || (dictionaryType = currentConfig.dictionaryType) == null) {
                    dictionaryType = "<undefined>";
                }
                String language;
                if (currentConfig == null || (language = currentConfig.language) == null) {
                    language = "<undefined>";
                }
                // The map holds "dt" then "l" with "<undefined>" fallbacks, and "err" is added
                // only on a failed save. A null message is reported as "<undefined>".
                Map map = MapsKt.linkedMapOf(new Pair("dt", dictionaryType), new Pair("l", language));
                if (!success) {
                    map.put("err", message == null ? "<undefined>" : message);
                }
                ((EventReporter) reporter).reportEvent("system_dict_save", map);
            }
        }
    }

    /**
     * Adds a count delta of 90 for s, with the list built from prevWords attached as previous-word
     * info. prevWords.words must have at least one element, and the first word's text must be
     * non-null. It returns true for a non-empty s even when no handle is open, and false
     * otherwise.
     */
    @Override
    public boolean hasEntry(PrevWords prevWords, String s) {
        if (prevWords.words[0].text != null && s != null && s.length() != 0) {
            if (handle != 0L) {
                WordEntryBuilder entryBuilder = WordEntry.newBuilder();
                DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
                dictionaryBuilder.setDictionary(handle);
                entryBuilder.setDictionary((Dictionary) dictionaryBuilder.build());
                entryBuilder.setCountDelta(90);
                entryBuilder.setWord(s);
                entryBuilder.addAllPrevWordsInfo(com.yandex.passport.internal.util.r_2.Y(prevWords));
                Native.BinaryDictionary.addPersonalNGramCount((WordEntry) entryBuilder.build());
            }
            return true;
        }
        return false;
    }
}
