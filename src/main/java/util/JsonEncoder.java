package util;

import org.json.JSONObject;

import java.util.Map;

/**
 * Encodes a map of statistics as one JSON object string.
 */
public final class JsonEncoder {
    private JsonEncoder() {
    }

    /** The map as a JSON object, e.g. {"s":12}. */
    public static String encode(Map map) {
        return new JSONObject(map).toString();
    }
}
