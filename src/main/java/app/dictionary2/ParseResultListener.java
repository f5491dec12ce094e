/*
 * Success handler for a component load. It splits the per-component Results into parsed components
 * and failures, reports each failure, and logs one timing and count event. It then passes only the
 * parsed components on, with the bundled flag choosing the error category and event name.
 */
package app.dictionary2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.metrics.DictionaryErrorReporter;
import app.metrics.EventReporter;
import kotlin.Pair;
import base.Result;
import androidx.core.util.Consumer;
import androidx.collection.ArrayMapKt;
import androidx.collection.ArrayMap;
import timing.Stopwatch;

public final class ParseResultListener implements Consumer {
    public final DictionaryManager owner;
    public final boolean bundled;
    public final ComponentListConsumer onLoaded;

    public ParseResultListener(DictionaryManager manager, boolean bundled, ComponentListConsumer callback) {
        this.owner = manager;
        this.bundled = bundled;
        this.onLoaded = callback;
    }

    @Override
    public final void accept(Object value) {
        List results = (List)value;
        DictionaryManager manager = this.owner;
        manager.getClass();
        List<Throwable> parseErrors = new ArrayList<>();
        List<ComponentInfo> parseResults = new ArrayList<>();

        // A Result counts as a failure when exceptionOf finds a throwable in it. For example,
        // three results with one failure give one error and two components. An empty list gives
        // zero of each.
        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            Result result = (Result)iterator.next();
            Object resultValue = result.value;
            Throwable throwable = Result.exceptionOf(resultValue);
            if (throwable == null) {
                parseResults.add((ComponentInfo)resultValue);
                continue;
            }
            parseErrors.add(throwable);
        }

        Stopwatch timer = manager.timer;
        // The timer is stopped before reporting, so the logged parse time leaves out the time
        // spent reporting and logging.
        timer.stop();
        iterator = parseErrors.iterator();
        while (iterator.hasNext()) {
            Throwable throwable = (Throwable)iterator.next();
            DictionaryErrorReporter reporter = manager.storage;

            // Each failure is reported individually with the same bundled flag, so N failures
            // produce N reports.
            reporter.reportParseError(throwable, this.bundled);
        }

        boolean fromBundle = this.bundled;
        String prefix = "dictionary_components_provider_";
        // The event name becomes "dictionary_components_provider_bundled_config_parse" or
        // "dictionary_components_provider_downloaded_config_parse".
        String parserType = fromBundle ? "bundled_config_parse" : "downloaded_config_parse";
        String eventName = prefix.concat(parserType);

        Pair timeEntry = new Pair("parse_time_millis", timer.elapsedMillis());
        Pair errorCountEntry = new Pair("parse_errors_count", parseErrors.size());
        Pair resultCountEntry = new Pair("parse_result_count", parseResults.size());
        ArrayMap params = ArrayMapKt.arrayMapOf(new Pair[]{timeEntry, errorCountEntry, resultCountEntry});

        EventReporter preferences = manager.preferences;
        preferences.reportEventMap(eventName, params);

        // Runs even when every component failed, in which case onLoaded gets an empty list.
        this.onLoaded.accept(parseResults);
    }
}
