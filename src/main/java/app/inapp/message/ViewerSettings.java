/*
 * Viewer options holding one PreviewConfig, nested under "preview" when present.
 */
package app.inapp.message;

import org.json.JSONException;
import org.json.JSONObject;

import app.template.JsonSource;

public final class ViewerSettings implements JsonSource {
    public final PreviewConfig preview;

    public ViewerSettings(PreviewConfig previewConfig) {
        this.preview = previewConfig;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null preview yields an empty JSON object, which CampaignMessage and FullscreenMessage
        // still write under "viewer_specific" whenever the ViewerSettings itself is present.
        PreviewConfig previewConfig = this.preview;
        if (previewConfig != null) {
            jsonObject.put("preview", previewConfig.toJson());
        }
        return jsonObject;
    }
}
