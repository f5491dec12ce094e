/*
 * Field-free trigger whose JSON is the object that TextFormatHelper.createJson builds for type
 * "on_start".
 */
package app.inapp.message;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.TextFormatHelper;
import app.template.JsonSource;

public final class StartTrigger implements JsonSource {
    @Override
    public final JSONObject toJson() throws JSONException {
        return TextFormatHelper.createJson("type", "on_start");
    }
}
