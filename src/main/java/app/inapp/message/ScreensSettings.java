/*
 * Screens list with an optional ShowingSettings config, serialized as "screens" plus a nested
 * "config" object.
 */
package app.inapp.message;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonHelper;
import app.template.JsonSource;

public final class ScreensSettings implements JsonSource {
    public final ShowingSettings config;
    public final List screens;

    public ScreensSettings(ShowingSettings showingSettings, List screens) {
        this.config = showingSettings;
        this.screens = screens;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null config leaves the "config" key out; the screens list is always handed to
        // JsonHelper.putList, null or not.
        ShowingSettings showingSettings = this.config;
        if (showingSettings != null) {
            jsonObject.put("config", showingSettings.toJson());
        }
        JsonHelper.putList(jsonObject, "screens", this.screens);
        return jsonObject;
    }
}
