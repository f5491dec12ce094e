/*
 * Builds and sends one counter request for each finished suggest session. The constructor gets an
 * HTTP executor from the parameters' factory and joins the current experiment ids once, so this
 * instance never sees later changes to the experiment config. sendStatistics hands the work to the
 * given ExecutorService. There, buildRequest turns a SessionStatistics into a URI in which each
 * path segment carries one key=value field, and the HTTP executor runs the result with any
 * exception dropped. The statistics object is read on the executor thread, after sendStatistics
 * has returned.
 */
package com.yandex.suggest.statistics;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.yandex.searchlib.network2.HttpRequestExecutor;
import com.yandex.searchlib.network2.Request;
import com.yandex.searchlib.network2.RequestStat;
import com.yandex.suggest.CommonSuggestRequestParameters;
import com.yandex.suggest.NoResponseRequest;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.experiments.ExperimentConfig;
import com.yandex.suggest.helpers.SuggestStatisticsHelper;
import com.yandex.suggest.model.BaseSuggest;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Sends suggest session statistics to the clck counter.
 */
class ClckSuggestSessionStatisticsSender implements SessionStatisticsSender {
    public final HttpRequestExecutor httpExecutor;

    public static final Uri clckUri = Uri.parse("https://yandex.ru/clck/jclck");
    @NonNull
    public final ExecutorService executor;
    @NonNull
    public final SuggestProviderInternal.Parameters parameters;
    @NonNull
    public final String experimentIds;

    public ClckSuggestSessionStatisticsSender(@NonNull final ExecutorService executor,
                                              @NonNull final SuggestProviderInternal.Parameters parameters) {
        this.executor = executor;
        this.parameters = parameters;
        // One HTTP executor is taken per sender at construction and reused for every send.
        this.httpExecutor = parameters.requestExecutorFactory.get();

        final ExperimentConfig expConfig = parameters.experimentConfigProvider.get();
        final List<String> experimentIds = expConfig.getExperimentIds();
        // A null or empty id list gives "", and buildRequest then leaves out the exprt segment.
        this.experimentIds = experimentIds == null || experimentIds.isEmpty() ? "" : TextUtils.join(",", experimentIds);
    }


