/*
 * A value that can render itself as a JSONObject, possibly throwing JSONException.
 */
package app.template;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSource {
    public abstract JSONObject toJson() throws JSONException;
}
