/*
 * Preview appearance: an optional background color, image address and title, written to JSON under
 * "background_color", "image_url" and "title".
 */
package app.inapp.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.FieldType;
import app.json.JsonHelper;
import app.template.JsonSource;

public final class PreviewConfig implements JsonSource {
    public final Integer backgroundColor;
    public final Uri imageUrl;
    public final String title;

    public PreviewConfig(Integer backgroundColor, Uri imageUrl, String title) {
        this.backgroundColor = backgroundColor;
        this.imageUrl = imageUrl;
        this.title = title;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The color goes through FieldType.colorConverter rather than straight into the object,
        // and is skipped when null. The image address is written with toString and is likewise
        // skipped when null.
        Integer color = this.backgroundColor;
        if (color != null) {
            jsonObject.put("background_color", FieldType.colorConverter.invoke(color));
        }
        Uri uri = this.imageUrl;
        if (uri != null) {
            jsonObject.put("image_url", uri.toString());
        }
        // The title is handed to JsonHelper even when it is null.
        JsonHelper.put(jsonObject, "title", this.title);
        return jsonObject;
    }
}
