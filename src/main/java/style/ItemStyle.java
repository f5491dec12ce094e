package style;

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

    /** A style option by name, or the fallback when the message sets none. */
    public String optString(String name, String fallback) {
        return json.optString(name, fallback);
    }
}
