package json;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the JSON objects of the analytics payloads. */
public final class JsonConfig {
    /** The empty object that stands in for a payload part that could not be built. */
    public static final JSONObject empty = new JSONObject();

    private JsonConfig() {
    }

    /** One object from a map; nested maps, lists and JSON values are kept as JSON. */
    public static JSONObject toJson(Map map) {
        return new JSONObject(map);
    }

    /** An object holding value under key alone, e.g. {"is_authorized": true}. */
    public static JSONObject toJsonKeyed(Object value, String key) throws JSONException {
        return new JSONObject().put(key, value);
    }
}
