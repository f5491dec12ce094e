/*
 * Base of the three trigger wrappers (start, event and url). getTriggerValue unwraps the inner
 * trigger and toJson serializes it, both by instanceof tests in the same order.
 */
package app.inapp.message;

import org.json.JSONException;
import org.json.JSONObject;

import core.CornerTypeException;
import app.template.JsonSource;

public abstract class TriggerWrapper implements JsonSource {
    /**
     * Returns the inner trigger as an Object, so callers cast it; a subclass other than the three
     * throws CornerTypeException.
     */
    public final Object getTriggerValue() {
        Object obj;
        if (this instanceof StartTriggerWrapper) {
            obj = ((StartTriggerWrapper) this).startTrigger;
        } else if (this instanceof EventTriggerWrapper) {
            obj = ((EventTriggerWrapper) this).eventTrigger;
        } else {
            if (!(this instanceof UrlTriggerWrapper)) {
                throw new CornerTypeException(0);
            }
            obj = ((UrlTriggerWrapper) this).urlTrigger;
        }
        return obj;
    }

    /**
     * The inner trigger's JSON is returned as it is, so its "type" tag (on_start, on_event or
     * on_url) comes from the trigger class.
     */
    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject;
        if (this instanceof StartTriggerWrapper) {
            jsonObject = ((StartTriggerWrapper) this).startTrigger.toJson();
        } else if (this instanceof EventTriggerWrapper) {
            jsonObject = ((EventTriggerWrapper) this).eventTrigger.toJson();
        } else {
            if (!(this instanceof UrlTriggerWrapper)) {
                throw new CornerTypeException(0);
            }
            jsonObject = ((UrlTriggerWrapper) this).urlTrigger.toJson();
        }
        return jsonObject;
    }
}