    @Override
    public final void sendStatistics(final SessionStatistics statistics) {
        // The request is built as well as executed inside the task, so changes made to statistics
        // after this call can still appear in what is sent.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The catch also covers exceptions thrown while the URI is being built, not only
                // network errors.
                try {
                    httpExecutor.execute(buildRequest(statistics));
                } catch (Exception e) {
                    // sending failures are ignored
                }
            }
        });
    }

    /**
     * Each field goes in with appendEncodedPath, so its text is written as-is into its own
     * segment. Free-text values pass through Uri.encode first, while numbers go in raw. One
     * currentTime read at the start is shared by every "since" and total field, so they agree with
     * each other.
     */
    public final Request buildRequest(@NonNull final SessionStatistics statistics) {
        final long currentTime = System.currentTimeMillis();
        // position is 0-based and -1 when unset, so the first item gives p1 and no position gives
        // p0. For example, session s, not_shown, position 2, nah_not_shown and an empty source
        // give path=s.not_shown.p3.nah_not_shown. with a trailing dot.
        final Uri.Builder builder = clckUri.buildUpon()
                .appendEncodedPath("dtype=stred")
                .appendEncodedPath("pid=0")
                .appendEncodedPath("cid=" + statistics.clientId)
                .appendEncodedPath("path=" + statistics.sessionId + '.' + statistics.shownStatus +
                        ".p" + (statistics.position + 1) + '.' + statistics.nahStatus + '.' + statistics.source);
        // request durations joined with '.', '0' for a missing request
        final SparseArray<RequestStat> requestTimes = statistics.requestTimes;
        // size() counts only stored entries, so gaps between keys add no zeros; only a null value
        // gives '0'. valueAt walks the entries in ascending key order, so keys 1 and 3 holding 120
        // ms and 45 ms give times=120.45.
        final int lastIndex = requestTimes.size() - 1;
        final String timesString;
        if (lastIndex < 0) {
            timesString = null;
        } else {
            final StringBuilder timesBuilder = new StringBuilder();
            for (int i = 0; i <= lastIndex; i++) {
                final RequestStat stat = requestTimes.valueAt(i);
                if (stat != null) {
                    timesBuilder.append(stat.endTime - stat.startTime);
                } else {
                    timesBuilder.append('0');
                }
                if (i < lastIndex) {
                    timesBuilder.append('.');
                }
            }
            timesString = timesBuilder.toString();
        }
        // timesString is null only when there are no entries; otherwise it holds at least one
        // digit.
        if (!TextUtils.isEmpty(timesString)) {
            builder.appendEncodedPath("times=" + timesString);
        }
        if (!TextUtils.isEmpty(statistics.previousQuery)) {
            // The second argument lists characters left unescaped, so these marks stay as they are
            // while spaces and other reserved characters are percent-encoded.
            final String prevQueryEncode = Uri.encode(statistics.previousQuery, "_-!.~'()*");
            builder.appendEncodedPath("prev_query=" + prevQueryEncode);
        }
        if (!TextUtils.isEmpty(statistics.text)) {
            final String query = Uri.encode(statistics.text, "_-!.~'()*");
            builder.appendEncodedPath("text=" + query);
        }
        if (!TextUtils.isEmpty(statistics.userInput)) {
            final String userInput = Uri.encode(statistics.userInput, "_-!.~'()*");
            builder.appendEncodedPath("user_input=" + userInput);
        }
        // selectedPosition stays -1 unless a caller sets it, and then no pos segment is added.
        if (statistics.selectedPosition >= 0) {
            builder.appendEncodedPath("pos=" + statistics.selectedPosition);
        }
        // Input length counts only when the input was typed. Typed "mos", text "moscow" and 4
        // actions give ratio=3.6.4, while the same input not typed gives ratio=0.6.4.
        final int userInputLength =
                statistics.userInput != null && statistics.isInputTyped ? statistics.userInput.length() : 0;
        final int textLength = statistics.text != null ? statistics.text.length() : 0;
        builder.appendEncodedPath("ratio=" + userInputLength + '.' + textLength + '.' + statistics.actions.size());
        // A zero stored time means no edit action was recorded, so 0 is sent rather than the whole
        // of currentTime.
        final long firstChangeTime = statistics.firstChangeTime != 0 ? currentTime - statistics.firstChangeTime : 0;
        final long lastChangeTime = statistics.lastChangeTime != 0 ? currentTime - statistics.lastChangeTime : 0;
        builder.appendEncodedPath("since_first_change=" + firstChangeTime)
                .appendEncodedPath("since_last_change=" + lastChangeTime);
        builder.appendEncodedPath("suggest_reqid=" + statistics.requestId);
        if (!TextUtils.isEmpty(experimentIds)) {
            builder.appendEncodedPath("exprt=" + experimentIds);
        }
        builder.appendEncodedPath("region=" + statistics.region);

        if (statistics.suggestsContainer != null) {
            final List<BaseSuggest> suggests = statistics.suggestsContainer.suggests;
            if (!suggests.isEmpty()) {
                final List<BaseSuggest> list = Collections.unmodifiableList(suggests);
                // One type token per suggest is appended with no separator after the "sgtype:"
                // prefix, and the whole string is encoded once.
                final StringBuilder sugTypes = new StringBuilder("sgtype:");
                for (final BaseSuggest s : list) {
                    final String serverSrc = SuggestStatisticsHelper.getSuggestType(s);
                    sugTypes.append(serverSrc);
                }
                final String sugTypesString = Uri.encode(sugTypes.toString());
                builder.appendEncodedPath("log=" + sugTypesString);
            }
        }
        final String uuid = statistics.userIdentity != null ? statistics.userIdentity.uuid : null;
        if (!TextUtils.isEmpty(uuid)) {
            builder.appendEncodedPath("uuid=" + Uri.encode(uuid));
        }
        final String dId = statistics.userIdentity != null ? statistics.userIdentity.deviceId : null;
        if (!TextUtils.isEmpty(dId)) {
            builder.appendEncodedPath("device_id=" + Uri.encode(dId));
        }
        // Only the values are encoded; keys go in as given. Segment order follows HashMap
        // iteration, so it is not fixed.
        if (!statistics.extraParams.isEmpty()) {
            for (Map.Entry<String, String> entry : statistics.extraParams.entrySet()) {
                builder.appendEncodedPath(entry.getKey() + '=' + Uri.encode(entry.getValue()));
            }
        }
        // inputStartTime is set when the SessionStatistics is constructed, so this spans the
        // session up to the moment the request is built.
        final long totalInputTime = currentTime - statistics.inputStartTime;
        builder.appendEncodedPath("total_input_time=" + totalInputTime);
        builder.appendEncodedPath("cchd=0");
        // Every counter except clks comes from the session's SessionRequestsStat; clks is the
        // session's own click count.
        builder.appendEncodedPath("rqs=" + statistics.requestsStat.getRequested())
                .appendEncodedPath("clks=" + statistics.clickCount)
                .appendEncodedPath("rsp=" + statistics.requestsStat.getRsp())
                .appendEncodedPath("ersp=" + statistics.requestsStat.getErsp())
                .appendEncodedPath("lrsp=" + statistics.requestsStat.getLrsp())
                .appendEncodedPath("rndr=" + statistics.requestsStat.getRndr());
        // tpah_log is a bracketed list of [name,pN,dt] entries, with a subtype appended when there
        // is one. prev is assigned only for the first action, so each dt is measured from the
        // first action still held. For example, add at 1000 and del at 1250, both at position -1,
        // give [[add,p0,0],[del,p0,250]].
        final StringBuilder tpahBuilder = new StringBuilder();
        SessionStatistics.Action prev = null;
        tpahBuilder.append("[");
        for (SessionStatistics.Action a : statistics.actions) {
            if (prev == null) {
                prev = a;
            } else {
                tpahBuilder.append(",");
            }
            final long dt = a.time - prev.time;
            tpahBuilder.append("[")
                    .append(a.actionName)
                    .append(",p")
                    .append(a.position + 1)
                    .append(",")
                    .append(dt == 0 ? "0" : dt);
            if (a.subtype != null) {
                tpahBuilder.append(",")
                        .append(a.subtype);
            }
            tpahBuilder.append("]");
        }
        tpahBuilder.append("]");
        builder.appendEncodedPath("tpah_log=" + tpahBuilder.toString());
        builder.appendEncodedPath("version=2.59.1");
        builder.appendEncodedPath("*");

        final Uri uri = builder.build();

        // The id comes from a Builder created with the session's request id, and the session's
        // user identity is attached to the common parameters.
        final String requestId =
                new CommonSuggestRequestParameters.Builder(parameters, statistics.requestId).requestId;
        final CommonSuggestRequestParameters commonSuggestRequestParameters =
                new CommonSuggestRequestParameters(parameters, requestId, statistics.userIdentity);

        return new NoResponseRequest.RequestBuilder(commonSuggestRequestParameters, uri).build();
    }
}
