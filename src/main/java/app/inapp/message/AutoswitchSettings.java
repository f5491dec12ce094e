/*
 * Carries an autoswitch flag and a long position, and writes them into a JSON object under
 * "autoswitch" and "position".
 */
package app.inapp.message;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonHelper;
import app.template.JsonSource;

public final class AutoswitchSettings implements JsonSource {
    public final boolean autoswitch;
    public final long position;

    public AutoswitchSettings(boolean autoswitch, long position) {
        this.autoswitch = autoswitch;
        this.position = position;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Both fields are primitives, so both keys always receive a value rather than null.
        JsonHelper.put(jsonObject, "autoswitch", this.autoswitch);
        JsonHelper.put(jsonObject, "position", this.position);
        return jsonObject;
    }
}
