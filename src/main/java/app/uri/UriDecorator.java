package app.uri;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds the app's own query parameters to a link before it is opened (the support chat's link:
 * app.chat.ChatLinkFactory). The parameters are given when it is made and added in that order.
 */
public final class UriDecorator {

    public final Map<String, String> parameters;

    public UriDecorator(Map<String, String> parameters) {
        this.parameters = new LinkedHashMap<>(parameters);
    }

    public void decorate(Uri.Builder builder) {
        for (Map.Entry<String, String> entry : this.parameters.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
    }
}
