/*
 * Converts trend replies between JSON and TrendResponse. Reading walks one top-level object: age
 * is read as a number, meta as a string or null, and trends as an array of objects whose query is
 * trimmed and kept only when not empty. Unknown fields are skipped. Writing emits the same shape,
 * so written output can be read back; only the stream form of toJson is supported.
 */
package ru.yandex.searchlib.json;

import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.informers.trend.TrendResponse;
import ru.yandex.searchlib.util.Utils;

/* package for tests*/ class JsonReaderTrendResponseJsonAdapter implements JsonAdapter {

    /**
     * Reads one trend object and returns its trimmed query, or null when the query is missing or
     * blank, so the caller can drop it. For example {"query": "  weather "} gives "weather", and
     * {"query": "   "} gives null.
     */
    private static String readQuery(final JsonReader reader) throws IOException {
        reader.beginObject();
        String query = null;
        while (reader.peek() != JsonToken.END_OBJECT) {
            switch (reader.nextName()) {
                case "query":
                    query = reader.nextString();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        final String queryTrimmed = query == null ? null : query.trim();

        return TextUtils.isEmpty(queryTrimmed) ? null : queryTrimmed;
    }

    @Override
    public Object fromJson(final InputStream stream) throws IOException,
            JsonException {
        final JsonReader reader = JsonHelper.fromStream(stream);
        JsonHelper.startWithBeginObject(reader);

        List<String> trends = null;
        long age = 0;
        String meta = null;

        // Fields may come in any order; when absent, age stays 0 and meta stays null.
        while (reader.peek() != JsonToken.END_OBJECT) {
            switch (reader.nextName()) {
                case "age":
                    age = reader.nextLong();
                    break;
                case "trends":
                    reader.beginArray();
                    // A present but empty array still produces an empty list, and that passes the
                    // check below.
                    trends = new ArrayList<>();
                    while (reader.peek() != JsonToken.END_ARRAY) {
                        final String query = readQuery(reader);
                        if (query != null) {
                            trends.add(query);
                        }
                    }
                    reader.endArray();
                    break;
                case "meta":
                    // An explicit JSON null has to be consumed with nextNull, because nextString
                    // throws on a null token.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        meta = reader.nextString();
                    }
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        // A reply with no trends field is rejected, not turned into an empty reply.
        if (trends == null) {
            throw new JsonException("Trend response is null");
        } else {
            return new TrendResponse(age, trends, meta);
        }
    }

    @Override
    public String toJson(final Object trendResponse)
            throws IOException, JsonException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void toJson(final Object trendResponse, final OutputStream stream)
            throws IOException, JsonException {
        final TrendResponse trendResponseCasted = (TrendResponse) trendResponse;
        JsonWriter writer = null;
        try {
            writer = JsonHelper.fromStream(stream);
            writer.beginObject()
                    .name("age").value(trendResponseCasted.getAge());

            // A null trend list is written by leaving the field out, which fromJson would then
            // reject.
            if (trendResponseCasted.getTrends() != null) {
                final List<String> trends = trendResponseCasted.getTrends();
                writer.name("trends")
                        .beginArray();
                for (final String trend : trends) {
                    writer.beginObject()
                            .name("query")
                            .value(trend)
                            .endObject();
                }
                writer.endArray();
            }

            // meta is always written, as JSON null when absent, which fromJson accepts.
            writer.name("meta")
                    .value(trendResponseCasted.getMeta());

            writer.endObject();
        } finally {
            Utils.closeQuietly(writer);
        }
    }

    @Override
    public int getVersion() {
        return 2;
    }

}
