package app.dictionary;

import concurrent.TaskRunner;

import defaults.EmptyPreference;

import http.Address;

import httputil.HttpUtil;

import app.ime.PrevWords;

import app.metrics.EventReporter;

import platform.PlatformLog;

import prefs.Preference;

import ime.proto.DecoderConfig;
import ime.proto.Dictionary;
import ime.proto.DictionaryBuilder;
import protos.DictionaryStats;
import ime.proto.DictionaryWord;
import protos.DictionaryWordBuilder;
import ime.proto.EmptyMessage;
import protos.ListRequest;
import protos.ListRequestBuilder;
import ime.proto.NgramEntry;
import ime.proto.NgramEntryBuilder;
import ime.proto.NgramType;
import protos.PathRequest;
import protos.PathRequestBuilder;
import protos.PruneRequest;
import ime.proto.RecordList;
import ime.proto.Result;
import protos.StatsRequest;
import ime.proto.SuggestionOptions;
import ime.proto.WordEntry;
import ime.proto.WordEntryBuilder;
import protos.WordPairRequest;
import protos.WordPairRequestBuilder;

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

import ru.yandex.androidkeyboard.nativecode.Native$BinaryDictionary;

/**
 * Dictionary store backed by a native dictionary handle. A handle of 0 means nothing is open, and
 * every method that needs the handle does nothing. The extra field holds a ConcurrentLinkedQueue
 * under one constructor and a SimpleDateFormat under the other. Each method casts it to the type
 * it needs, so it works only on an instance built by the matching constructor.
 */
public final class NativeDictionary implements DictionaryStore {
    public long handle;
    public final Object reporter;
    public Object config;
    public final Serializable extra;

    /**
     * Builds the connection-pool form. handle holds five units of the given TimeUnit in
     * nanoseconds; with TimeUnit.MINUTES that is 300_000_000_000. pruneAndGetAllocationCount uses
     * it as the idle offset.
     */
    public NativeDictionary(TaskRunner taskRunner, TimeUnit unit) {
        handle = unit.toNanos(5L);
        reporter = taskRunner.newQueue();
        StringBuilder builder = new StringBuilder();
        String name = StringConcat.concat(HttpUtil.CLIENT_NAME, " ConnectionPool", builder);
        config = new OwnedTask(1, this, name);
        extra = new ConcurrentLinkedQueue<>();
    }

    /**
     * Builds the dictionary form. handle starts at 0 and config at null, so dictionary calls do
     * nothing until insertRecord or countRows opens a handle.
     */
    public NativeDictionary(EventReporter eventReporter) {
        reporter = eventReporter;
        extra = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
    }

    @Override
    public void deleteTable(String s) {
        ViewConfig viewConfig = (ViewConfig) this.config;
        String ngramPath;
        if (viewConfig != null) {
            ngramPath = viewConfig.personalNgramFilename;
        } else {
            ngramPath = null;
        }
        // Needs an open handle, a non-empty personal n-gram filename and a non-null string. If any
        // is missing the call is silently dropped.
        if (handle != 0L && ngramPath != null && ngramPath.length() != 0 && s != null) {
            DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
            dictionaryBuilder.setDictionary(handle);
            Dictionary dictionary = (Dictionary) dictionaryBuilder.build();
            NgramEntryBuilder ngramBuilder = NgramEntry.newBuilder();
            ngramBuilder.setDictionary(dictionary);
            ngramBuilder.setNgram(s);
            // The entry is typed UT_REMOVE; removeItem builds the same entry typed UT_ADD.
            ngramBuilder.setType(NgramType.UT_REMOVE);
            Native$BinaryDictionary.r((NgramEntry) ngramBuilder.build());
        }
    }

