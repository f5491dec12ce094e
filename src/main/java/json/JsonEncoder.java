package json;

import java.util.HashMap;
import java.util.Map;

/** Turns report parameters into the plain maps the metrics library sends as JSON. */
public final class JsonEncoder {
    private JsonEncoder() {
    }

    /** The web address pattern (the banner tap reads it before it opens the banner's address). */
    public static final java.util.regex.Pattern pattern = android.util.Patterns.WEB_URL;

    /** A copy of the parameters keyed by their text (null when there are none). */
    public static Map<String, Object> toMap(Map params) {
        if (params == null) {
            return null;
        }
        HashMap<String, Object> map = new HashMap<>(params.size());
        for (Object entry : params.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            map.put(String.valueOf(e.getKey()), e.getValue());
        }
        return map;
    }
}
