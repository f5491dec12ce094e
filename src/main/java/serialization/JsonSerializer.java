package serialization;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

/**
 * Turns a value into its JSON text: the themes screen keeps the accounts list it last saw in this
 * form (ThemesViewModel.onThemesChanged), so a change shows as a different string. Collections
 * become arrays, maps objects, numbers/booleans/strings themselves; any other object its string
 * form (a JSON string).
 */
public class JsonSerializer {
    /** What {@link #store} was given, as JSON text, by key. */
    public final Map<String, String> stored = new java.util.HashMap<>();

    /**
     * Keeps a value's JSON text under a key (the settings screen's dialog action stores false under the
     * key of the config entry it was about: app.settings3.KeyboardActionRunner).
     */
    public void store(String key, Object value) {
        stored.put(key, serialize(value));
    }

    public String serialize(Object value) {
        Object json = toJson(value);
        return json instanceof String && !(value instanceof String)
                ? JSONObject.quote((String) json) : String.valueOf(json);
    }

    private static Object toJson(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJson(item));
            }
            return array;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                try {
                    object.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
                } catch (org.json.JSONException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            return object;
        }
        if (value instanceof Number || value instanceof Boolean || value instanceof String) {
            return value;
        }
        return value.toString();
    }
}
