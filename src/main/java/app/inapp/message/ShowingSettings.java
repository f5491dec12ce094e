/*
 * Holds a long interval for showing on start and a publications timestamp string, written under
 * "interval_between_showing_on_start" and "publications_ts".
 */
package app.inapp.message;

import app.json.JsonHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.template.JsonSource;

public final class ShowingSettings implements JsonSource {
    public final long intervalBetweenShowingOnStart;
    public final String publicationsTs;

    public ShowingSettings(long intervalBetweenShowingOnStart, String publicationsTs) {
        this.intervalBetweenShowingOnStart = intervalBetweenShowingOnStart;
        this.publicationsTs = publicationsTs;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The interval is a primitive long, so it is always written; publicationsTs may be null
        // and is passed to JsonHelper.put as it is.
        JsonHelper.put(jsonObject, "interval_between_showing_on_start", this.intervalBetweenShowingOnStart);
        JsonHelper.put(jsonObject, "publications_ts", this.publicationsTs);
        return jsonObject;
    }
}
