/*
 * Handles every metrics message on the background looper. Most messages are offered to each stats
 * collector in turn, and 1001 marks the start of an input. 1000 builds one "se" event from the
 * collectors, the locale, timing and editor details, then resets everything. Each message
 * reschedules flushTask three seconds out, and a sent report cancels it. The started flag gates
 * reporting, so a 1000 without a prior 1001 only reschedules. The lock guards the duration buffer,
 * which scheduleFlush fills and the report reads and clears.
 */
package app.metrics2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import util.CollectionUtils;
import app.holder.EditorTextHelper;
import app.holder.TaskRunnable;
import json.JsonConfig;
import app.metrics.EventReporter;
import androidx.collection.ArrayMap;
import app.push.TaggedCallback;
import app.settings2.SettingsStore;
import app.ui.DurationBuffer;
import keyboard.config.ConfigSourceSupplier;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TypeMetricsHandler extends Handler {

    public static final long flushDelayMillis = TimeUnit.SECONDS.toMillis(3);

    public final ArrayList handlers;

    public final EventReporter logger;

    public final TaggedCallback settings;
    /**
     * total is the sum of recorded durations and samples is their list, which scheduleFlush caps
     * at 100 entries.
     */
    public final DurationBuffer durations = new DurationBuffer(1);
    public final Object lock = new Object();
    public long startTime;
    public long lastStart;
    public boolean inputActive;
    // Set when input starts; cleared after the report is sent.
    public boolean started;
    // Editor of the input that started last.
    public EditorInfo editorInfo;
    public final TaskRunnable flushTask = new TaskRunnable(5, this);


    public TypeMetricsHandler(Looper looper, EventReporter eventReporter, TaggedCallback preferenceCache,
                       SettingsStore store) {
        super(looper);
        durations.total = 0L;
        durations.samples = new ArrayList<>(100);
        logger = eventReporter;
        settings = preferenceCache;

        LengthStats lengthStats = new LengthStats(preferenceCache);
        ConfigSourceSupplier keyboardProvider = new ConfigSourceSupplier(5, store);
        SwipeStat swipeStats = new SwipeStat(preferenceCache);
        TypeStat typeStats = new TypeStat(preferenceCache, keyboardProvider);
        DrawStats drawStats = new DrawStats(preferenceCache);
        // Starts at 1 and is reported until a draw message sets it.
        drawStats.hardwareFlag = 1;
        VoiceStat voiceStats = new VoiceStat(preferenceCache);
        SymbolStat symbolStat = new SymbolStat(preferenceCache);
        TranslateStat translateStat = new TranslateStat(preferenceCache);
        MisspellFeature swipeBeginStat = new MisspellFeature(preferenceCache);
        SuggestStats composite = new SuggestStats(preferenceCache);

        // Every message is offered to each collector in this order, and more than one collector
        // can accept the same code.
        handlers = kotlin.collections.CollectionsKt.arrayListOf(swipeStats, typeStats,
                drawStats, voiceStats, lengthStats, symbolStat, translateStat, swipeBeginStat, composite);
    }

    public void scheduleFlush() {
        // Removing first keeps only one flushTask pending, so each message pushes the deadline
        // back.
        removeCallbacks(flushTask);
        if (inputActive) {
            synchronized (lock) {
                // elapsedRealtime is in milliseconds.
                long elapsed = SystemClock.elapsedRealtime() - lastStart;
                durations.total += elapsed;
                ArrayList samples = (ArrayList) durations.samples;
                // At most 100 durations are kept per report.
                if (samples.size() < 100) {
                    samples.add(Long.valueOf(elapsed));
                }
                inputActive = false;
            }
        }
        postDelayed(flushTask, flushDelayMillis);
    }

    @Override
    public void handleMessage(Message msg) {
        // Returns at once, so collectors never see 1001 and no flush is scheduled.
        if (msg.what == 1001) {
            TypeMetricsHandler.this.startTime = SystemClock.elapsedRealtime();
            TypeMetricsHandler.this.started = true;
            return;
        }

        if (msg.what == 1000) {
            scheduleFlush();
            // Without a prior 1001, nothing is reported.
            if (started) {
                ArrayMap params = new ArrayMap(0);
                for (StatsCollector c : (ArrayList<StatsCollector>) handlers) {
                    // prepare runs before isEmpty2 so a collector can update its state first, and
                    // empty collectors add no key.
                    c.prepare();
                    if (c.isEmpty2()) continue;
                    params.put(c.getName(), c.toJson());
                }
                params.put("locale", this.settings.getTextValue());
                // Milliseconds since the 1001 start; for example, a start at 10,000 and a report
                // at 12,500 give 2,500.
                long time = SystemClock.elapsedRealtime() - this.startTime;
                long total = durations.total;
                ArrayList samples = (ArrayList) durations.samples;
                // The samples array is stored as a string, so "it" holds JSON text and not a
                // nested array.
                String json = new JSONArray(samples).toString();
                JSONObject object = JsonConfig.FALLBACK;
                JSONObject timeConvert = new JSONObject();
                try {
                    timeConvert.put("st", time);
                    timeConvert.put("si", total);
                    timeConvert.put("it", json);
                } catch (JSONException e) {
                    timeConvert = JsonConfig.FALLBACK;
                }
                params.put("duration", timeConvert.toString());
                if (editorInfo != null) {
                    ArrayMap info = new ArrayMap(0);
                    info.put("it", String.valueOf(editorInfo.inputType));
                    // 0xf is the input-type class mask and 4080 (0xff0) is the variation mask from
                    // InputType.
                    info.put("ic", String.valueOf(editorInfo.inputType & 0xf));
                    info.put("iv", String.valueOf(editorInfo.inputType & 4080));
                    info.put("io", String.valueOf(editorInfo.imeOptions));
                    if (!TextUtils.isEmpty(editorInfo.packageName)) {
                        info.put("app", editorInfo.packageName);
                    }
                    if (!TextUtils.isEmpty(editorInfo.hintText)) {
                        info.put("h", String.valueOf(editorInfo.hintText));
                    }
                    if (!TextUtils.isEmpty(editorInfo.label)) {
                        info.put("l", String.valueOf(editorInfo.label));
                    }
                    info.put("iss", String.valueOf(editorInfo.initialSelStart));
                    info.put("ise", String.valueOf(editorInfo.initialSelEnd));
                    // The before-cursor and after-cursor lengths are added only on API 30 and
                    // above.
                    if (Build.VERSION.SDK_INT >= 30) {
                        CharSequence chSeq = EditorTextHelper.textBeforeCursor(editorInfo);
                        if (chSeq != null) {
                            info.put("isbc", String.valueOf(chSeq.length()));
                        }
                        chSeq = EditorTextHelper.textAfterCursor(editorInfo);
                        if (chSeq != null) {
                            info.put("isac", String.valueOf(chSeq.length()));
                        }
                    }
                    params.put("editor", new JSONObject(info).toString());
                }
                String json2 = new JSONObject(params).toString();
                // Sent as one event named "se" whose values are the JSON strings built above.
                logger.reportValidatedEvent("se", json2);
                for (StatsCollector c : (ArrayList<StatsCollector>) handlers) {
                    c.reset();
                }
                // Cleared after the report so the next input starts with no samples, and started
                // false means a repeated 1000 sends nothing.
                samples.clear();
                durations.total = 0L;
                TypeMetricsHandler.this.startTime = 0L;
                TypeMetricsHandler.this.started = false;
                // Cancels the flushTask that scheduleFlush posted at the start of this branch.
                TypeMetricsHandler.this.removeCallbacks(flushTask);
            }
        } else {
            for (StatsCollector c : (ArrayList<StatsCollector>) handlers) {
                if (c.accepts(msg)) {
                    c.process(msg);
                }
            }
            scheduleFlush();
        }
    }
}