    /**
     * Optionally prunes, writes the personal dictionary, and reports one "dictionary_save" event.
     * It then writes the n-gram, autocorrect-blocker and tap-model files whose names are
     * configured. Nothing happens without a handle and a non-empty personal dictionary filename.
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
        // Stays 0 when no prune runs and when a full prune (fraction 1.0) runs. Only a partial
        // prune sends a non-zero max age.
        long pruneAge = 0L;
        if (currentHandle != 0L && personalDictPath != null && personalDictPath.length() != 0) {
            File file = new File(personalDictPath);
            // -1 marks a missing file, so the report can tell "absent" apart from "empty".
            long sizeBefore = file.exists() ? file.length() : -1L;
            long startMillis = System.currentTimeMillis();
            // nanoTime measures the elapsed time because it is monotonic; currentTimeMillis
            // supplies only the wall-clock stamps in the report.
            long startNanos = System.nanoTime();
            DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
            dictionaryBuilder.setDictionary(handle);
            Dictionary dictionary = (Dictionary) dictionaryBuilder.build();
            GeneratedMessageLite.Builder statsBuilder = StatsRequest.newBuilder();
            // Protobuf-lite builders must copy their instance before each mutation, so a message
            // built earlier is not changed by later setters.
            statsBuilder.copyOnWrite();
            StatsRequest.setDictionary((StatsRequest) statsBuilder.instance, dictionary);
            statsBuilder.copyOnWrite();
            StatsRequest.setFlags((StatsRequest) statsBuilder.instance, 0);
            // These stats are taken before pruning and writing. The report uses them for the
            // earlier prune time, earlier age and modified flag, and the modified flag decides
            // whether the file is rewritten.
            DictionaryStats statsBefore = Native$BinaryDictionary.h((StatsRequest) statsBuilder.build());
            Pair pruneResult = new Pair(Boolean.FALSE, 0.0F);
            ViewConfig currentConfig = (ViewConfig) this.config;
            Preference pruningPeriod;
            // Falling back to EmptyPreference instead of null lets the isSet check below run
            // without a null test.
            if (currentConfig == null || (pruningPeriod = currentConfig.pruningPeriod) == null) {
                pruningPeriod = new EmptyPreference();
            }
            if (pruningPeriod.isSet()) {
                // The period is split into tenths. With a period of 864000 and 259200 seconds
                // since the last prune: step = 86400, steps = 3, fraction = 0.3, max age = 259200.
                long step = ((Number) pruningPeriod.get()).longValue() / 10L;
                long secondsSincePrune = TimeUnit.MILLISECONDS.toSeconds(startMillis - statsBefore.getLastPruneTime());
                long steps;
                if (step > 0L) {
                    steps = secondsSincePrune / step;
                } else {
                    steps = 10L;
                }
                // A last prune time at or after now gives secondsSincePrune <= 0, and no prune is
                // requested.
                if (secondsSincePrune > 0L && steps > 0L) {
                    // The prune fraction grows by 0.1 per elapsed tenth of the period, up to 1.0.
                    long stepAge = step * steps;
                    float fraction = steps * 0.1F;
                    // Ten or more elapsed tenths cap the fraction at 1.0 and leave the max age at
                    // 0.
                    if (10L <= steps) {
                        fraction = 1.0F;
                    } else {
                        pruneAge = stepAge;
                    }
                    GeneratedMessageLite.Builder pruneBuilder = PruneRequest.newBuilder();
                    pruneBuilder.copyOnWrite();
                    PruneRequest.setDictionary((PruneRequest) pruneBuilder.instance, dictionary);
                    pruneBuilder.copyOnWrite();
                    PruneRequest.setMaxAge((PruneRequest) pruneBuilder.instance, pruneAge);
                    pruneBuilder.copyOnWrite();
                    PruneRequest.setFraction((PruneRequest) pruneBuilder.instance, fraction);
                    boolean pruned = Native$BinaryDictionary.l((PruneRequest) pruneBuilder.build()).isPruned();
                    pruneResult = new Pair(pruned, fraction);
                }
            }
            int prunedFlag = ((Boolean) pruneResult.getFirst()).booleanValue() ? 1 : 0;
            float pruneFraction = ((Number) pruneResult.getSecond()).floatValue();
            // Starts as a success, so when no write is needed the report shows status 1 and no
            // "err" key.
            GeneratedMessageLite.Builder resultBuilder = Result.newBuilder();
            resultBuilder.copyOnWrite();
            Result.setSuccess((Result) resultBuilder.instance);
            Result saveResult = (Result) resultBuilder.build();
            // The file is rewritten only if it does not exist yet, a prune reported removing
            // entries, or the stats flagged the dictionary as modified.
            if (!file.exists() || prunedFlag != 0 || statsBefore.isModified()) {
                PathRequestBuilder pathBuilder = PathRequest.newBuilder();
                pathBuilder.setDictionary(dictionary);
                pathBuilder.setPath(personalDictPath);
                saveResult = Native$BinaryDictionary.o((PathRequest) pathBuilder.build());
            }
            long endMillis = System.currentTimeMillis();
            long endNanos = System.nanoTime();
            long sizeAfter = file.exists() ? file.length() : -1L;
            GeneratedMessageLite.Builder statsAfterBuilder = StatsRequest.newBuilder();
            statsAfterBuilder.copyOnWrite();
            StatsRequest.setDictionary((StatsRequest) statsAfterBuilder.instance, dictionary);
            statsAfterBuilder.copyOnWrite();
            StatsRequest.setFlags((StatsRequest) statsAfterBuilder.instance, 0);
            // Second stats snapshot, taken after prune and write; most fields in the report come
            // from it.
            DictionaryStats statsAfter = Native$BinaryDictionary.h((StatsRequest) statsAfterBuilder.build());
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
            // The array order becomes the key order of the linked map, and so the order of fields
            // in the reported event.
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
            // Covers the first stats call, the prune, the write and the second stats call, but not
            // the event reporting.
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
            // A failed save adds "err"; if the result carries no error, the value is an empty
            // string.
            if (!saveResult.isSuccess()) {
                map.put("err", saveResult.hasError() ? saveResult.getError().getMessage() : "");
            }
            ((EventReporter) reporter).reportEvent("dictionary_save", map);
            saveResult.isSuccess();
            // The files below are written whatever the outcome of the personal dictionary save.
            ViewConfig ngramConfig = (ViewConfig) this.config;
            String ngramPath;
            if (ngramConfig != null) {
                ngramPath = ngramConfig.personalNgramFilename;
            } else {
                ngramPath = null;
            }
            if (ngramPath != null && ngramPath.length() != 0) {
                PathRequestBuilder pathBuilder = PathRequest.newBuilder();
                pathBuilder.setDictionary(dictionary);
                pathBuilder.setPath(ngramPath);
                Native$BinaryDictionary.n((PathRequest) pathBuilder.build());
            }
            ViewConfig blockerConfig = (ViewConfig) this.config;
            String blockerPath;
            if (blockerConfig != null) {
                blockerPath = blockerConfig.personalAutocorrectBlockerFilename;
            } else {
                blockerPath = null;
            }
            if (blockerPath != null && blockerPath.length() != 0) {
                // This request carries only the dictionary and goes to its native call right
                // before the blocker file is written.
                GeneratedMessageLite.Builder blockerBuilder = PruneRequest.newBuilder();
                blockerBuilder.copyOnWrite();
                PruneRequest.setDictionary((PruneRequest) blockerBuilder.instance, dictionary);
                Native$BinaryDictionary.k((PruneRequest) blockerBuilder.build());
                PathRequestBuilder pathBuilder = PathRequest.newBuilder();
                pathBuilder.setDictionary(dictionary);
                pathBuilder.setPath(blockerPath);
                Native$BinaryDictionary.m((PathRequest) pathBuilder.build());
            }
            ViewConfig tapModelConfig = (ViewConfig) this.config;
            String tapModelPath;
            if (tapModelConfig != null) {
                tapModelPath = tapModelConfig.tapModelFilename;
            } else {
                tapModelPath = null;
            }
            if (tapModelPath != null && tapModelPath.length() != 0) {
                PathRequestBuilder pathBuilder = PathRequest.newBuilder();
                pathBuilder.setDictionary(dictionary);
                pathBuilder.setPath(tapModelPath);
                Native$BinaryDictionary.p((PathRequest) pathBuilder.build());
            }
            return;
        }
    }

    @Override
    public void insertRow(String s) {}

    /**
     * Reports "dictionary_clean" before the native call, so the event is sent even if that call
     * fails. It needs a handle and a non-empty personal dictionary filename.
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
            Native$BinaryDictionary.d((Dictionary) dictionaryBuilder.build());
        }
    }

    @Override
    public String getPath() {
        // Only the last record is returned. An empty record list gives "", as opposed to an
        // encoded empty payload.
        RecordList recordList = Native$BinaryDictionary.i(EmptyMessage.getDefaultInstance());
        if (recordList.getRecordsList().isEmpty()) {
            return "";
        }
        String record = recordList.getRecord(recordList.getRecordsCount() - 1);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            OutputStream gzipStream = new GZIPOutputStream(stream);
            gzipStream.write(record.getBytes(Charsets.UTF_8));
            // The gzip stream has to be finished before the bytes are read, otherwise the output
            // lacks its trailer.
            ResultUtils.closeStream(gzipStream);
        } catch (IOException e) {
            // On an I/O failure the exception text comes back in place of encoded data.
            return e.toString();
        }
        // Flag 2 is Base64.NO_WRAP, which gives one line without line breaks.
        return Base64.encodeToString(stream.toByteArray(), 2);
    }

    @Override
    public long getSize() {
        return handle;
    }

    /**
     * Hands the first eligible pooled connection to the call and returns true; returns false when
     * none fits.
     */
    public boolean callAcquirePooledConnection(Address address, ConnectionCall call, ArrayList routes, boolean requireMultiplexed) {
        Iterator iterator = ((ConcurrentLinkedQueue) extra).iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            int multiplexed = 0;
            if (!hasNext) {
                return false;
            }
            PooledConnection connection = (PooledConnection) iterator.next();
            // Eligibility is checked and the connection acquired under the connection's lock, so
            // its state cannot change between the two.
            synchronized (connection) {
                if (requireMultiplexed) {
                    if (connection.http2Connection != null) {
                        multiplexed = 1;
                    }
                    // If a multiplexed connection is required, connections without an
                    // http2Connection are skipped.
                    if (multiplexed == 0) {
                        continue;
                    }
                }
                if (connection.isEligible(address, routes)) {
                    call.acquireConnection(connection);
                    return true;
                }
            }
        }
    }

    /**
     * Drops call references whose referent has been collected, logging each as a leak, and returns
     * how many calls remain.
     */
    public int pruneAndGetAllocationCount(PooledConnection connection, long now) {
        byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
        ArrayList calls = connection.calls;
        int index = 0;
        while (index < calls.size()) {
            Reference reference = (Reference) calls.get(index);
            if (reference.get() != null) {
                // The index advances only past live references. After a removal the next element
                // shifts into the same index.
                index++;
                continue;
            }
            CallReference callReference = (CallReference) reference;
            String message = "A connection to " + connection.route.address.url + " was leaked. Did you forget to close a response body?";
            PlatformLog platformLog = PlatformLog.instance;
            PlatformLog.instance.logLeak(callReference.callStackTrace, message);
            calls.remove(index);
            // Once one call has leaked, the connection accepts no new exchanges.
            connection.noNewExchanges = true;
            if (calls.isEmpty()) {
                // Backdates the idle time by the full keep-alive held in handle, so the connection
                // already counts as idle for that long. With 5 minutes, idleAtNanos becomes now
                // minus 300 seconds.
                connection.idleAtNanos = now - handle;
                return 0;
            }
        }
        return calls.size();
    }

    /**
     * Reports "dict_close" before the native call. Resetting handle to 0 makes a second close, and
     * every later dictionary call, a no-op.
     */
    @Override
    public void close() {
        if (handle != 0L) {
            reportDictionaryEvent("dict_close");
            DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
            dictionaryBuilder.setDictionary(handle);
            Native$BinaryDictionary.e((Dictionary) dictionaryBuilder.build());
            handle = 0L;
        }
    }

    /**
     * Sends an event with only "dt" and "l". Either falls back to "<undefined>" when config or the
     * field is null.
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

    public String formatDate(long time) {
        Date date = new Date(time);
        // Uses the shared SimpleDateFormat from the second constructor; a time of 0 formats as the
        // epoch in the device time zone.
        return ((SimpleDateFormat) extra).format(date);
    }

    @Override
    public int queryId(String s) {
        // Returns 0 with no handle or for a null or empty string.
        if (handle != 0L && !TextUtils.isEmpty(s)) {
            DictionaryWordBuilder wordBuilder = DictionaryWord.newBuilder();
            DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
            dictionaryBuilder.setDictionary(handle);
            wordBuilder.setDictionary(dictionaryBuilder);
            wordBuilder.setWord(s);
            return Native$BinaryDictionary.c((DictionaryWord) wordBuilder.build()).getId();
        }
        return 0;
    }

    @Override
    public List listNames() {
        ViewConfig viewConfig = (ViewConfig) this.config;
        String ngramPath;
        if (viewConfig != null) {
            ngramPath = viewConfig.personalNgramFilename;
        } else {
            ngramPath = null;
        }
        // Returns null, not an empty list, when there is no handle or no personal n-gram filename.
        if (handle != 0L && ngramPath != null && ngramPath.length() != 0) {
            DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
            dictionaryBuilder.setDictionary(handle);
            Dictionary dictionary = (Dictionary) dictionaryBuilder.build();
            ListRequestBuilder listBuilder = ListRequest.newBuilder();
            listBuilder.setDictionary(dictionary);
            return Native$BinaryDictionary.g((ListRequest) listBuilder.build()).getNamesList();
        }
        return null;
    }

    @Override
    public void removeItem(String s) {
        ViewConfig viewConfig = (ViewConfig) this.config;
        String ngramPath;
        if (viewConfig != null) {
            ngramPath = viewConfig.personalNgramFilename;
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
            // Typed UT_ADD; deleteTable builds the same entry typed UT_REMOVE.
            ngramBuilder.setType(NgramType.UT_ADD);
            Native$BinaryDictionary.r((NgramEntry) ngramBuilder.build());
        }
    }

    @Override
    public boolean updateValue(String s, String s1) {
        // An empty word returns false. With no handle the pair is not sent, yet true is still
        // returned.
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
            Native$BinaryDictionary.b((WordPairRequest) pairBuilder.build());
        }
        return true;
    }

    /**
     * Replaces the whole config with a fresh ViewConfig holding only the system dictionary path,
     * then opens by language through countRows.
     */
    @Override
    public long insertValue(String systemDictPath, String s) {
        ViewConfig viewConfig = new ViewConfig();
        config = viewConfig;
        viewConfig.systemDictPath = systemDictPath;
        return countRows(s);
    }

    @Override
    public void endTransaction() {
        if (handle == 0L) {
            return;
        }
        DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
        dictionaryBuilder.setDictionary(handle);
        Native$BinaryDictionary.s((Dictionary) dictionaryBuilder.build());
    }

    /**
     * The int is sent as the count delta for the word. An empty or null word returns false; with
     * no handle nothing is sent but true is returned.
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
                Native$BinaryDictionary.a((WordEntry) entryBuilder.build());
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the config first, so the load report and later calls see it. Then opens the
     * dictionary, takes stats and reports a load event. Returns the new handle, which is also kept
     * in handle.
     */
    @Override
    public long insertRecord(ViewConfig viewConfig) {
        this.config = viewConfig;
        GeneratedMessageLite.Builder optionsBuilder = SuggestionOptions.newBuilder();
        StoreFlags flags = viewConfig.suggestionOptions;
        int ignoreTopSuggestions = flags.ignoreTopSuggestions;
        optionsBuilder.copyOnWrite();
        SuggestionOptions.setIgnoreTopSuggestions((SuggestionOptions) optionsBuilder.instance, ignoreTopSuggestions);
        boolean displaceSuggestions = flags.displaceSuggestions;
        optionsBuilder.copyOnWrite();
        SuggestionOptions.setDisplaceSuggestions((SuggestionOptions) optionsBuilder.instance, displaceSuggestions);
        boolean lowercaseSuggestions = flags.lowercaseSuggestions;
        optionsBuilder.copyOnWrite();
        SuggestionOptions.setLowercaseSuggestions((SuggestionOptions) optionsBuilder.instance, lowercaseSuggestions);
        boolean autocorrectThresholdSet = flags.autocorrectThresholdSet;
        optionsBuilder.copyOnWrite();
        SuggestionOptions.setAutocorrectThresholdSet((SuggestionOptions) optionsBuilder.instance, autocorrectThresholdSet);
        double autocorrectThreshold = flags.autocorrectThreshold;
        optionsBuilder.copyOnWrite();
        SuggestionOptions.setAutocorrectThreshold((SuggestionOptions) optionsBuilder.instance, autocorrectThreshold);
        int pruningLogFreq = flags.pruningLogFreq;
        optionsBuilder.copyOnWrite();
        SuggestionOptions.setPruningLogFreq((SuggestionOptions) optionsBuilder.instance, pruningLogFreq);
        SuggestionOptions suggestionOptions = (SuggestionOptions) optionsBuilder.build();
        GeneratedMessageLite.Builder configBuilder = DecoderConfig.newBuilder();
        String sourceDir = viewConfig.sourceDir;
        configBuilder.copyOnWrite();
        DecoderConfig.setSourceDir((DecoderConfig) configBuilder.instance, sourceDir);
        long dictOffset = viewConfig.dictOffset;
        configBuilder.copyOnWrite();
        DecoderConfig.setDictOffset((DecoderConfig) configBuilder.instance, dictOffset);
        long dictSize = viewConfig.dictSize;
        configBuilder.copyOnWrite();
        DecoderConfig.setDictSize((DecoderConfig) configBuilder.instance, dictSize);
        boolean updatable = viewConfig.updatable;
        configBuilder.copyOnWrite();
        DecoderConfig.setIsUpdatable((DecoderConfig) configBuilder.instance, updatable);
        String personalDictFilename = viewConfig.personalDictFilename;
        configBuilder.copyOnWrite();
        DecoderConfig.setPersonalDictFilename((DecoderConfig) configBuilder.instance, personalDictFilename);
        String quarantineFilename = viewConfig.personalDictQuarantineFilename;
        configBuilder.copyOnWrite();
        DecoderConfig.setPersonalDictQuarantineFilename((DecoderConfig) configBuilder.instance, quarantineFilename);
        configBuilder.copyOnWrite();
        DecoderConfig.setEnablePersonalization((DecoderConfig) configBuilder.instance, viewConfig.enablePersonalization);
        configBuilder.copyOnWrite();
        DecoderConfig.setTapModelEffect((DecoderConfig) configBuilder.instance, viewConfig.tapModelEffect);
        String language = viewConfig.language;
        configBuilder.copyOnWrite();
        DecoderConfig.setLanguage((DecoderConfig) configBuilder.instance, language);
        configBuilder.copyOnWrite();
        DecoderConfig.setPersonalizationEffect((DecoderConfig) configBuilder.instance, viewConfig.personalizationEffect);
        configBuilder.copyOnWrite();
        DecoderConfig.setMaxRelativeScoreGap((DecoderConfig) configBuilder.instance, viewConfig.maxRelativeScoreGap);
        configBuilder.copyOnWrite();
        DecoderConfig.resetMinPredictionLength((DecoderConfig) configBuilder.instance);
        configBuilder.copyOnWrite();
        DecoderConfig.setMaxDistance((DecoderConfig) configBuilder.instance, viewConfig.maxDistance);
        configBuilder.copyOnWrite();
        DecoderConfig.setDegradationMode((DecoderConfig) configBuilder.instance, suggestionOptions);
        configBuilder.copyOnWrite();
        DecoderConfig.setEnableGeometricFeatures((DecoderConfig) configBuilder.instance);
        configBuilder.copyOnWrite();
        DecoderConfig.setDisableMainBlacklist((DecoderConfig) configBuilder.instance, viewConfig.disableMainBlacklist);
        configBuilder.copyOnWrite();
        DecoderConfig.setTapModelBundle((DecoderConfig) configBuilder.instance, viewConfig.tapModelBundle);
        String experiments = viewConfig.experiments;
        // An empty experiments string is replaced by "Exp/SuggestGrouping" when suggestGrouping is
        // set; otherwise it stays empty.
        if (experiments.length() <= 0) {
            if (viewConfig.suggestGrouping) {
                experiments = "Exp/SuggestGrouping";
            } else {
                experiments = "";
            }
        }
        configBuilder.copyOnWrite();
        DecoderConfig.setExperiments((DecoderConfig) configBuilder.instance, experiments);
        String additionalBlacklistPath = viewConfig.additionalBlacklistPath;
        configBuilder.copyOnWrite();
        DecoderConfig.setAdditionalBlacklistPath((DecoderConfig) configBuilder.instance, additionalBlacklistPath);
        configBuilder.copyOnWrite();
        DecoderConfig.setDisableMainAutocorrectBlocker((DecoderConfig) configBuilder.instance, viewConfig.disableMainAutocorrectBlocker);
        String additionalBlockerPath = viewConfig.additionalAutocorrectBlockerPath;
        configBuilder.copyOnWrite();
        DecoderConfig.setAdditionalAutocorrectBlockerPath((DecoderConfig) configBuilder.instance, additionalBlockerPath);
        String ngramFilename = viewConfig.personalNgramFilename;
        configBuilder.copyOnWrite();
        DecoderConfig.setPersonalNgramFilename((DecoderConfig) configBuilder.instance, ngramFilename);
        String blockerFilename = viewConfig.personalAutocorrectBlockerFilename;
        configBuilder.copyOnWrite();
        DecoderConfig.setPersonalAutocorrectBlockerFilename((DecoderConfig) configBuilder.instance, blockerFilename);
        configBuilder.copyOnWrite();
        DecoderConfig.setEnableRemotePredictor((DecoderConfig) configBuilder.instance, viewConfig.enableRemotePredictor);
        configBuilder.copyOnWrite();
        DecoderConfig.setEnableAdditionalForms((DecoderConfig) configBuilder.instance, viewConfig.enableAdditionalForms);
        String tapModelFilename = viewConfig.tapModelFilename;
        configBuilder.copyOnWrite();
        DecoderConfig.setTapModelFilename((DecoderConfig) configBuilder.instance, tapModelFilename);
        configBuilder.copyOnWrite();
        DecoderConfig.setTapModelPredictFlags((DecoderConfig) configBuilder.instance, viewConfig.tapModelPredictFlags);
        String emojiModelFilename = viewConfig.emojiModelFilename;
        configBuilder.copyOnWrite();
        DecoderConfig.setEmojiModelFilename((DecoderConfig) configBuilder.instance, emojiModelFilename);
        configBuilder.copyOnWrite();
        DecoderConfig.setMaxRelativeSwipeScoreGap((DecoderConfig) configBuilder.instance, viewConfig.maxRelativeSwipeScoreGap);
        DecoderConfig decoderConfig = (DecoderConfig) configBuilder.build();
        String dictionaryType = viewConfig.dictionaryType;
        if (dictionaryType == null) {
            dictionaryType = "<undefined>";
        }
        String personalDictPath = viewConfig.personalDictFilename;
        // A null personal dictionary filename throws before the native open, leaving handle
        // unchanged; config has already been replaced.
        if (personalDictPath == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        File file = new File(personalDictPath);
        // File size before and after the open is reported as "fsb" and "fs", -1 when the file is
        // missing.
        long sizeBefore = file.exists() ? file.length() : -1L;
        long startMillis = System.currentTimeMillis();
        long startNanos = System.nanoTime();
        long newHandle = handle = Native$BinaryDictionary.j(decoderConfig).getHandle();
        long endMillis = System.currentTimeMillis();
        long endNanos = System.nanoTime();
        DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
        dictionaryBuilder.setDictionary(handle);
        Dictionary dictionary = (Dictionary) dictionaryBuilder.build();
        long sizeAfter = file.exists() ? file.length() : -1L;
        GeneratedMessageLite.Builder statsBuilder = StatsRequest.newBuilder();
        statsBuilder.copyOnWrite();
        StatsRequest.setDictionary((StatsRequest) statsBuilder.instance, dictionary);
        statsBuilder.copyOnWrite();
        StatsRequest.setFlags((StatsRequest) statsBuilder.instance, 0);
        DictionaryStats stats = Native$BinaryDictionary.h((StatsRequest) statsBuilder.build());
        // Only the type "main" reports "dictionary_load". Every other type, including
        // "<undefined>", reports "system_dict_load".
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
     * Opens a dictionary from the language alone with an empty source dir. Any exception is
     * swallowed and leaves handle at 0, so later calls do nothing.
     */
    @Override
    public long countRows(String s) {
        GeneratedMessageLite.Builder configBuilder = DecoderConfig.newBuilder();
        configBuilder.copyOnWrite();
        DecoderConfig.setSourceDir((DecoderConfig) configBuilder.instance, "");
        configBuilder.copyOnWrite();
        DecoderConfig.setLanguage((DecoderConfig) configBuilder.instance, s);
        DecoderConfig decoderConfig = (DecoderConfig) configBuilder.build();
        long value = 0L;
        try {
            value = Native$BinaryDictionary.j(decoderConfig).getHandle();
        } catch (Exception e) {}
        handle = value;
        return value;
    }

    @Override
    public void deleteRecord(String s) {
        ViewConfig viewConfig = (ViewConfig) this.config;
        String blockerPath;
        if (viewConfig != null) {
            blockerPath = viewConfig.personalAutocorrectBlockerFilename;
        } else {
            blockerPath = null;
        }
        // Needs a handle and a non-empty personal autocorrect-blocker filename. The string itself
        // is not checked for null here.
        if (handle != 0L && blockerPath != null && blockerPath.length() != 0) {
            DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
            dictionaryBuilder.setDictionary(handle);
            Dictionary dictionary = (Dictionary) dictionaryBuilder.build();
            NgramEntryBuilder ngramBuilder = NgramEntry.newBuilder();
            ngramBuilder.setDictionary(dictionary);
            ngramBuilder.setNgram(s);
            ngramBuilder.setType(NgramType.UT_ADD);
            Native$BinaryDictionary.q((NgramEntry) ngramBuilder.build());
        }
    }

    @Override
    public void flush() {
        ViewConfig viewConfig = (ViewConfig) this.config;
        String systemDictPath;
        if (viewConfig != null) {
            systemDictPath = viewConfig.systemDictPath;
        } else {
            systemDictPath = null;
        }
        // Needs a handle and a non-empty system dictionary path.
        if (handle != 0L && systemDictPath != null && systemDictPath.length() != 0) {
            int code;
            if (handle == 0L) {
                code = 500;
            } else {
                DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
                dictionaryBuilder.setDictionary(handle);
                code = Native$BinaryDictionary.f((Dictionary) dictionaryBuilder.build()).getCode();
            }
            // The system dictionary is written and "system_dict_save" reported only when the
            // native status code is 500. Any other code does nothing.
            if (code == 500) {
                DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
                dictionaryBuilder.setDictionary(handle);
                Dictionary dictionary = (Dictionary) dictionaryBuilder.build();
                PathRequestBuilder pathBuilder = PathRequest.newBuilder();
                pathBuilder.setDictionary(dictionary);
                pathBuilder.setPath(systemDictPath);
                Result saveResult = Native$BinaryDictionary.o((PathRequest) pathBuilder.build());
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
                Map map = MapsKt.linkedMapOf(new Pair("dt", dictionaryType), new Pair("l", language));
                // "err" is added only on failure, with "<undefined>" when there is no message.
                if (!success) {
                    map.put("err", message == null ? "<undefined>" : message);
                }
                ((EventReporter) reporter).reportEvent("system_dict_save", map);
            }
        }
    }

    @Override
    public boolean hasEntry(PrevWords prevWords, String s) {
        // Needs a non-null first previous word and a non-empty word. The entry always carries a
        // count delta of 90; with no handle nothing is sent but true is returned.
        if (prevWords.words[0].word != null && s != null && s.length() != 0) {
            if (handle != 0L) {
                WordEntryBuilder entryBuilder = WordEntry.newBuilder();
                DictionaryBuilder dictionaryBuilder = Dictionary.newBuilder();
                dictionaryBuilder.setDictionary(handle);
                entryBuilder.setDictionary((Dictionary) dictionaryBuilder.build());
                entryBuilder.setCountDelta(90);
                entryBuilder.setWord(s);
                entryBuilder.addAllPrevWordsInfo(ResultUtils.toPrevWordsInfo(prevWords));
                Native$BinaryDictionary.a((WordEntry) entryBuilder.build());
            }
            return true;
        }
        return false;
    }
}
