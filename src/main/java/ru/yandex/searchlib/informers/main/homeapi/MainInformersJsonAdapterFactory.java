package ru.yandex.searchlib.informers.main.homeapi;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.searchlib.informers.CombinableInformersAdapter;
import ru.yandex.searchlib.informers.InformerResponse;
import ru.yandex.searchlib.informers.InformerResponseAdapter;
import ru.yandex.searchlib.informers.main.MainInformersResponse;
import ru.yandex.searchlib.informers.main.RatesInformerResponse;
import ru.yandex.searchlib.informers.main.Temperature;
import ru.yandex.searchlib.informers.main.TrafficInformerResponse;
import ru.yandex.searchlib.informers.main.WeatherInformerResponse;
import ru.yandex.searchlib.json.CombinableJsonAdapterFactory;
import ru.yandex.searchlib.json.JsonAdapter;
import ru.yandex.searchlib.json.JsonException;
import ru.yandex.searchlib.json.TypedJsonAdapter;

/**
 * Adapters of the home API's main informers reply, which is also how the reply is cached:
 *
 * <pre>
 * {"region": {"id": 213, "name": "Moscow", "country": "Russia"},
 *  "weather": {"temp": "-3", "unit": "C", "icon": "ovc", "description": "Cloudy", "url": "...", "humidity": 80, "ttl": 1800000},
 *  "traffic": {"value": 4, "color": "YELLOW", "text": "4 points", "url": "...", "ttl": 600000},
 *  "currency": {"rates": [{"code": "USD", "value": 78.5, "trend": "UPWARDS", "format": ".2", "url": "..."}], "ttl": 3600000}}
 * </pre>
 *
 * Each informer's part is read by the adapter registered under its name (the names that the
 * request's "block" parameter lists); ttl is in milliseconds, "timestamp" (when it was fetched) is
 * written by the cache. A rate's "format" (its decimal separator and number of decimals) is what
 * its item keeps as its name: the bar's rates renderer formats the value by it.
 */
class MainInformersJsonAdapterFactory implements CombinableJsonAdapterFactory<MainInformersResponse> {

    static Map<String, InformerResponseAdapter> defaultAdapters() {
        final Map<String, InformerResponseAdapter> adapters = new LinkedHashMap<>(3);
        adapters.put("weather", new WeatherAdapter());
        adapters.put("traffic", new TrafficAdapter());
        adapters.put("currency", new RatesAdapter());
        return adapters;
    }

    @Override
    public TypedJsonAdapter<MainInformersResponse> create() {
        return new Adapter(defaultAdapters());
    }

    @Override
    public JsonAdapter<MainInformersResponse> createAdapter() {
        return create();
    }

    @Override
    public JsonAdapter<MainInformersResponse> getAdapter() {
        return create();
    }

    @Override
    public JsonAdapter<MainInformersResponse> createCombinedAdapter(final Map<String, InformerResponseAdapter> responseAdapters) {
        return new Adapter(responseAdapters);
    }

    static final class Adapter implements TypedJsonAdapter<MainInformersResponse>, CombinableInformersAdapter<MainInformersResponse> {
        private final Map<String, InformerResponseAdapter> adapters;

        Adapter(final Map<String, InformerResponseAdapter> adapters) {
            this.adapters = adapters;
        }

        @Override
        public Map<String, InformerResponseAdapter> getAdapters() {
            return Collections.unmodifiableMap(adapters);
        }

