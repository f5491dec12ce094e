/*
 * Event trigger holding one event id, serialized with the id under "event_id" and the fixed type
 * "on_event".
 */
package app.inapp.message;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonHelper;
import app.template.JsonSource;

public final class EventTrigger implements JsonSource {
    public final String eventId;

    /** The event's name, as the story repository compares it with a custom event. */
    public final String getName() {
        return this.eventId;
    }

    public EventTrigger(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JsonHelper.put(jsonObject, "event_id", this.eventId);
        // The type tag is a constant, so every EventTrigger serializes with "on_event" whatever
        // its id.
        JsonHelper.put(jsonObject, "type", "on_event");
        return jsonObject;
    }
}
