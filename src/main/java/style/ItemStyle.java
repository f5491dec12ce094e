package style;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The look of a flex screen as its message gives it (ScreenItem.Flex's style): the message's style
 * object, kept whole for the flex layout that draws the screen.
 */
public final class ItemStyle {
    public final JSONObject json;

    public ItemStyle(JSONObject json) {
        this.json = json;
    }

    /**
     * A flex screen's data (CardParser's FlexData): its address and its JSON payload as text, under
     * "uri" and "data"; a null one is left out.
     */
    public ItemStyle(String uri, String data) {
        this(new JSONObject());
        try {
            if (uri != null) {
                json.put("uri", uri);
            }
            if (data != null) {
                json.put("data", data);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A style option by name, or the fallback when the message sets none. */
    public String optString(String name, String fallback) {
        return json.optString(name, fallback);
    }
}
