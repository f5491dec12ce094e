/*
 * Holds optional close and show addresses, and serializes each through FieldType.uriConverter
 * under "close" and "show".
 */
package app.inapp.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.FieldType;
import app.template.JsonSource;

public final class LogUrls implements JsonSource {
    public final Uri closeUrl;
    public final Uri showUrl;

    public LogUrls(Uri close, Uri show) {
        this.closeUrl = close;
        this.showUrl = show;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // A null address leaves its key out, so a LogUrls with neither address yields an empty
        // object rather than null values.
        JSONObject jsonObject = new JSONObject();
        Uri closeUrl = this.closeUrl;
        if (closeUrl != null) {
            jsonObject.put("close", FieldType.uriConverter.invoke(closeUrl));
        }
        Uri showUrl = this.showUrl;
        if (showUrl != null) {
            jsonObject.put("show", FieldType.uriConverter.invoke(showUrl));
        }
        return jsonObject;
    }
}
