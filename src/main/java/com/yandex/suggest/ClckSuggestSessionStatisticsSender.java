/*
 * Turns one suggest session's statistics into a single GET request and runs it on the supplied
 * executor. send queues the work. Inside the task, buildRequest reads the statistics getters and
 * relies on formatTimes, formatActions and formatSuggests to serialize the collections. It appends
 * every parameter as a "name=value" path segment on one fixed endpoint. The response parser
 * discards whatever comes back, and any exception is logged and not rethrown.
 */
package com.yandex.suggest;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.yandex.searchlib.network2.IncorrectResponseException;
import com.yandex.searchlib.network2.Parser;
import com.yandex.searchlib.network2.Request;
import com.yandex.searchlib.network2.RequestExecutor;
import com.yandex.searchlib.network2.RequestStat;
import com.yandex.searchlib.network2.Response;
import com.yandex.suggest.helpers.SuggestLogFormatter;
import com.yandex.suggest.log.SuggestLogger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

final class ClckSuggestSessionStatisticsSender implements SuggestSessionStatisticsSender {
    private final Executor executor;
    private final static Uri clckUrl = Uri.parse("https://yandex.ru/clck/jclck");
    final RequestExecutor<StatisticsResponse> requestExecutor;

    ClckSuggestSessionStatisticsSender(Executor executor, RequestExecutor<StatisticsResponse> requestExecutor) {
        this.executor = executor;
        this.requestExecutor = requestExecutor;
    }

