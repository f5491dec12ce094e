/*
 * Sends dictionary errors as RTM error reports to the reporter's analytics sink, with the sink's
 * user id as the only parameter for config parse failures. reportParseError picks the reason from
 * whether the config was bundled or downloaded and passes a fixed step to sendDictionaryError,
 * which builds the tag and the report.
 */
package app.metrics;

import app.animation.StringUtils2;

import app.dictionary2.DictionaryType;

import inject.ValueSupplier;

import analytics.RtmErrorReport;

import androidx.collection.ArrayMapKt;
import androidx.collection.ArrayMap;

import kotlin.Pair;

public final class DictionaryErrorReporter {
    public final EventReporter reporter;
    public final DictionaryType logger;
    public final ValueSupplier extraProvider;
    public final ValueSupplier configProvider;

    /**
     * The second argument becomes configProvider and the fourth extraProvider.
     */
    public DictionaryErrorReporter(EventReporter reporter, ValueSupplier componentProvider, DictionaryType logger, ValueSupplier componentProvider2) {
        this.reporter = reporter;
        this.configProvider = componentProvider;
        this.logger = logger;
        this.extraProvider = componentProvider2;

    }

    public final ArrayMap uuidParams() {
        return ArrayMapKt.arrayMapOf(new Pair("uuid", reporter.sink.getUserId()));
    }

    public final void reportParseError(Throwable error, boolean isBundled) {
        String step = isBundled ? "bundled_config_parse" : "downloaded_config_parse";
        String reason = step;
        sendDictionaryError(isBundled, "dictionary_components_provider", reason, uuidParams(), error);
    }

    public final void sendDictionaryError(
            boolean bundled,
            String step,
            String reason,
            ArrayMap params,
            Throwable th
    ) {
        // The tag is built by StringUtils2.concat from step, an underscore and reason.
        String tag = StringUtils2.concat(step, "_", reason);

        // Arguments go in the order bundled, error, reason, step, tag, params; reason comes before
        // step here.
        RtmErrorReport event = new RtmErrorReport(
                bundled,
                th,
                reason,
                step,
                tag,
                params
        );

        reporter.sink.reportRtmError(event);
    }
}
