package json;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the JSON objects of the analytics payloads. */
public final class JsonConfig {
    /** The empty object that stands in for a payload part that could not be built. */
    public static final JSONObject empty = new JSONObject();

    /** The same empty object under the name the clids parser (app.prefs.OemSettings) reads it by. */
    public static final JSONObject emptyObject = empty;

    /** The same empty object under the name the typing metrics report (app.metrics2.TypeMetricsHandler) reads it by. */
    public static final JSONObject FALLBACK = empty;

    /** A value that is no String: what a failed lookup leaves behind (JSON null). */
    public static final Object emptyValue = JSONObject.NULL;

    private JsonConfig() {
    }

    /** One object from a map; nested maps, lists and JSON values are kept as JSON. */
    public static JSONObject toJson(Map map) {
        return new JSONObject(map);
    }

    /** An analytics event: the map's object under the event's name, e.g. {"cursor_open": {"size": 140}}. */
    public static JSONObject buildEvent(Map params, String name) {
        try {
            return toJsonKeyed(toJson(params), name);
        } catch (JSONException e) {
            return empty;
        }
    }

    /** The same object, for callers that can't fail (the recognizers' options, e.g. {"disableAntimatNormalizer": false}). */
    public static JSONObject of(Object value, String key) {
        try {
            return toJsonKeyed(value, key);
        } catch (JSONException e) {
            return empty;
        }
    }

    /** An object holding value under key alone, e.g. {"is_authorized": true}. */
    public static JSONObject toJsonKeyed(Object value, String key) throws JSONException {
        return new JSONObject().put(key, value);
    }
}