    @Override
    public void send(final SuggestSessionStatistics statistics) {
        // buildRequest runs inside the task, so every "since" and total time is measured when the
        // task runs, not when send is called.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    requestExecutor.execute(buildRequest(statistics));
                } catch (Exception e) {
                    SuggestLogger.error("[SSDK:ClckSuggestSessionStatisticsSender]", "Exception while request execution", e);
                }
            }
        });
    }

    StatisticsRequest buildRequest(final SuggestSessionStatistics statistics) {
        // One timestamp is shared by since_first_change, since_last_change and total_input_time,
        // so the three stay consistent with each other.
        final long now = System.currentTimeMillis();

        // appendEncodedPath does not escape its argument, so free-text values below pass through
        // encode() first. The position is 0-based plus one: a lastSuggestPosition of -1 (nothing
        // picked) gives "p0", and a position of 2 gives "p3".
        final Uri.Builder builder = clckUrl.buildUpon()
                .appendEncodedPath("dtype=" + statistics.getSessionType())
                .appendEncodedPath("pid=" + statistics.getPid())
                .appendEncodedPath("cid=" + statistics.getCid())
                .appendEncodedPath("path=" +
                    statistics.getPath() + "." +
                    statistics.getResultStatus() +
                    ".p" + (statistics.getLastSuggestPosition() + 1) +
                    ".nah_not_shown." +
                    statistics.getSource()
                );
        // formatTimes returns null when no request was started, and then the times segment is
        // omitted.
        final String times = formatTimes(statistics);
        if (!TextUtils.isEmpty(times)) {
            builder.appendEncodedPath("times=" + times);
        }

        final String previousQuery = statistics.getPreviousQuery();
        if (!TextUtils.isEmpty(previousQuery)) {
            builder.appendEncodedPath("prev_query=" + encode(previousQuery));
        }

        final String text = statistics.getText();
        if (!TextUtils.isEmpty(text)) {
            builder.appendEncodedPath("text=" + encode(text));
        }

        final String query = statistics.getQuery();
        if (!TextUtils.isEmpty(query)) {
            builder.appendEncodedPath("user_input=" + encode(query));
        }

        final int queryPosition = statistics.getQueryPosition();
        // The default queryPosition of -1 means "unknown", so the segment is left out.
        if (queryPosition >= 0) {
            builder.appendEncodedPath("pos=" + queryPosition);
        }

        final Collection<SuggestSessionStatistics.Action> actions = statistics.getActions();

        // Example: query "ab", text "abcd" and 3 recorded actions give "ratio=2.4.3". Without a
        // selection the ratio is always "0".
        if (statistics.isSelected()) {
            final int queryLength = query != null ? query.length() : 0;
            final int textLength = text != null ? text.length() : 0;
            builder.appendEncodedPath("ratio=" + queryLength + "." + textLength + "." + actions.size());
        } else {
            builder.appendEncodedPath("ratio=0");
        }

        builder
                .appendEncodedPath("since_first_change=" + (now - statistics.getFirstActionTime()))
                .appendEncodedPath("since_last_change=" + (now - statistics.getLastActionTime()))
                .appendEncodedPath("suggest_reqid=" + statistics.getSuggestReqId());

        final List<Integer> exprtValues = statistics.getExprtValues();
        if (!exprtValues.isEmpty()) {
            builder.appendEncodedPath("exprt=" + TextUtils.join(",", exprtValues));
        }

        builder.appendEncodedPath("region=" + statistics.getRegion());

        final SuggestsContainer suggests = statistics.getContainer();
        if (suggests != null && !suggests.isEmpty()) {
            // This uses Uri.encode with its default allowed characters, so it escapes more than
            // encode() does.
            builder.appendEncodedPath("log=" + Uri.encode(formatSuggests(suggests.suggests)));
        }

        final String uuid = statistics.getUuid();
        if (!TextUtils.isEmpty(uuid)) {
            builder.appendEncodedPath("uuid=" + Uri.encode(uuid));
        }

        final String deviceId = statistics.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            builder.appendEncodedPath("device_id=" + Uri.encode(deviceId));
        }

        builder.appendEncodedPath("total_input_time=" + (now - statistics.getStartTime()));

        builder
                .appendEncodedPath("tpah_log=" + formatActions(actions))
                .appendEncodedPath("version=0.93")
                .appendEncodedPath("*");

        return new StatisticsRequest(builder.build());
    }

    /**
     * Writes "sgtype:" and then each suggest's formatted form back to back, with no separator
     * between them.
     */
    private String formatSuggests(List<com.yandex.suggest.model.BaseSuggest> suggests) {
        final StringBuilder builder = new StringBuilder("sgtype:");

        for (com.yandex.suggest.model.BaseSuggest suggest : suggests) {
            builder.append(SuggestLogFormatter.format(suggest, true));
        }

        return builder.toString();
    }

    /**
     * Walks the request stats in index order. SparseArray keeps its keys sorted, so that is
     * ascending request id. It writes each duration in milliseconds, or 0 for a request that was
     * started but never given a stat, and joins them with '.'. Example: durations 120 and null
     * give "120.0". It returns null when there are no requests.
     */
    private String formatTimes(final SuggestSessionStatistics statistics) {
        final SparseArray<RequestStat> requestStats = statistics.getRequestStats();
        final int size = requestStats.size();
        final int lastIndex = size - 1;
        if (lastIndex < 0) {
            // requestStats is empty
            return null;
        }
        final StringBuilder builder = new StringBuilder();

        int i = 0;
        while (i <= lastIndex) {
            final RequestStat requestStat = requestStats.valueAt(i);
            if (requestStat != null) {
                builder.append(requestStat.endTime - requestStat.startTime);
            } else {
                builder.append('0');
            }

            if (i < lastIndex) {
                builder.append('.');
            }
            i += 1;
        }

        return builder.toString();
    }

    /**
     * Produces "[[type,pN,delta],...]". lastAction is set only for the first action, so each delta
     * is measured from the first action's time, not from the previous one. Example: add at 1000
     * with position -1, then word at 1500 with position 2, gives "[[add,p0,0],[word,p3,500]]". An
     * empty collection gives "[]".
     */
    private String formatActions(final Collection<SuggestSessionStatistics.Action> actions) {
        final StringBuilder builder = new StringBuilder();
        SuggestSessionStatistics.Action lastAction = null;

        builder.append("[");
        for (final SuggestSessionStatistics.Action action : actions) {
            if (lastAction == null) {
                lastAction = action;
            } else {
                builder.append(",");
            }
            final long actionDelta = action.time - lastAction.time;

            builder
                    .append("[")
                    .append(action.type)
                    .append(",")
                    .append("p")
                    .append(action.position + 1)
                    .append(",")
                    .append(actionDelta == 0 ? "0" : actionDelta)
                    .append("]");
        }
        builder.append("]");

        return builder.toString();
    }

    /**
     * Escapes everything except letters, digits and the listed punctuation, so the value can go
     * inside an unescaped path segment.
     */
    private String encode(final String str) {
        return Uri.encode(str, "_-!.~'()*");
    }

    /**
     * A plain GET to a prebuilt URI with no body, headers or content type; every instance shares
     * one parser.
     */
    static class StatisticsRequest implements Request<StatisticsResponse> {

        private final Uri uri;
        private final static Parser<StatisticsResponse> parser = new StatisticsParser();

        StatisticsRequest(Uri uri) {
            this.uri = uri;
        }

        @Override
        public Uri getUrl() throws InterruptedException {
            return uri;
        }

        @Override
        public String getMethod() {
            return "GET";
        }

        @Override
        public byte[] getBody() {
            return null;
        }

        @Override
        public Map<String, String> getHeaders() {
            return null;
        }

        @Override
        public Parser<StatisticsResponse> getResponseParser() {
            return parser;
        }

        @Override
        public String getContentType() {
            return null;
        }

    }

    /**
     * Never reads the stream; every parse returns the same shared empty response object.
     */
    static class StatisticsParser implements Parser<StatisticsResponse> {

        private static final StatisticsResponse emptyResponse = new StatisticsResponse();

        @Override
        public StatisticsResponse parse(InputStream inputStream) throws IOException, IncorrectResponseException {
            return parseStatistics(inputStream);
        }

        public StatisticsResponse parseStatistics(InputStream inputStream) throws IOException, IncorrectResponseException {
            // to ignore received data
            return emptyResponse;
        }
    }

    static class StatisticsResponse implements Response {
    }
}
