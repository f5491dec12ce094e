/*
 * Builds a JsonSource from a JSON object using the given template context.
 */
package app.template;

import org.json.JSONObject;

public interface TemplateFactory {
    JsonSource create(TemplateContext env, JSONObject json);
}