        @Override
        public MainInformersResponse fromJson(final InputStream stream) throws IOException, JsonException {
            final List<InformerResponse> responses = new ArrayList<>(adapters.size());
            Integer regionId = null;
            String regionName = null;
            String regionCountry = null;
            try {
                final JsonReader reader = new JsonReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
                reader.beginObject();
                while (reader.hasNext()) {
                    final String name = reader.nextName();
                    final InformerResponseAdapter adapter = adapters.get(name);
                    if (adapter != null && reader.peek() == JsonToken.BEGIN_OBJECT) {
                        responses.add((InformerResponse) adapter.read(reader));
                    } else if ("region".equals(name) && reader.peek() == JsonToken.BEGIN_OBJECT) {
                        reader.beginObject();
                        while (reader.hasNext()) {
                            final String field = reader.nextName();
                            if ("id".equals(field)) {
                                regionId = reader.nextInt();
                            } else if ("name".equals(field)) {
                                regionName = reader.nextString();
                            } else if ("country".equals(field)) {
                                regionCountry = reader.nextString();
                            } else {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
            } catch (final IllegalStateException | NumberFormatException e) {
                throw new JsonException(e);
            }
            return MainInformersResponse.create(responses, regionId, regionName, regionCountry);
        }

        @Override
        public String toJson(final MainInformersResponse object) throws IOException, JsonException {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            toJson(object, out);
            return out.toString("UTF-8");
        }

        @Override
        @SuppressWarnings("unchecked")
        public void toJson(final MainInformersResponse object, final OutputStream stream) throws IOException, JsonException {
            final JsonWriter writer = new JsonWriter(new OutputStreamWriter(stream, StandardCharsets.UTF_8));
            writer.beginObject();
            if (object.getRegion() != null) {
                writer.name("region").beginObject()
                        .name("id").value(object.getRegion().getId())
                        .name("name").value(object.getRegion().getTitle())
                        .name("country").value(object.getRegion().getSubtitle())
                        .endObject();
            }
            for (final Map.Entry<String, InformerResponseAdapter> entry : adapters.entrySet()) {
                final InformerResponse response = object.getResponse(entry.getValue().getInformerId());
                if (response != null) {
                    writer.name(entry.getKey());
                    entry.getValue().write(writer, response);
                }
            }
            writer.endObject();
            writer.flush();
        }

        @Override
        public int getVersion() {
            return 1;
        }
    }

    /** Reads the fields of one informer's object: each value by name, the rest skipped. */
    private abstract static class PartAdapter<R extends InformerResponse> implements InformerResponseAdapter<R> {

        @Override
        public R read(final JsonReader reader) throws IOException, JsonException {
            final Map<String, Object> fields = new LinkedHashMap<>();
            reader.beginObject();
            while (reader.hasNext()) {
                final String name = reader.nextName();
                fields.put(name, readValue(reader, name));
            }
            reader.endObject();
            return create(fields);
        }

        protected Object readValue(final JsonReader reader, final String name) throws IOException {
            switch (reader.peek()) {
                case NUMBER:
                case STRING:
                    return reader.nextString();
                case BOOLEAN:
                    return reader.nextBoolean();
                default:
                    reader.skipValue();
                    return null;
            }
        }

        protected abstract R create(Map<String, Object> fields) throws JsonException;

        static String text(final Map<String, Object> fields, final String name) {
            final Object value = fields.get(name);
            return value instanceof String ? (String) value : null;
        }

        static long time(final Map<String, Object> fields, final String name, final long defaultValue) {
            final String value = text(fields, name);
            return value != null ? Long.parseLong(value) : defaultValue;
        }
    }

    static final class WeatherAdapter extends PartAdapter<WeatherInformerResponse> {
        @Override
        public String getInformerId() {
            return "weather";
        }

        @Override
        protected WeatherInformerResponse create(final Map<String, Object> fields) {
            final String humidity = text(fields, "humidity");
            return new WeatherInformerResponse(
                    new Temperature(String.valueOf(text(fields, "temp")), text(fields, "unit")),
                    text(fields, "icon"), text(fields, "description"), text(fields, "url"),
                    humidity != null ? Integer.valueOf(humidity) : null,
                    time(fields, "timestamp", System.currentTimeMillis()), time(fields, "ttl", 0));
        }

        @Override
        public void write(final JsonWriter writer, final WeatherInformerResponse response) throws IOException {
            writer.beginObject()
                    .name("temp").value(response.getTemperature().getValue())
                    .name("unit").value(response.getTemperature().getUnit())
                    .name("icon").value(response.getIcon())
                    .name("description").value(response.getDescription())
                    .name("url").value(response.getUrl())
                    .name("humidity").value(response.getHumidity())
                    .name("timestamp").value(response.getTtl())
                    .name("ttl").value(response.getTtl2())
                    .endObject();
        }
    }

    static final class TrafficAdapter extends PartAdapter<TrafficInformerResponse> {
        @Override
        public String getInformerId() {
            return "traffic";
        }

        @Override
        protected TrafficInformerResponse create(final Map<String, Object> fields) {
            final String value = text(fields, "value");
            return new TrafficInformerResponse(value != null ? Integer.parseInt(value) : -1,
                    text(fields, "color"), text(fields, "text"), text(fields, "url"),
                    time(fields, "timestamp", System.currentTimeMillis()), time(fields, "ttl", 0));
        }

        @Override
        public void write(final JsonWriter writer, final TrafficInformerResponse response) throws IOException {
            writer.beginObject()
                    .name("value").value(response.getValue())
                    .name("color").value(response.getColor())
                    .name("text").value(response.getText())
                    .name("url").value(response.getUrl())
                    .name("timestamp").value(response.getTtl())
                    .name("ttl").value(response.getTtl2())
                    .endObject();
        }
    }

    static final class RatesAdapter extends PartAdapter<RatesInformerResponse> {
        @Override
        public String getInformerId() {
            return "currency";
        }

        @Override
        protected Object readValue(final JsonReader reader, final String name) throws IOException {
            if (!"rates".equals(name) || reader.peek() != JsonToken.BEGIN_ARRAY) {
                return super.readValue(reader, name);
            }
            final List<RatesInformerResponse.RatesItem> items = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                final Map<String, Object> item = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    final String field = reader.nextName();
                    item.put(field, super.readValue(reader, field));
                }
                reader.endObject();
                final String value = text(item, "value");
                items.add(new RatesInformerResponse.RatesItem(text(item, "code"),
                        value != null ? Float.valueOf(value) : null, text(item, "trend"), text(item, "format"),
                        text(item, "url")));
            }
            reader.endArray();
            return items;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected RatesInformerResponse create(final Map<String, Object> fields) {
            final Object rates = fields.get("rates");
            return new RatesInformerResponse(rates instanceof List ? (List<RatesInformerResponse.RatesItem>) rates
                    : Collections.<RatesInformerResponse.RatesItem>emptyList(),
                    time(fields, "timestamp", System.currentTimeMillis()), time(fields, "ttl", 0));
        }

        @Override
        public void write(final JsonWriter writer, final RatesInformerResponse response) throws IOException {
            writer.beginObject().name("rates").beginArray();
            for (final RatesInformerResponse.RatesItem item : response.getItems()) {
                writer.beginObject()
                        .name("code").value(item.getCode())
                        .name("value").value(item.getValue())
                        .name("trend").value(item.getTrendText())
                        .name("format").value(item.getName())
                        .name("url").value(item.getUrl())
                        .endObject();
            }
            writer.endArray()
                    .name("timestamp").value(response.getTtl())
                    .name("ttl").value(response.getTtl2())
                    .endObject();
        }
    }
}
