package app.json;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.template.JsonSource;

/**
 * Writes fields of the JSON forms of the in-app messages: a null value or list leaves the
 * key out; a JsonSource is written as its own JSON object.
 */
public final class JsonHelper {
    private JsonHelper() {
    }

    public static void put(JSONObject jsonObject, String key, Object value) throws JSONException {
        if (value == null) {
            return;
        }
        jsonObject.put(key, value instanceof JsonSource ? ((JsonSource) value).toJson() : value);
    }

    public static void putList(JSONObject jsonObject, String key, List values) throws JSONException {
        if (values == null) {
            return;
        }
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(value instanceof JsonSource ? ((JsonSource) value).toJson() : value);
        }
        jsonObject.put(key, array);
    }
}
