package app.json;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.template.JsonSource;

/**
 * Writes the fields of the in-app message models (app.inapp.message) into their JSON form. A null
 * value or list leaves the key out; a nested model is written as its own object.
 */
public final class JsonHelper {
    private JsonHelper() {
    }

    public static void put(JSONObject json, String key, Object value) throws JSONException {
        if (value == null) {
            return;
        }
        json.put(key, value instanceof JsonSource ? ((JsonSource) value).toJson() : value);
    }

    public static void putList(JSONObject json, String key, List<?> values) throws JSONException {
        if (values == null) {
            return;
        }
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(value instanceof JsonSource ? ((JsonSource) value).toJson() : value);
        }
        json.put(key, array);
    }
}
