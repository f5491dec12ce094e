/*
 * Pairs a card JSON object with an optional templates object, and writes them under "card" and
 * "templates".
 */
package app.inapp.message;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonHelper;
import app.template.JsonSource;

public final class CardPayload implements JsonSource {
    public final JSONObject cardJson;
    public final JSONObject templatesJson;

    /**
     * Leaves templatesJson null; toJson then passes that null to JsonHelper.put for the
     * "templates" key.
     */
    public CardPayload(JSONObject cardJson) {
        this(cardJson, null);
    }

    public CardPayload(JSONObject cardJson, JSONObject templatesJson) {
        this.cardJson = cardJson;
        this.templatesJson = templatesJson;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JsonHelper.put(jsonObject, "card", this.cardJson);
        JsonHelper.put(jsonObject, "templates", this.templatesJson);
        return jsonObject;
    }
}
