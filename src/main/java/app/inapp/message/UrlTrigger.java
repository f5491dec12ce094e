/*
 * Trigger holding one address, serialized as the "on_url" type object with the address under
 * "url".
 */
package app.inapp.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.TextFormatHelper;
import app.template.JsonSource;

public final class UrlTrigger implements JsonSource {
    public final Uri url;

    /** The trigger's address, as the story repository compares it with an opened url. */
    public final Uri getUri() {
        return this.url;
    }

    public UrlTrigger(Uri uri) {
        this.url = uri;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // Starts from TextFormatHelper's type object and adds "url" via toString only when the
        // address is non-null, so a null address yields just the type.
        JSONObject jsonObject = TextFormatHelper.createJson("type", "on_url");
        Uri uri = this.url;
        if (uri != null) {
            jsonObject.put("url", uri.toString());
        }
        return jsonObject;
    }
}
